/*
 * Boolean result handler for OrderRatingDialog: on true it dismisses the dialog; on false it looks
 * up the dialog's nested scroll view through findViewCached and posts a DeferredAction, built with
 * the dialog and 1, to run 300 ms later on that view.
 */
package app.rating;

import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.DeferredAction;

import app.callbacks.ClickHandler;

import app.core.LambdaBase;

import app.di2.ComplaintProductsIds;

import app.types.Unit;

public final class DismissOnSuccessAction extends LambdaBase implements ClickHandler {
    public final OrderRatingDialog dialog;

    public DismissOnSuccessAction(OrderRatingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.dialog.dismiss();
        } else {
            NestedScrollView nestedScrollView = (NestedScrollView) this.dialog.findViewCached(ComplaintProductsIds.nestedScrollView);
            OrderRatingDialog ratingDialog = this.dialog;
            nestedScrollView.postDelayed(new DeferredAction(ratingDialog, 1), 300L);
        }
        return Unit.INSTANCE;
    }
}
