/*
 * A one-argument Kotlin function for the referral screen's how-it-works click. Given Unit, it logs
 * a Clicked_How_It_Works event and navigates along action_move_to_tutorial_fragment.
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

public final class HowItWorksClickHandler extends Lambda implements Function1 {
    public final ReferAFriendV3Fragment fragment;

    public HowItWorksClickHandler(ReferAFriendV3Fragment referral) {
        super(1);
        this.fragment = referral;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        ReferAFriendV3Fragment referral = this.fragment;
        {
            ReferAFriendV3Fragment.ReferAFriendFragmentCompanion referAFriendFragmentCompanion = ReferAFriendV3Fragment.companion;
            // The event is logged before navigating, so it is recorded even if navigation then
            // throws.
            referral.analytics().logEvent("Clicked_How_It_Works");
            AppUtils.navigateFragment(this.fragment, new ActionOnlyNavDirections(R.id.action_move_to_tutorial_fragment), null);
        }
        return Unit.INSTANCE;
    }
}
