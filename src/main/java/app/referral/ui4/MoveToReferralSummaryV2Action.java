/*
 * Navigation directions for action_move_to_referral_summary_v2 that carry one string argument,
 * status, which the only constructor sets to the empty string. Equality, hash code and toString
 * depend solely on status, in line with how NavDirections values are compared.
 */
package app.referral.ui4;

import android.os.Bundle;


import androidx.navigation.NavDirections;
import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;
import app.rewards.ui.ViewStateHelper;

public final class MoveToReferralSummaryV2Action implements NavDirections {
    public final String status;

    public MoveToReferralSummaryV2Action() {
        this.status = "";
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The bundle always contains the status key, even though the constructor sets the value to
        // the empty string.
        result.putString("status", this.status);
        return result;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // This id selects the navigation action; the arguments bundle goes with it.
        return R.id.action_move_to_referral_summary_v2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToReferralSummaryV2Action)) {
            return false;
        }
        MoveToReferralSummaryV2Action moveToReferralSummaryV2Action = (MoveToReferralSummaryV2Action) other;
        // Two instances are equal exactly when their status strings are equal; areEqual also
        // tolerates nulls.
        if (!Intrinsics.areEqual(this.status, moveToReferralSummaryV2Action.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses status alone, matching equals, so equal instances hash alike.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        // With status x this prints ActionMoveToReferralSummaryV2(status=x).
        return new StringBuilder("ActionMoveToReferralSummaryV2(status=").append(this.status).append(')').toString();
    }
}
