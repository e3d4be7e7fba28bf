/*
 * Calls the save-card use case and, on success, passes the card details and the returned token to
 * payWithCard. Its two callbacks post the outcome to the view model's LiveData. Failure, empty,
 * loading and network-error states go to the shared handlers.
 */
package app.addcard

import kotlinx.coroutines.flow.collectLatest
import app.network.Resource
import com.melvotra.shop.ui.addcard.AddCardViewModel
import com.melvotra.shop.ui.addcard.remote.models.SaveCardRequest
import payment.CardData

suspend fun AddCardViewModel.saveCardCoroutine(cardDetails: CardData){
    val flow = saveCardUseCase.execute(SaveCardRequest(""))
    flow.collectLatest { response ->
        response.apply {
            if (this is Resource.Success) {
                // The callbacks use postValue, which LiveData accepts from any thread, so they can
                // run off the main thread.
                peachPaymentRepository.payWithCard(
                    cardDetails,
                    data.token,
                    { redirectUrl ->
                        errorMessage.postValue("")
                        isLoading.postValue(false)
                        successMessage.postValue(redirectUrl)
                    },
                    { message, isCanceled ->
                        when (isCanceled) {
                            // A cancelled payment is reported as a success: the shopper result URL
                            // from the save response is posted, and the error is cleared instead
                            // of showing the message.
                            true -> {
                                errorMessage.postValue("")
                                isLoading.postValue(false)
                                successMessage.postValue(data.shopperResultUrl)
                            }
                            else -> {
                                // Any other failure stops loading and shows the message from the
                                // callback.
                                isLoading.postValue(false)
                                errorMessage.postValue(message)
                            }
                        }
                    }
                )
            } else if (this is Resource.Failure) {
                handleError(error)
            } else if (this is Resource.Empty) {
                onFailure()
            } else if (this == Resource.Loading.INSTANCE) {
                startLoading()
            } else if (this is Resource.NetworkError) {
                onGenericFailure()
            }
        }
    }
}
