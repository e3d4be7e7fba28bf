/*
 * One-argument callback that, on receiving a Unit event, navigates from the referrals fragment to
 * the social-rewards screen. It uses a fixed action id and passes no arguments.
 */
package referral.ui;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.myreferrals.MyReferralsFragment;

import kotlin.Unit;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

public final class NavigateToSocialRewards extends Lambda implements Function1 {
    public final MyReferralsFragment fragment;

    public NavigateToSocialRewards(MyReferralsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit it = (Unit) object;
        // A null event throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(it, "it");
        ActionOnlyNavDirections navDirection = new ActionOnlyNavDirections(R.id.action_myReferralsFragment_to_socialRewardsFragment);
        // Navigation goes through the shared helper with this fragment as the starting point.
        AppUtils.navigateFragment(this.fragment, navDirection, null);
        return Unit.INSTANCE;
    }
}
