/*
 * A one-argument Kotlin function that, when invoked with Unit, navigates the referral fragment
 * along action_move_to_home_fragment through AppUtils.navigateFragment, with no extra options.
 */
package app.referral.ui4;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util2.AppUtils;

public final class HomeNavigationHandler extends Lambda implements Function1 {
    public final ReferAFriendV3Fragment fragment;

    public HomeNavigationHandler(ReferAFriendV3Fragment referral) {
        super(1);
        this.fragment = referral;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        // The argument must be Unit; anything else fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        AppUtils.navigateFragment(this.fragment, new ActionOnlyNavDirections(R.id.action_move_to_home_fragment), null);
        return Unit.INSTANCE;
    }
}
