/*
 * Kotlin callback that shows a received message as a long toast using a VoucherDetailFragment's
 * context, returning Unit.
 */
package app.rewards.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.ViewUtils;

public final class ToastShower extends Lambda implements Function1 {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        String message = (String) p0;
        Intrinsics.checkNotNullParameter(message, "it");
        Context context = this.fragment.getContext();
        // Without an attached context the message is dropped instead of raising an error.
        if (context != null) {
            ViewUtils.showToast(context, message, Toast.LENGTH_LONG);
        }
        return Unit.INSTANCE;
    }

    public ToastShower(VoucherDetailFragment voucherDetailFragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
