/*
 * Click handler for the referral screen. It shows a new IncreaseRewardsFragment as a dialog on the
 * host activity's support fragment manager, tagged IncreaseRewardsFragment, then logs a
 * Clicked_Increase_Your_Amount event.
 */
package app.referral.ui4;

import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.referral.ui3.IncreaseRewardsFragment;

import java.util.Objects;

public final class IncreaseRewardsClickHandler extends Lambda implements Function1 {
    public final ReferAFriendV3Fragment fragment;

    public IncreaseRewardsClickHandler(ReferAFriendV3Fragment referral) {
        super(1);
        this.fragment = referral;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        Fragment referral = this.fragment;
        {
            ReferAFriendV3Fragment.ReferAFriendFragmentCompanion referAFriendFragmentCompanion = ReferAFriendV3Fragment.companion;
            // A null fragment throws NullPointerException here, before the dialog is created.
            Objects.requireNonNull(referral);
            DialogFragment increaseRewardsFragment = new IncreaseRewardsFragment();
            FragmentActivity activity = referral.getActivity();
            // A fragment with no activity yields a null manager. checkNotNull then throws
            // NullPointerException, and no dialog is shown.
            FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            Intrinsics.checkNotNull(supportFragmentManager);
            increaseRewardsFragment.show(supportFragmentManager, "IncreaseRewardsFragment");
            // The event is logged only after show returns, so a failed show records nothing.
            this.fragment.analytics().logEvent("Clicked_Increase_Your_Amount");
        }
        return Unit.INSTANCE;
    }
}
