/*
 * Runs the home view model's currency-loading use case and collects its flow until it completes,
 * discarding each emitted value.
 */
package app.home

import app.wrappers.Resource
import com.melvotra.shop.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadAllCurrenciesJob(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        val resource = viewModel.loadAllCurrenciesUseCase.execute(Unit)
        // collect suspends the caller until the flow ends or fails.
        resource.collect(LoadAllCurrenciesCollector())
    }

    class LoadAllCurrenciesCollector() : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            // Emitted values are ignored; collecting only drives the loading.
        }
    }
}
