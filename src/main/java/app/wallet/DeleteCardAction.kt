/*
 * Deletes a card through the view model's use case and maps each emitted Resource to a view model
 * reaction. Success reloads the card list, Loading shows progress, and Empty, Failure and
 * NetworkError show an error.
 */
package app.wallet

import com.melvotra.shop.ui.wallet.mywallet.WalletViewModel
import kotlinx.coroutines.flow.collectLatest

class DeleteCardAction(
    private val model: WalletViewModel,
    private val cardId: String
) {
    suspend fun run() {
        val res = model.deleteCardUseCase.execute(cardId)
        res.collectLatest {
            when (it) {
                is app.network.Resource.Success -> {
                    model.fetchCards()
                }

                is app.network.Resource.Empty -> {
                    model.showGenericError()
                }

                is app.network.Resource.Failure -> {
                    // A failure with no message falls back to the view model's generic message.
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
