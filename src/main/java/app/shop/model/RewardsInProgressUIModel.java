/*
 * Immutable UI snapshot of a rewards challenge in progress: the user's name, earned and target
 * points as numbers and as preformatted strings, order counts toward the next milestone and the
 * target, milestone lists, a completion flag and an optional styled info message. Equality and
 * hashing cover every field, and toString prints them in constructor order.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;
import android.text.SpannableStringBuilder;

import com.melvotra.shop.data.RewardMiletone;

import java.util.List;

/**
 * Data class holding the UI state for rewards in progress.
 */
public final class RewardsInProgressUIModel {
    public final boolean challengeCompleted;
    public final int currentOrders;
    /**
     * Optional styled text; because the builder is held by reference, any edit made to it after
     * construction is visible through this model.
     */
    public final SpannableStringBuilder infoMessage;
    public final String firstName;
    public final String lastName;
    public final int nextMilestoneOrder;
    public final double points;
    /**
     * Holds the constructor's rewardMilestonesData argument, while rewardsMilestones below holds
     * the integer list rewardMilestoneIndicators; the two names differ by one letter, so check
     * which one you read.
     */
    public final List<RewardMiletone> rewardMilestones;
    public final List<Integer> rewardsMilestones;
    public final String pointsString;
    public final int targetOrders;
    public final double targetPoints;
    public final String targetPointsString;
    public final int totalOrders;

    /**
     * Names and point strings are checked for null under the labels firstName, lastName,
     * pointsString and targetPointsString; the two lists and infoMessage are stored unchecked.
     */
    public RewardsInProgressUIModel(String first_name, String last_name, double points, int current_orders, int nextMilestoneOrder, int target_orders, int total_orders, double targetPoints, List<Integer> rewardMilestoneIndicators, List<RewardMiletone> rewardMilestonesData, String pointsString, String targetPointsString, boolean challengeCompleted, SpannableStringBuilder infoMessage) {
        Intrinsics.checkNotNullParameter(first_name, "firstName");
        Intrinsics.checkNotNullParameter(last_name, "lastName");
        Intrinsics.checkNotNullParameter(pointsString, "pointsString");
        Intrinsics.checkNotNullParameter(targetPointsString, "targetPointsString");
        this.firstName = first_name;
        this.lastName = last_name;
        this.points = points;
        this.currentOrders = current_orders;
        this.nextMilestoneOrder = nextMilestoneOrder;
        this.targetOrders = target_orders;
        this.totalOrders = total_orders;
        this.targetPoints = targetPoints;
        this.rewardsMilestones = rewardMilestoneIndicators;
        this.rewardMilestones = rewardMilestonesData;
        this.pointsString = pointsString;
        this.targetPointsString = targetPointsString;
        this.challengeCompleted = challengeCompleted;
        this.infoMessage = infoMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsInProgressUIModel)) {
            return false;
        }
        RewardsInProgressUIModel rewardsInProgressUIModel = (RewardsInProgressUIModel) obj;
        if (!Intrinsics.areEqual(this.firstName, rewardsInProgressUIModel.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, rewardsInProgressUIModel.lastName)) {
            return false;
        }
        // Boxing to Double makes equality follow Double.equals, which compares bit patterns: NaN
        // points equal NaN, while 0.0 and -0.0 differ, unlike the != used for the int fields.
        if (!Intrinsics.areEqual(Double.valueOf(this.points), Double.valueOf(rewardsInProgressUIModel.points))) {
            return false;
        }
        if (this.currentOrders != rewardsInProgressUIModel.currentOrders) {
            return false;
        }
        if (this.nextMilestoneOrder != rewardsInProgressUIModel.nextMilestoneOrder) {
            return false;
        }
        if (this.targetOrders != rewardsInProgressUIModel.targetOrders) {
            return false;
        }
        if (this.totalOrders != rewardsInProgressUIModel.totalOrders) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.targetPoints), Double.valueOf(rewardsInProgressUIModel.targetPoints))) {
            return false;
        }
        // Both lists compare element by element, in order, through their own equals.
        if (!Intrinsics.areEqual(this.rewardsMilestones, rewardsInProgressUIModel.rewardsMilestones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardMilestones, rewardsInProgressUIModel.rewardMilestones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsString, rewardsInProgressUIModel.pointsString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPointsString, rewardsInProgressUIModel.targetPointsString)) {
            return false;
        }
        if (this.challengeCompleted != rewardsInProgressUIModel.challengeCompleted) {
            return false;
        }
        return Intrinsics.areEqual(this.infoMessage, rewardsInProgressUIModel.infoMessage);
    }

    @Override
    public final int hashCode() {
        int hashField = (this.lastName.hashCode() + this.firstName.hashCode() * 31) * 31;
        // Folds the double into an int the same way Double.hashCode does, XOR-ing its high and low
        // 32 bits, so hashing agrees with the bit-based equality above.
        long doubleToLongBits = Double.doubleToLongBits(this.points);
        int hashCode = (((((((((hashField + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + this.currentOrders) * 31) + this.nextMilestoneOrder) * 31) + this.targetOrders) * 31) + this.totalOrders) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.targetPoints);
        // targetPoints is folded the same way, then the integer milestone list joins the chain
        // before the milestone data list.
        int milestonesHash = (this.rewardsMilestones.hashCode() + (hashCode + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) * 31;
        int listsHash = (this.rewardMilestones.hashCode() + milestonesHash) * 31;
        // pointsString comes before targetPointsString, matching the order in which equals checks
        // them.
        int hashField2 = (this.targetPointsString.hashCode() + (this.pointsString.hashCode() + listsHash) * 31) * 31;
        // The completion flag adds 1 when true and 0 when false.
        int completed = this.challengeCompleted ? 1 : 0;
        // A null infoMessage contributes 0, so two models without a message can still hash alike.
        return (this.infoMessage == null ? 0 : this.infoMessage.hashCode()) + ((hashField2 + completed) * 31);
    }

    @Override
    public final String toString() {
        // The labels rewardsMilestone and rewardMilestone in the output name the integer list and
        // the milestone data list, respectively.
        StringBuilder append = new StringBuilder("RewardsInProgressUIModel(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", points=").append(this.points).append(", currentOrders=").append(this.currentOrders).append(", nextMilestoneOrder=").append(this.nextMilestoneOrder).append(", targetOrders=").append(this.targetOrders).append(", totalOrders=").append(this.totalOrders).append(", targetPoints=").append(this.targetPoints).append(", rewardsMilestone=");
        append.append(this.rewardsMilestones);
        append.append(", rewardMilestone=");
        append.append(this.rewardMilestones);
        append.append(", pointsString=");
        append.append(this.pointsString);
        append.append(", targetPointsString=");
        append.append(this.targetPointsString);
        append.append(", challengeCompleted=");
        append.append(this.challengeCompleted);
        append.append(", infoMessage=");
        // The cast picks the append(Object) overload, which prints a null message as "null".
        append.append((Object) this.infoMessage);
        append.append(')');
        return append.toString();
    }
}
