/*
 * Callback that shows each received string as a short toast through the fragment's current
 * context.
 */
package app.referral3;

import android.content.Context;
import android.widget.Toast;

import app.util.ViewUtils;

import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastMessageHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ReferralsV3Fragment fragment;

    public ToastMessageHandler(ReferralsV3Fragment referralsV3Fragment) {
        super(1);
        this.fragment = referralsV3Fragment;
    }

    @Override
    public Unit invoke(String str) {
        showMessage(str);
        return Unit.INSTANCE;
    }

    /**
     * A null string fails the check before any context lookup.
     */
    public final void showMessage(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = this.fragment.getContext();
        // getContext returns null while the fragment is not attached to a host. The message is
        // then dropped rather than raising an error.
        if (context != null) {
            ViewUtils.showToast(context, it, Toast.LENGTH_SHORT);
        }
    }
}
