/*
 * Use case that produces a flow of Resource<OrderSupportModel> for the help screen. execute
 * ignores its parameter and returns a cold flow whose body is a HelpAndSupportExecuteCoroutine
 * built with this instance. That block therefore reads the order, currency, formatter and resource
 * dependencies stored here. The dispatcher is passed up to CoroutineFlowBase.
 */
package app.help.complaint;

import app.currency.CurrencyFormatter;
import app.orders.OrderDetailService;
import app.settings4.CurrencyDataSource;
import app.usecase.CoroutineFlowBase;
import app.warning2.ResourceProvider;

import app.wrappers.Resource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class OrderRequestFlow extends CoroutineFlowBase<Object, Resource<OrderSupportModel>> {

    public final OrderDetailService orderRepository;
    public final CurrencyDataSource currenciesRepository;
    public final CurrencyFormatter currencyManager;
    public final ResourceProvider resourceHandler;

    @Override
    public final Flow<Resource<OrderSupportModel>> execute(Object var1) {
        // One block is created per execute call. Every collection of the returned flow runs it
        // again, because flow { } is cold.
        HelpAndSupportExecuteCoroutine block = new HelpAndSupportExecuteCoroutine(this);
        return FlowKt.flow((collector, continuation) -> block.invoke((FlowCollector) collector, (Continuation) continuation));
    }

    public OrderRequestFlow(OrderDetailService orderRepository,
                            CurrencyDataSource currenciesRepository, CurrencyFormatter currencyManager,
                            ResourceProvider resourceHandler, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        // Null arguments throw before any field is assigned.
        Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
        Intrinsics.checkNotNullParameter(currenciesRepository, "currenciesRepository");
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.orderRepository = orderRepository;
        this.currenciesRepository = currenciesRepository;
        this.currencyManager = currencyManager;
        this.resourceHandler = resourceHandler;
    }
}
