/*
 * Drives the express-order cancel countdown for OrderDetailFragment once per second. Each tick
 * formats the whole seconds left into msg_cancel_express_order and passes it to the view model's
 * expressCancelTimer. On finish, that holder gets the zero_sec text and canCancelExpress gets
 * false.
 */
package app.order.track;

import android.os.CountDownTimer;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class CancelExpressOrderTimer extends CountDownTimer {
    public final OrderDetailFragment owner;

    public CancelExpressOrderTimer(long j, OrderDetailFragment orderDetailFragment) {
        super(j, 1000L);
        this.owner = orderDetailFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        OrderDetailFragment orderDetailFragment = this.owner;
        OrderDetailFragment.Companion companion = OrderDetailFragment.Companion;
        orderDetailFragment.getOrderInfoViewModel().expressCancelTimer.l(this.owner.getString(R.string.zero_sec));
        this.owner.getOrderInfoViewModel().canCancelExpress.l(Boolean.FALSE);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        // Integer division truncates: 4999 ms left gives 4, and a final tick under one second
        // gives 0.
        String cancelTime = ViewUtils.formatNumber(Long.valueOf(j / 1000));
        Object[] args = new Object[1];
        args[0] = cancelTime;
        String string = this.owner.getString(R.string.msg_cancel_express_order, args);
        // Fails fast if the formatted string comes back null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_c\u2026xpress_order, cancelTime)");
        OrderDetailFragment orderDetailFragment = this.owner;
        OrderDetailFragment.Companion companion = OrderDetailFragment.Companion;
        orderDetailFragment.getOrderInfoViewModel().expressCancelTimer.j(string);
    }
}
