package com.melvotra.shop.ui.wallet.mywallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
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
import app.wallet.SelectionChangedFunction
import app.wrappers.Resource

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val fetchCardsUseCase: SyncWalletFlowUseCase,
    private val deleteCardUseCase: CardFlowUseCase,
    private val defaultCardUseCase: CardLookupFlowUseCase,
    private val getPaymentGatewaysUseCase: PaymentGatewayListFlowUseCase,
    private val resourceHandler: ResourceProvider,
    private val walletRepository: WalletRepository,
) : ViewModel() {
    val cards = h0_2<List<CardUiModel>>()
    val loading = h0_2<Boolean>()
    val errorMessage = h0_2<String>()

    /**
     * The generic message is looked up once, when the view model is created.
     */
    private val genericMessage = resourceHandler.getString(R.string.generic_message)
    val messageEvent = h0_2<String>()
    val cardsEmpty = h0_2<Boolean>()
     val actionEvent = h0_2<Boolean>()


    /**
     * The gateway list is collected when the view model is created, and the values it emits are
     * dropped here.
     */
    init {
        viewModelScope.launch {
            getPaymentGatewaysUseCase(Unit).collectLatest { }
        }
    }

    fun fetchCards() {
        viewModelScope.launch {
            // Each call starts its own collection, and collectLatest cancels handling of an older
            // emission when a newer one arrives.
            fetchCardsUseCase(Unit).collectLatest { result ->
                when (result) {
                    Resource.Loading -> showLoading()
                    is Resource.Error -> {
                        // A throwable with no localized message falls back to the generic message.
                        val message = result.throwable.localizedMessage ?: genericMessage
                        showError(message)
                    }
                    is Resource.Success -> {
                        val data = result.data
                        loading.j(false)
                        cards.j(data.map {
                            CardUiModel(
                                it,
                                DeleteCardFunction(this@WalletViewModel),
                                SelectionChangedFunction(this@WalletViewModel)
                            )
                        })
                        // A successful but empty list marks cardsEmpty the same way Resource.Empty
                        // does.
                        cardsEmpty.j(data.isEmpty())
                    }
                    is Resource.Empty -> {
                        loading.j(false)
                        cardsEmpty.j(true)
                        cards.j(emptyList())
                    }
                }
            }
        }
    }


    private fun showLoading() {
        loading.j(true)
    }

    private fun showGenericError() {
        val message = genericMessage
        showError(message)
    }

    /**
     * Errors go to errorMessage, not messageEvent, and always end the loading state.
     */
    private fun showError(message: String) {
        loading.j(false)
        errorMessage.j(message)
    }
}
