/*
 * Wraps each warning state in a one-shot Event and sets it as the view model's redirect value.
 */
package app.wallet2

import app.warning.WarningUiState
import app.warning2.Event
import com.melvotra.shop.wallet.WalletGlobalViewModel

internal class InitObserversFirstCollector(
    private val viewModel: WalletGlobalViewModel
) {
    suspend operator fun invoke(it: WarningUiState) {
        viewModel.mutableRedirect.value = Event(it)
    }
}
