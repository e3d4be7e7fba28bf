/*
 * Click handler for the cancel action of an order confirmation dialog, gated by a shared timer
 * flag. The BooleanRef is a mutable holder that other code can set, so each click reads its
 * current value rather than a copy. While the flag is set, the click only shows a
 * cancellation-expired toast. Otherwise the view holding the timer is hidden and the confirmation
 * view is shown in its place.
 */
package app.orders;

import android.content.Context;
import android.view.View;

import com.melvotra.shop.R;

import app.core.BooleanRef;
import app.core.Intrinsics;
import utils.ViewUtils;

public final class CancelTimerClickListener implements View.OnClickListener {
    public final BooleanRef isTimerFinished;
    public final OrderConfirmationDialog owner;
    public final View containerOrderWithTimer;
    public final View containerConfirm;

    public CancelTimerClickListener(BooleanRef isTimerFinished, OrderConfirmationDialog owner, View containerOrderWithTimer, View containerConfirm) {
        this.isTimerFinished = isTimerFinished;
        this.owner = owner;
        this.containerOrderWithTimer = containerOrderWithTimer;
        this.containerConfirm = containerConfirm;
    }

    @Override
    public final void onClick(View view) {
        BooleanRef isTimerFinished = this.isTimerFinished;
        OrderConfirmationDialog dialog = this.owner;
        View containerOrderWithTimer = this.containerOrderWithTimer;
        View containerConfirm = this.containerConfirm;
        OrderConfirmationDialog.Companion companion = OrderConfirmationDialog.Companion;
        Intrinsics.checkNotNullParameter(isTimerFinished, "$isTimerFinished");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (isTimerFinished.element) {
            Context context = dialog.getContext();
            // When the timer has finished, the containers are never touched; without a context the
            // click does nothing at all.
            if (context != null) {
                String string = dialog.getString(R.string.cancel_order_time_expired_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cancel_order_time_expired_msg)");
                ViewUtils.showToast(context, string, 1);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullExpressionValue(containerOrderWithTimer, "containerOrderWithTimer");
        // The expired check above returns first, so the confirm view is shown only while the timer
        // flag is false.
        ViewUtils.setVisible(containerOrderWithTimer, false);
        Intrinsics.checkNotNullExpressionValue(containerConfirm, "containerConfirm");
        ViewUtils.setVisible(containerConfirm, true);
    }
}
