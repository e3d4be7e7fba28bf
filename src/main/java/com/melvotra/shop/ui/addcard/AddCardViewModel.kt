/*
 * Keeps the add-card form's inputs, per-field errors, loading flag and card brand as LiveData that
 * the fragment's layout binds to and observes. On every edit, each formatting binding clears the
 * error and resets lastEdit, and the number binding also works out the brand. submit checks the
 * four inputs and then either publishes field errors or, for the "checkout" gateway, starts
 * tokenisation through generateTokenCoroutine. The fragment must set addCartArgs before
 * isCheckout, isCardSelectionAllowed or submit is called. handleError, onFailure and
 * onGenericFailure end loading and publish a message.
 */
package com.melvotra.shop.ui.addcard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addcard.generateTokenCoroutine
import app.analytics.ShopView
import app.payment.CardRepository
import app.ui.formatting.FormattedTextBinding
import app.usecases.SaveCardUseCase
import app.usecases.TokenUseCase
import app.validation.CardValidators
import app.wallet.CardBrand
import app.warning2.Event
import app.warning2.ResourceProvider
import com.melvotra.shop.R
import com.melvotra.shop.data.remote.ErrorResponse
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import kotlinx.coroutines.launch
import payment.AddCardStep
import payment.AddCardUiModel
import payment.CardData
import text.transform.TransformSet

class AddCardViewModel(
        val validators: CardValidators,
        val formatters: TransformSet,
        val tokenUseCase: TokenUseCase,
        val saveCardUseCase: SaveCardUseCase,
        val peachPaymentRepository: CardRepository,
        val resourceHandler: ResourceProvider,
        val eventLogger: ShopView
) : ViewModel() {

    /**
     * The fragment seeds this in onCreateView, and submit replaces it when validation fails.
     */
    val cardState = MediatorLiveData<AddCardUiModel>()

    val cardType = MediatorLiveData<CardBrand>()
    val isLoading: MediatorLiveData<Boolean> = MediatorLiveData()
    val errorMessage = MediatorLiveData<String>()
    val successMessage = MediatorLiveData<String>()
    val cardScanEvent = MediatorLiveData<Event<Boolean>>()

    val nameInput = MediatorLiveData<String>()
    val numberInput = MediatorLiveData<String>()
    val expiryInput = MediatorLiveData<String>()
    val cvvInput = MediatorLiveData<String>()

    /**
     * Assigned by the fragment from its navigation arguments; reading it earlier throws.
     */
    lateinit var addCartArgs: AddCartArgs

    val nameFilter = FormattedTextBinding {
        clearError()
        lastEdit = ""
        it
    }

    /**
     * The third transform turns the raw number into a type name, which picks the brand; the first
     * transform formats the text that is shown.
     */
    val numberFormatter = FormattedTextBinding {
        clearError()
        lastEdit = ""
        val type = formatters.third.transform(it)
        // Brands are matched by label, ignoring case, so a type name that fits no label gives
        // CardBrand.NONE.
        cardType.value = CardBrand.values().firstOrNull { brand ->
            brand.label.equals(type, ignoreCase = true)
        } ?: CardBrand.NONE
        formatters.first.transform(it)
    }

    val expiryFormatter = FormattedTextBinding {
        clearError()
        lastEdit = ""
        formatters.second.transform(it)
    }

    val cvvFilter = FormattedTextBinding {
        clearError()
        lastEdit = ""
        it
    }

    init {
        // Starts as false so that the bound progress bar stays hidden until loading begins.
        isLoading.value = false
    }

    /**
     * Only the CARD_SELECTION and FULLSCREEN styles allow card selection.
     */
    fun isCardSelectionAllowed() = when (addCartArgs.style) {
        payment.AddCardStep.CARD_SELECTION,
        payment.AddCardStep.FULLSCREEN -> true

        else -> false
    }

    fun isCheckout() = addCartArgs.style == AddCardStep.CHECKOUT

    fun submit() {
        clearError()
        // Built from the view model's inputs, with unset ones read as empty strings.
        val cardData = CardData(
                nameInput.value.orEmpty(),
                numberInput.value.orEmpty(),
                expiryInput.value.orEmpty(),
                cvvInput.value.orEmpty()
        )
        // validate returning true is treated as invalid, the same as in the fragment's
        // cardDetails. Each field is then checked on its own, so only the failing fields get a
        // message, and the CVV message comes from cvvError.
        if (validators.validate(cardData)) {
            val cardNumberType = formatters.third.transform(cardData.number)
            cardState.value = AddCardUiModel(
                    isCheckout(),
                    isCardSelectionAllowed(),
                    CardBrand.values()
                            .firstOrNull { it.label.equals(cardNumberType, ignoreCase = true) }
                            ?: CardBrand.NONE,
                    if (!validators.nameValidator.isValid(cardData.name)) {
                        validators.resourceProvider.getString(R.string.name_error_message)
                    } else null,
                    if (!validators.numberValidator.isValid(cardData.number)) {
                        validators.resourceProvider.getString(R.string.number_error_message)
                    } else null,
                    if (!validators.expiryValidator.isValid(cardData.expiry)) {
                        validators.resourceProvider.getString(R.string.expiry_error_message)
                    } else null,
                    validators.cvvError(cardData.cvv)
            )
            // An empty message, so the checkout toast observer, which skips empty text, shows
            // nothing.
            errorMessage.postValue("")
        } else {
            isLoading.postValue(false)
            clearError()
            isLoading.postValue(false)
            // With no gateway, submit returns quietly with loading off.
            val paymentGateway = addCartArgs.paymentGateway ?: return
            // The gateway is chosen by its name; only "checkout" starts tokenisation, and every
            // other name shows the unknown-error text.
            when (paymentGateway.name) {
                "checkout" -> viewModelScope.launch {
                    // Clears the error and turns loading on before the token request starts.
                    startLoading()
                    generateTokenCoroutine(cardData)
                }
                else -> errorMessage.value = resourceHandler.getString(R.string.unknown_error)
            }
        }
    }

    /**
     * Every edit through the bindings above resets lastEdit. The fragment passes lastEdit and
     * lastSavedValue into AddCardResult.
     */
    var lastEdit = ""
    var lastSavedValue = ""

    /**
     * Clearing means posting an empty message, which the observers leave undisplayed.
     */
    fun clearError() = showError("")
    private fun showError(s: String) = errorMessage.postValue(s)

    fun startLoading() {
        clearError()
        isLoading.postValue(true)
    }

    fun handleError(error: ErrorResponse) {
        isLoading.postValue(false)
        // The server's message is used when it has one; a null message falls back to the generic
        // text.
        showError(error.message ?: resourceHandler.getString(R.string.generic_message))
    }

    /**
     * onFailure and onGenericFailure do the same thing: they stop loading and post the generic
     * message.
     */
    fun onFailure() {
        isLoading.postValue(false)
        showError(resourceHandler.getString(R.string.generic_message))
    }

    fun onGenericFailure() {
        isLoading.postValue(false)
        showError(resourceHandler.getString(R.string.generic_message))
    }
}
