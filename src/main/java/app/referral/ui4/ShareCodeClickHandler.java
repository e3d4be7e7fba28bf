package app.referral.ui4;

import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;

import app.core.Intrinsics;
import app.core.LambdaBase;
import functions.ClickHandler;
import lang.Unit;

/**
 * Records the share click in analytics and nothing more; the argument must be a Unit, or the cast
 * throws.
 */
public final class ShareCodeClickHandler extends LambdaBase implements ClickHandler {
    public final ReferAFriendV3Fragment fragment;

    public ShareCodeClickHandler(ReferAFriendV3Fragment referral) {
        super(1);
        this.fragment = referral;
    }

    @Override // functions.ClickHandler
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        ReferAFriendV3Fragment referral = this.fragment;
        {
            ReferAFriendV3Fragment.ReferAFriendFragmentCompanion referAFriendFragmentCompanion = ReferAFriendV3Fragment.companion;
            referral.analytics().logEvent("Clicked_Share_Referral_Code");
        }
        return Unit.INSTANCE;
    }
}
