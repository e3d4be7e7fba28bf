/*
 * An immutable pair of reward-threshold strings that ShowRewardThresholdDialogLambda passes to
 * ConfirmDialogFragment for display, with value-based equals and hashCode over both fields.
 */
package app.products.coroutines;


import kotlin.jvm.internal.Intrinsics;
import app.rewards.ui.ViewStateHelper;

public final class RewardThresholdEvent {
    public final String description;
    public final String rewardMultiplierMsg;

    @Override
    public final String toString() {
        return ViewStateHelper.appendChar(new StringBuilder("RewardThresholdEvent(description=").append(description)
                .append(", rewardMultiplierMsg="), rewardMultiplierMsg, ')');
    }

    public RewardThresholdEvent(String description, String rewardMultiplierMsg) {
        this.description = description;
        this.rewardMultiplierMsg = rewardMultiplierMsg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardThresholdEvent)) {
            return false;
        }
        RewardThresholdEvent other = (RewardThresholdEvent) o;
        // areEqual treats two null strings as equal, so equals tolerates null fields.
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardMultiplierMsg, other.rewardMultiplierMsg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields, so they must be non-null here. The result is 31 ×
        // description's hash plus rewardMultiplierMsg's hash.
        int result = description.hashCode() * 31;
        return rewardMultiplierMsg.hashCode() + result;
    }
}
