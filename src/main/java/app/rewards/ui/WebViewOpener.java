/*
 * Kotlin callback that opens WebViewActivity for a given consent type, building the intent from
 * the fragment's context.
 */
package app.rewards.ui;

import android.content.Context;

import consent.ConsentType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.melvotra.shop.ui.common.WebViewActivity;

public final class WebViewOpener extends Lambda implements Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        ConsentType consentType = (ConsentType) p0;
        // Throws on a null consent type before any intent is built.
        Intrinsics.checkNotNullParameter(consentType, "it");
        VoucherDetailFragment voucherDetailFragment = this.fragment;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // callback must run only while the fragment is attached.
        Context context = voucherDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        voucherDetailFragment.startActivity(companion.createIntent(context, consentType));
        return Unit.INSTANCE;
    }

    public WebViewOpener(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
