/*
 * Deletes one card through the view model's delete use case and turns each emitted Resource into
 * view model state. The nested handler sets mutableDeleteSuccess to true only while Loading, and
 * to false on Success, Failure, Empty and NetworkError. It writes a message for the error states
 * and, after Success, starts a card reload.
 */
package app.wallet2

import androidx.lifecycle.viewModelScope
import app.network.Resource
import com.melvotra.shop.wallet.WalletGlobalViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DeleteCardCoroutine(
    private val viewModel: WalletGlobalViewModel,
    private val cardId: String
) {
    suspend operator fun invoke() {
        val resultHandler = DeleteCardResultHandler(viewModel)
        viewModel.deleteCardUseCase(cardId).collect { resultHandler.emit(it) }
    }

    private class DeleteCardResultHandler(
        private val viewModel: WalletGlobalViewModel
    ) : FlowCollector<Resource<*>> {

        /**
         * Runs once per emission of the delete flow, so the state written by the last emission is
         * what observers see.
         */
        override suspend fun emit(value: Resource<*>) {
            when (value) {
                is Resource.Success<*> -> {
                    viewModel.mutableDeleteSuccess.value = false
                    // Reload the card list after a successful delete
                    viewModel.viewModelScope.launch {
                        // Launching in viewModelScope lets emit return at once instead of waiting
                        // for the card fetch to finish.
                        FetchCardsCoroutine(viewModel).invoke()
                    }
                }

                is Resource.Failure -> {
                    // Falls back to genericMessage when the failure's error has no message of its
                    // own.
                    val errorMessage =
                        value.error.message ?: viewModel.genericMessage
                    viewModel.mutableDeleteSuccess.value = false
                    viewModel.mutableMessage.value = errorMessage
                }
                Resource.Loading.INSTANCE -> {
                    viewModel.mutableDeleteSuccess.value = true
                }
                is Resource.Empty, is Resource.NetworkError -> {
                    // Empty and NetworkError both show only the generic message.
                    val errorMessage = viewModel.genericMessage
                    viewModel.mutableDeleteSuccess.value = false
                    viewModel.mutableMessage.value = errorMessage
                }
            }
        }
    }
}
