/*
 * Builds a card request from the entered card data, sends it to the token use case, and maps each
 * emitted state onto the view model. On success it stores the token and bin. For the checkout
 * style it then stops; for any other style it starts tokenGeneratedCoroutine to save the card. All
 * other states go to the shared handlers.
 */
package app.addcard

import kotlinx.coroutines.flow.collectLatest
import app.network.Resource
import com.melvotra.shop.ui.addcard.AddCardViewModel
import com.melvotra.shop.ui.addcard.remote.models.CardRequest
import payment.AddCardStep
import payment.CardData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun AddCardViewModel.generateTokenCoroutine(cardData: CardData){
    // The expiry is split on a slash, so "12/27" gives month 12 and year 27. Without a slash,
    // first and last are the same text, and a non-numeric part makes toInt throw.
    val list = cardData.expiry.split("/")
    val flow = tokenUseCase.execute(
        CardRequest(
            name = cardData.name,
            number = cardData.number.replace(" ", ""),
            expiry_month = list.first().toInt(),
            expiry_year = list.last().toInt(),
            cvv = cardData.cvv
        )
    )
    flow.collectLatest { response ->
        response.apply {
            if (this is Resource.Success) {
                val tokenResponse = data
                clearError()
                isLoading.value = false
                lastEdit = tokenResponse.token
                lastSavedValue = tokenResponse.bin.toString()
                /*Save the card details in the platform only if the style is not checkout*/
                if (addCartArgs.style == AddCardStep.CHECKOUT) {
                    successMessage.value = ""
                } else {
                    // The save is launched in viewModelScope and not awaited. It keeps running
                    // even if collectLatest cancels this block for a newer emission.
                    viewModelScope.launch {
                        tokenGeneratedCoroutine(tokenResponse)
                    }
                }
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
