package app.rewards.ui;

import android.content.Context;

import app.core.Intrinsics;
import app.core.LambdaBase;
import app.functions.ClickHandler;
import app.lang.Unit;
import app.views.ViewUtils;

/**
 * Shows a message as a toast. It does nothing when the fragment has no context, such as after
 * detaching.
 */
public final class ToastShower extends LambdaBase implements ClickHandler {
    public final VoucherDetailFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        String message = (String) p0;
        Intrinsics.checkNotNullParameter(message, "it");
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, 1);
        }
        return Unit.INSTANCE;
    }

    public ToastShower(VoucherDetailFragment voucherDetailFragment) {
        super(1);
        this.fragment = voucherDetailFragment;
    }
}
