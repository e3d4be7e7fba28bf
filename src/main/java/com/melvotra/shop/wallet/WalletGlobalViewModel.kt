/*
 * Holds the wallet screen's state as LiveData. Cards, transactions and gateways are wrapped in
 * Resource and start as Loading, and a loading flag starts true. Navigation, redirect and dialog
 * requests are Event-wrapped LiveData that the fragment observes. Mutable sources are exposed
 * publicly beside read-only views, and the view model passes itself to the wallet helper
 * functions. On creation it starts a card fetch and two observer setups, each in its own
 * coroutine.
 */
package com.melvotra.shop.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.CurrencyFormatter
import app.settings2.SettingsLocal
import app.shop.support.RemoteConfigManager2
import app.wallet.remote.CardFlowUseCase
import app.wallet.remote.PaymentGatewayListFlowUseCase
import app.wallet.remote.SyncWalletFlowUseCase
import app.wallet.remote.WalletRepository
import app.wallet2.FetchCardsCoroutine
import app.wallet2.WalletItemUiState
import app.wallet2.initObserversFirst
import app.wallet2.initObserversSecond
import app.wallet2.WalletItemsUseCase
import app.warning.WarningUiState
import app.warning2.Event
import app.warning2.ResourceProvider
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import consent.ConsentType
import kotlinx.coroutines.launch

class WalletGlobalViewModel(
    val cardsUseCase: WalletItemsUseCase, val fetchCardsUseCase: SyncWalletFlowUseCase,
    val deleteCardUseCase: CardFlowUseCase,
    val getPaymentGatewaysUseCase: PaymentGatewayListFlowUseCase, val appSettingsUseCase: SettingsLocal,
    val walletRepository: WalletRepository,
    val currencyManager: CurrencyFormatter,
    val resourceHandler: ResourceProvider
) :
    ViewModel() {
    /**
     * Starts null until a gateway is assigned.
     */
    var paymentGateway: PaymentGateway? = null
    /**
     * Starts as Resource.Loading, so observers first see a loading state before any result
     * arrives.
     */
    @JvmField val mutableCards = MutableLiveData<Resource<List<CardResponse>>>(Resource.Loading)
    val cards: LiveData<Resource<List<CardResponse>>> = mutableCards

    val mutableTransactions =
        MutableLiveData<Resource<List<WalletTransaction>>>(Resource.Loading)
    val transactions: LiveData<Resource<List<WalletTransaction>>> = mutableTransactions

    /**
     * Starts true, so the screen shows loading until something writes false.
     */
    val mutableLoading = MutableLiveData<Boolean>(true)
    // The loading flag as the wallet layout reads it (WalletFragmentBinding).
    @JvmField val isLoading: LiveData<Boolean> = mutableLoading
    @JvmField val mutableGateways = MutableLiveData<Resource<List<WalletItemUiState>>>(Resource.Loading)

    val mutableMessage = MutableLiveData<String>()

    @JvmField val mutableDeleteSuccess = MutableLiveData<Boolean>()

    @JvmField val mutableNavigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = mutableNavigateBack

    val mutableAddCart = MutableLiveData<Event<AddCartArgs>>()
    val addCart: LiveData<Event<AddCartArgs>> = mutableAddCart

    val mutableRedirect = MutableLiveData<Event<WarningUiState>>()
    val redirect: LiveData<Event<WarningUiState>> = mutableRedirect

    val mutableToast = MutableLiveData<Event<ConsentType>>()
    val toast: LiveData<Event<ConsentType>> = mutableToast

    /**
     * Resolved once at construction, so the text stays fixed for the life of this view model.
     */
    val genericMessage: String = resourceHandler.getString(R.string.generic_message)
    /**
     * Read from remote config once at construction; later changes do not reach this instance.
     */
    val isCardPaymentsEnabled = RemoteConfigManager2.getBoolean("is_card_payments_enabled")

    init {
        viewModelScope.launch {
            // Starts when the view model is created, so cards are requested before the fragment's
            // onResume fetches run.
            FetchCardsCoroutine(this@WalletGlobalViewModel).invoke()
        }
        // Each observer has its own coroutine, so waiting on warnings never holds up the card
        // fetch.
        viewModelScope.launch {
            // Runs in viewModelScope, so all three coroutines are cancelled when the view model is
            // cleared.
            initObserversFirst(this@WalletGlobalViewModel)
        }
        viewModelScope.launch {
            initObserversSecond(this@WalletGlobalViewModel)
        }
    }

}
