/*
 * Loads all currencies through the view model's use case. On each successful emission it copies
 * symbol and precision from the currency that findCurrency returns for the order's currencyId,
 * then posts the order with the customer's verification flag. invoke only starts the collection,
 * and CustomerInfoCollector does the work for each emission. Non-success emissions post nothing,
 * and an order whose currency is not found is posted unchanged.
 */
package com.melvotra.shop.main

import app.currency.findCurrency
import app.warning2.Event
import app.wrappers.Resource
import app.wrappers.isSuccess
import com.melvotra.shop.data.AppCurrency
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.OrderModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * data must be a Customer, or the cast in emit throws ClassCastException. completion is accepted
 * but not kept.
 */
class LoadCustomerInfoCoroutine(private val viewModel: HostActivityViewModel, private val orderModel: OrderModel, private val data: Any, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAllCurrenciesUseCase(Unit).collect(
            CustomerInfoCollector(orderModel, viewModel,data)
        )
    }

    /**
     * [FlowCollector] that applies the order's currency from the loaded currencies
     * and publishes the order together with the customer's flag.
     */
    private class CustomerInfoCollector(
        private val orderModel: OrderModel,
        private val viewModel: HostActivityViewModel,
        private val data: Any
    ) : FlowCollector<Resource<List<AppCurrency>>> {

        override suspend fun emit(value: Resource<List<AppCurrency>>) {
            if (value.isSuccess()) {
                // When findCurrency returns null, label and counter keep their previous values.
                val rate = (value as Resource.Success<List<AppCurrency>>).data.findCurrency(orderModel.currencyId)
                rate?.let {
                    orderModel.label = it.symbol
                    orderModel.counter = it.precision
                }
                // setValue must be called on the main thread, so the scope running this coroutine
                // has to dispatch there.
                viewModel.orderLiveData.setValue(
                    Event(
                        Pair(
                            orderModel,
                            (data as Customer).isVerified
                        )
                    )
                )
            }
        }
    }

}
