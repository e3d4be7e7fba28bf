/*
 * On a Unit signal, shows a custom out-of-stock dialog over the checkout activity unless that
 * activity is finishing. The dialog cannot be cancelled. Its review-cart button gets a
 * ManageActionClickListener holding the dialog and a ResultFinishAction, which sets RESULT_OK and
 * finishes checkout. Each branch logs an event, and the finishing branch also records a non-fatal
 * exception.
 */
package app.checkout;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.search2.ManageActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OutOfStockDialogAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public OutOfStockDialogAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // A dialog is not attached to an activity that is already finishing, so that case only
        // reports.
        if (!this.activity.isFinishing()) {
            this.activity.getEventLogger().trackEvent("Out of Stock Dialog", null, true);
            ResultFinishAction onConfirmListener = new ResultFinishAction(this.activity);
            CheckoutActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "cxt");
            // The layout is inflated with no parent and then given to the builder as the dialog's
            // whole content.
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_out_of_stock, null);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog);
            builder.setView(inflate);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                // The rounded drawable replaces the window's default background; this step is
                // skipped when the dialog has no window.
                window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_rounded));
            }
            dialog.setCancelable(false);
            // The button's listener is attached after show, by looking up the button in the view
            // inflated above.
            dialog.show();
            ((Button) inflate.findViewById(R.id.btnReviewCart)).setOnClickListener(new ManageActionClickListener(dialog, onConfirmListener, 5));
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Activity is finished and unable to add Out of Stock Dialog"));
            this.activity.getEventLogger().trackEvent("Activity is finished and unable to add Out of Stock Dialog", null, true);
        }
        return Unit.INSTANCE;
    }
}
