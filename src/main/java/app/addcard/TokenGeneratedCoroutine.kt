/*
 * Sends the generated token to the save-card use case and maps each emitted state onto the view
 * model. Success clears errors, stops loading and posts the redirect link as the success message.
 * Failure, empty, loading and network-error states use the shared handlers.
 */
package app.addcard

import kotlinx.coroutines.flow.collectLatest
import app.network.Resource
import com.melvotra.shop.ui.addcard.AddCardViewModel
import com.melvotra.shop.ui.addcard.remote.models.CardResponse
import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest

suspend fun AddCardViewModel.tokenGeneratedCoroutine(tokenResponse: CardResponse){
    val saveCardFlow = saveCardUseCase.execute(SaveCardRequest(token = tokenResponse.token))
    saveCardFlow.collectLatest { saveCardResponse ->
        if (saveCardResponse is Resource.Success) {
            clearError()
            isLoading.value = false
            successMessage.postValue(saveCardResponse.data.redirectLink)

        } else if (saveCardResponse is Resource.Failure) {
            handleError(saveCardResponse.error)
        } else if (saveCardResponse is Resource.Empty) {
            onFailure()
        } else if (saveCardResponse == Resource.Loading.INSTANCE) {
            startLoading()
        } else if (saveCardResponse is Resource.NetworkError) {
            onGenericFailure()
        }
    }
}
