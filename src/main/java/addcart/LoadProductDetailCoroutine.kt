package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class LoadProductDetailCoroutine(
    private val viewModel: AddCartButtonViewModel
) {
    suspend operator fun invoke() {

        viewModel.repository.dao.productFlow(
            viewModel.product.id
        ).collectLatest { item ->
            when {
                item == null || item.id != viewModel.product.id -> {
                    // The stored product is gone: reset its quantity before refreshing the state
                    viewModel.product.quantity = 0
                    // collectLatest cancels this block if a newer emission arrives during the
                    // pause, so the reset state is then never posted.
                    delay(500)
                    viewModel.mutableState.postValue(viewModel.computeState())
                }
                else -> {
                    // Adopts the stored row, including its quantity, with the request the shown
                    // product carries: the notify dialog records a request on that product alone.
                    item.replenishmentUnits = viewModel.product.replenishmentUnits
                    viewModel.product = item
                    viewModel.mutableState.postValue(viewModel.computeState())
                }
            }
        }
    }
}
