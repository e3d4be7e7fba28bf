package app.helpandsupport.orderlist;

import java.util.List;

import app.orders.OrderDetailService;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads one page of the customer's orders for the complaint order list. The parameter is the page
 * number; every collection asks the order service again.
 */
public final class OrderListForComplaintsUseCase extends CoroutineFlowBase<Object, Resource<List<ItemModel>>> {

    public final OrderDetailService orderDetailService;

    public OrderListForComplaintsUseCase(OrderDetailService orderDetailService, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(orderDetailService, "orderDetailService");
        this.orderDetailService = orderDetailService;
    }

    @Override
    public final Flow<Resource<List<ItemModel>>> execute(Object page) {
        OrderForComplaintsExecute block = new OrderForComplaintsExecute(this, ((Number) page).intValue());
        return FlowKt.flow((collector, continuation) -> block.execute((FlowCollector) collector, (Continuation) continuation));
    }
}
