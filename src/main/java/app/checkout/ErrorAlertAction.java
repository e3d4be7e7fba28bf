/*
 * Shows a non-cancelable alert with the given message over the checkout activity; its single OK
 * button is wired to FinishActivityAction.
 */
package app.checkout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.shop.support.DialogConfirmListener;

public final class ErrorAlertAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public ErrorAlertAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CheckoutActivity checkoutActivity = this.activity;
        // A new FinishActivityAction is made on each call and handed to the OK button through
        // DialogConfirmListener.
        FinishActivityAction finishAction = new FinishActivityAction(checkoutActivity);
        Intrinsics.checkNotNullParameter(checkoutActivity, "context");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(checkoutActivity, R.style.RoundedCornersDialog);
        builder.setMessage(it);
        // With cancel off, the back key and taps outside do not dismiss the dialog, so OK is the
        // only way out of it.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogConfirmListener(finishAction));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
