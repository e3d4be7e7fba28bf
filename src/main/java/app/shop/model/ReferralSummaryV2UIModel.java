/*
 * Mutable UI model for a referral summary: earned amounts and currency as preformatted strings,
 * flags that decide whether rewards, super referrals and the referral list are shown, and the list
 * of referred entries. All fields are public and writable, and equals, hashCode and toString read
 * every field, including isLockedState, which the constructor does not set.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReferralSummaryV2UIModel {
    public String currency;
    public boolean isSuperReferralAvailable;
    public String rewardsEarned;
    public String superReferralSpentLimit;
    public boolean needToShowRewards;
    /**
     * Starts false for every instance and changes only by direct assignment; because equals and
     * hashCode read it, flipping it changes equality with otherwise identical models.
     */
    public boolean isLockedState = false;
    /**
     * Not null-checked in the constructor; it is compared through the list's own equals, so the
     * order of entries matters.
     */
    public List<ReferredUIModel> referralUIModels;
    public boolean isReferralsAvailable;
    public String alcFormattedData;
    public String alcEarned;

    /**
     * The five strings are checked for null and fail fast with the parameter name; the booleans
     * are primitives, and the list is stored as passed.
     */
    public ReferralSummaryV2UIModel(String alcEarned, String currency, String alcFormattedData, boolean needToShowRewards, String rewardsEarned, String superReferralSpentLimit, boolean isSuperReferralAvailable, boolean isReferralsAvailable, List<ReferredUIModel> referralUIModels) {
        Intrinsics.checkNotNullParameter(alcEarned, "alcEarned");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(alcFormattedData, "alcFormattedData");
        Intrinsics.checkNotNullParameter(rewardsEarned, "rewardsEarned");
        Intrinsics.checkNotNullParameter(superReferralSpentLimit, "superReferralSpentLimit");
        this.alcEarned = alcEarned;
        this.currency = currency;
        this.alcFormattedData = alcFormattedData;
        this.needToShowRewards = needToShowRewards;
        this.rewardsEarned = rewardsEarned;
        this.superReferralSpentLimit = superReferralSpentLimit;
        this.isSuperReferralAvailable = isSuperReferralAvailable;
        this.isReferralsAvailable = isReferralsAvailable;
        this.referralUIModels = referralUIModels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralSummaryV2UIModel)) {
            return false;
        }
        ReferralSummaryV2UIModel referralSummaryV2UIModel = (ReferralSummaryV2UIModel) obj;
        // Fields are compared in the same order they are folded into hashCode, stopping at the
        // first difference.
        if (!Intrinsics.areEqual(this.alcEarned, referralSummaryV2UIModel.alcEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, referralSummaryV2UIModel.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alcFormattedData, referralSummaryV2UIModel.alcFormattedData)) {
            return false;
        }
        if (this.needToShowRewards != referralSummaryV2UIModel.needToShowRewards) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardsEarned, referralSummaryV2UIModel.rewardsEarned)) {
            return false;
        }
        if (this.isLockedState != referralSummaryV2UIModel.isLockedState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superReferralSpentLimit, referralSummaryV2UIModel.superReferralSpentLimit)) {
            return false;
        }
        if (this.isSuperReferralAvailable != referralSummaryV2UIModel.isSuperReferralAvailable) {
            return false;
        }
        if (this.isReferralsAvailable != referralSummaryV2UIModel.isReferralsAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralUIModels, referralSummaryV2UIModel.referralUIModels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both alcEarned and currency are scaled by 31 before their sum is scaled again; for "a",
        // "b" and "c" this gives ((97*31 + 98*31)*31 + 99)*31 = 5812314.
        int textHash = ((((this.alcEarned.hashCode() * 31) + (this.currency.hashCode() * 31)) * 31) + this.alcFormattedData.hashCode()) * 31;
        // Each boolean enters as 1 or 0 between the string hashes, in the same order that equals
        // checks them.
        int rewardsBit = this.needToShowRewards ? 1 : 0;
        int rewardsHash = (this.rewardsEarned.hashCode() + ((textHash + rewardsBit) * 31)) * 31;
        int lockedBit = this.isLockedState ? 1 : 0;
        int limitHash = (this.superReferralSpentLimit.hashCode() + ((rewardsHash + lockedBit) * 31)) * 31;
        int superReferralBit = this.isSuperReferralAvailable ? 1 : 0;
        int superReferralHash = (limitHash + superReferralBit) * 31;
        boolean referralsAvailable = this.isReferralsAvailable;
        // Ends as 1 when referrals are available and 0 otherwise, the same mapping as the other
        // flags.
        int referralsBit = 1;
        if (!referralsAvailable) {
            referralsBit = referralsAvailable ? 1 : 0;
        }
        return this.referralUIModels.hashCode() + ((superReferralHash + referralsBit) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReferralSummaryV2UIModel(alcEarned=");
        sb.append(this.alcEarned);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", alcFormattedData=");
        sb.append(this.alcFormattedData);
        sb.append(", needToShowRewards=");
        sb.append(this.needToShowRewards);
        sb.append(", rewardsEarned=");
        sb.append(this.rewardsEarned);
        sb.append(", isLockedState=");
        sb.append(this.isLockedState);
        sb.append(", superReferralSpentLimit=");
        sb.append(this.superReferralSpentLimit);
        sb.append(", isSuperReferralAvailable=");
        sb.append(this.isSuperReferralAvailable);
        sb.append(", isReferralsAvailable=");
        sb.append(this.isReferralsAvailable);
        // The referred list is printed under the label referradUIModel.
        sb.append(", referradUIModel=");
        sb.append(this.referralUIModels);
        sb.append(')');
        return sb.toString();
    }
}
