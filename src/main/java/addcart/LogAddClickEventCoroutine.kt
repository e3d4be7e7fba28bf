/*
 * Hands the current product and page source, as one pair, to logAdClickUseCase, and does nothing
 * when that is null.
 */
package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel

class LogAddClickEventCoroutine(
    private val viewModel: AddCartButtonViewModel
) {
    suspend operator fun invoke() {
        viewModel.logAdClickUseCase?.invoke(
            Pair(viewModel.product, viewModel.pageSource)
        )
    }
}
