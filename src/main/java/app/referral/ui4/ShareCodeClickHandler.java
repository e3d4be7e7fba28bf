/*
 * A one-argument Kotlin function for the referral screen's share-code click. Given Unit, it logs a
 * Clicked_Share_Referral_Code event through the fragment's analytics and returns Unit, with no
 * other effect.
 */
package app.referral.ui4;

import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShareCodeClickHandler extends Lambda implements Function1 {
    public final ReferAFriendV3Fragment fragment;

    public ShareCodeClickHandler(ReferAFriendV3Fragment referral) {
        super(1);
        this.fragment = referral;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        // The argument must be Unit; anything else fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        ReferAFriendV3Fragment referral = this.fragment;
        {
            ReferAFriendV3Fragment.ReferAFriendFragmentCompanion referAFriendFragmentCompanion = ReferAFriendV3Fragment.companion;
            referral.analytics().logEvent("Clicked_Share_Referral_Code");
        }
        return Unit.INSTANCE;
    }
}
