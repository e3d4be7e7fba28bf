/*
 * One-argument callback that shows a short toast confirming the referral code was copied. It
 * returns Unit.
 */
package app.referral2;

import android.widget.Toast;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReferralCodeCopiedHandler extends Lambda implements Function1 {
    public final MyReferralsV3Fragment fragment;

    public ReferralCodeCopiedHandler(MyReferralsV3Fragment myReferralsV3Fragment) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.fragment = myReferralsV3Fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String first, so a non-String value throws ClassCastException.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // The copied code is only null-checked. requireContext throws if the fragment is detached.
        Toast.makeText(this.fragment.requireContext(), R.string.referral_code_copied, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
