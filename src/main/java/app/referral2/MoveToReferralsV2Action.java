package app.referral2;

import android.os.Bundle;

import androidx.navigation.p_2;

import app.rewards.ui.ViewStateHelper;
import com.melvotra.shop.R;

/**
 * Navigation action with one argument, status, which is always empty. equals and hashCode rest on
 * it alone, so all instances are equal.
 */
public final class MoveToReferralsV2Action implements p_2 {
    public final String status = "";

    public MoveToReferralsV2Action() {
    }

    @Override // androidx.navigation.p_2
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("status", this.status);
        return bundle;
    }

    @Override // androidx.navigation.p_2
    public final int d() {
        return R.id_2.action_move_to_referrals_V2_updated_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToReferralsV2Action)) {
            return false;
        }
        return sm.i_2.a(this.status, ((MoveToReferralsV2Action) obj).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return ViewStateHelper.appendChar(android.support.v4.media.d_2.f("ActionMoveToReferralsV2UpdatedFragment(status="), this.status, ')');
    }
}
