/*
 * Holds the wallet screen's state as LiveData and fills it from the card sync use case. Creating
 * the view model launches the payment-gateway action once. Each fetchCards call collects the sync
 * flow and maps Loading, Error, Success and Empty onto loading, errorMessage, cards and
 * cardsEmpty. It does this with postValue, so the collection may run off the main thread.
 */
package com.melvotra.shop.ui.wallet.mywallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.wallet.remote.CardFlowUseCase
import app.wallet.remote.CardLookupFlowUseCase
import app.wallet.remote.PaymentGatewayListFlowUseCase
import app.wallet.remote.SyncWalletFlowUseCase
import app.wallet.remote.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.warning2.ResourceProvider
import app.wallet.CardUiModel
import app.wallet.DeleteCardFunction
import app.wallet.FetchPaymentGatewaysAction
import app.wallet.SelectionChangedFunction
import app.wrappers.Resource

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val fetchCardsUseCase: SyncWalletFlowUseCase,
    val deleteCardUseCase: CardFlowUseCase,
    val defaultCardUseCase: CardLookupFlowUseCase,
    val getPaymentGatewaysUseCase: PaymentGatewayListFlowUseCase,
    private val resourceHandler: ResourceProvider,
    private val walletRepository: WalletRepository,
) : ViewModel() {
    val cards = MutableLiveData<List<CardUiModel>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Resolved once at construction and used whenever an error has no localized message.
     */
    val genericMessage = resourceHandler.getString(R.string.generic_message)
    val messageEvent = MutableLiveData<String>()
    val cardsEmpty = MutableLiveData<Boolean>()
     val actionEvent = MutableLiveData<Boolean>()


    init {
        viewModelScope.launch {
            FetchPaymentGatewaysAction(this@WalletViewModel).run()
        }
    }

    fun fetchCards() {
        viewModelScope.launch {
            // Each call starts its own collection in viewModelScope, which is cancelled when the
            // view model is cleared. collectLatest stops handling an older emission once a newer
            // one arrives.
            fetchCardsUseCase(Unit).collectLatest { result ->
                when (result) {
                    Resource.Loading -> showLoading()
                    is Resource.Error -> {
                        val message = result.exception.localizedMessage ?: genericMessage
                        showError(message)
                    }
                    is Resource.Success -> {
                        val data = result.data
                        // postValue keeps only the last value posted before the main thread runs.
                        // A Loading quickly followed by Success can therefore reach observers as a
                        // single false.
                        loading.postValue(false)
                        cards.postValue(data.map {
                            // Every card gets delete and selection callbacks bound to this view
                            // model, each cast to (String) -> Unit.
                            CardUiModel(
                                it,
                                DeleteCardFunction(this@WalletViewModel) as (String) -> Unit,
                                SelectionChangedFunction(this@WalletViewModel) as (String) -> Unit
                            )
                        })
                        // A successful but empty list (0 cards) ends in the same state as
                        // Resource.Empty: an empty list with cardsEmpty true.
                        cardsEmpty.postValue(data.isEmpty())
                    }
                    is Resource.Empty -> {
                        loading.postValue(false)
                        cardsEmpty.postValue(true)
                        cards.postValue(emptyList())
                    }
                }
            }
        }
    }


    fun showLoading() {
        loading.postValue(true)
    }

    fun showGenericError() {
        val message = genericMessage
        showError(message)
    }

    /**
     * Only loading and errorMessage change here. CardSelectionActivity observes loading but not
     * errorMessage.
     */
    fun showError(message: String) {
        loading.postValue(false)
        errorMessage.postValue(message)
    }
}
