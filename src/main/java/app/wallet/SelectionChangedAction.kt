/*
 * Sends the selected card id to the view model's default-card use case and reacts to each emitted
 * Resource: success refreshes cards, Loading shows progress, and the other states show an error.
 */
package app.wallet

import com.melvotra.shop.ui.wallet.mywallet.WalletViewModel
import kotlinx.coroutines.flow.collectLatest

class SelectionChangedAction(
    private val model: WalletViewModel,
    private val selectedCardId: String
) {
    suspend fun run() {
        val res = model.defaultCardUseCase.execute(selectedCardId)
        res.collectLatest {
            when (it) {
                is app.network.Resource.Success -> {
                    // Cards are reloaded first, and then the selected id is posted as a message
                    // event so observers know which card was chosen.
                    model.fetchCards()
                    model.messageEvent.postValue(selectedCardId)
                }

                is app.network.Resource.Empty -> {
                    model.showGenericError()
                }

                is app.network.Resource.Failure -> {
                    // A failure with no message falls back to the generic message.
                    model.showError(it.error.message ?: model.genericMessage)
                }

                app.network.Resource.Loading.INSTANCE -> {
                    model.showLoading()
                }

                is app.network.Resource.NetworkError -> {
                    model.showGenericError()
                }
            }
        }
    }
}
