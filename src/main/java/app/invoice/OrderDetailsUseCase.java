package app.invoice;

import app.core.Intrinsics;
import app.orders.OrdersRepository;
import core.eventloop.CoroutineDispatcher;
import core.flow.CallbackFlow;
import core.flow.Flow;
import app.usecase.CoroutineFlowBase;

public final class OrderDetailsUseCase extends CoroutineFlowBase {

    public final OrdersRepository ordersRepository;

    public OrderDetailsUseCase(
            final OrdersRepository ordersRepository,
            final CoroutineDispatcher dispatcher
    ) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.ordersRepository = ordersRepository;
    }

    @Override
    public Flow execute(Object params) {
        // params must be a Number. Any other type throws ClassCastException, and null throws
        // NullPointerException.
        long id = ((Number) params).longValue();
        // Each call builds a new flow for this one id.
        return new CallbackFlow<>(
                new OrderDetailsExecuteCoroutine(this, id, null)
        );
    }


}
