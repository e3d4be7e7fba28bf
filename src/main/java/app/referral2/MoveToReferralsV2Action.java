/*
 * Navigation directions for the move-to-referrals-V2 action, with a single "status" argument. The
 * status is always the empty string, and equality and hashing use only that string, so any two
 * instances are equal. toString shows the action name and the status.
 */
package app.referral2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.rewards.ui.ViewStateHelper;
import com.melvotra.shop.R;
import kotlin.jvm.internal.Intrinsics;

public final class MoveToReferralsV2Action implements NavDirections {
    public final String status = "";

    public MoveToReferralsV2Action() {
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without affecting other
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("status", this.status);
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return R.id.action_move_to_referrals_V2_updated_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToReferralsV2Action)) {
            return false;
        }
        // Two instances are equal exactly when their status strings match, which with the fixed
        // empty status is always.
        return Intrinsics.areEqual(this.status, ((MoveToReferralsV2Action) obj).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionMoveToReferralsV2UpdatedFragment(status=").append(this.status).append(')').toString();
    }
}
