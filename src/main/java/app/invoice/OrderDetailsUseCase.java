/*
 * Use case that turns an order id into a flow of Resource<OrderModel>. An
 * OrderDetailsExecuteCoroutine block receives this instance, giving it access to ordersRepository,
 * along with the id.
 */
package app.invoice;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.orders.OrdersRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.data.OrderModel;

public final class OrderDetailsUseCase extends CoroutineFlowBase<Long, Resource<OrderModel>> {

    public final OrdersRepository ordersRepository;

    public OrderDetailsUseCase(
            final OrdersRepository ordersRepository,
            final CoroutineDispatcher dispatcher
    ) {
        super(dispatcher);
        // These checks run after super(dispatcher), so the superclass receives the dispatcher
        // before it is null-checked here.
        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.ordersRepository = ordersRepository;
    }

    @Override
    public Flow<Resource<OrderModel>> execute(Long params) {
        // A null id throws while unboxing, before the flow exists.
        long id = ((Number) params).longValue();
        // Cold flow: nothing runs until it is collected, and each collection runs the block again.
        return FlowKt.flow(
                (Function2) new OrderDetailsExecuteCoroutine(this, id)
        );
    }


}
