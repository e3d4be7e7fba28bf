/*
 * Turns an order number into a cold Flow of Resource-wrapped ComplaintOrderUiModel values. execute
 * casts its untyped input to a String. It then hands that string and this provider to a
 * ComplaintOrderDetailsContinuation, whose execute method runs as the flow's body. The dispatcher
 * from the constructor goes to the CoroutineFlowBase superclass.
 */
package app.helpandsupport.ordercomplaint;

import app.currency.CurrencyFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import app.orders.ComplaintOrderService;
import app.settings4.CurrencyDataSource;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel;

public final class OrderNumberFlowProvider extends CoroutineFlowBase<Object, Resource<ComplaintOrderUiModel>> {

    public final ComplaintOrderService orderService;
    public final CurrencyDataSource reasonService;
    public final CurrencyFormatter tracker;

    @Override
    public Flow<Resource<ComplaintOrderUiModel>> execute(Object source) {
        // The input must be a String. Any other type fails here with ClassCastException, and null
        // fails the check below.
        String orderNumber = (String) source;
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        ComplaintOrderDetailsContinuation block = new ComplaintOrderDetailsContinuation(this, orderNumber);
        // Nothing runs until the flow is collected. Each collection runs the block again with that
        // collector and continuation.
        return FlowKt.flow((collector, continuation) -> block.execute((FlowCollector) collector, (Continuation) continuation));
    }

    public OrderNumberFlowProvider(ComplaintOrderService orderService, CurrencyDataSource reasonService, CurrencyFormatter tracker, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.orderService = orderService;
        this.reasonService = reasonService;
        this.tracker = tracker;
    }
}
