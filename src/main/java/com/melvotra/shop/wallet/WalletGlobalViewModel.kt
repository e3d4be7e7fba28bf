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
import app.wallet2.WalletItemUiState
import app.wallet2.WalletViewModel2
import app.warning.WarningUiState
import app.warning2.Event
import app.warning2.ResourceProvider
import app.wrappers.Resource
import com.melvotra.shop.R
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction
import core.ConsentType
import kotlinx.coroutines.launch

class WalletGlobalViewModel(
    private val cardsUseCase: WalletViewModel2?, private val fetchCardsUseCase: SyncWalletFlowUseCase,
    val deleteCardUseCase: CardFlowUseCase,
    val getPaymentGatewaysUseCase: PaymentGatewayListFlowUseCase, private val appSettingsUseCase: SettingsLocal,
    val walletRepository: WalletRepository,
    private val currencyManager: CurrencyFormatter,
    private val resourceHandler: ResourceProvider
) :
    ViewModel() {
    var paymentGateway: PaymentGateway? = null
    /**
     * Starts as Loading so observers see a loading state before the first fetch finishes.
     */
    private val _cards = MutableLiveData<Resource<List<CardResponse>>>(Resource.Loading)
    val cards: LiveData<Resource<List<CardResponse>>> = _cards

    private val _transactions =
        MutableLiveData<Resource<List<WalletTransaction>>>(Resource.Loading)
    val transactions: LiveData<Resource<List<WalletTransaction>>> = _transactions

    private val _loading = MutableLiveData<Boolean>(true)
    private val _gateways = MutableLiveData<Resource<List<WalletItemUiState>>>(Resource.Loading)

    val message = MutableLiveData<String>()

    private val _deleteSuccess = MutableLiveData<Boolean>()

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = _navigateBack

    private val _addCart = MutableLiveData<Event<AddCartArgs>>()
    val addCart: LiveData<Event<AddCartArgs>> = _addCart

    private val _redirect = MutableLiveData<Event<WarningUiState>>()
    val redirect: LiveData<Event<WarningUiState>> = _redirect

    private val _toast = MutableLiveData<Event<ConsentType>>()
    val toast: LiveData<Event<ConsentType>> = _toast

    /**
     * Resolved once at construction, so a later locale change keeps the old text for this model's
     * life.
     */
    val genericMessage: String = resourceHandler.getString(R.string.generic_message)
    /**
     * Read once at construction; a remote config update takes effect only in a new view model.
     */
    val isCardPaymentsEnabled = RemoteConfigManager2.getBoolean("is_card_payments_enabled")

    /**
     * Cards load as soon as the model is created, apart from onResume, which fetches credits,
     * gateways and transactions.
     */
    init {
        viewModelScope.launch {
            _cards.value = fetchCardsUseCase.fetchCards()
        }
        // Its own coroutine, so waiting on delete results never holds up the card fetch.
        viewModelScope.launch {
            _deleteSuccess.value = deleteCardUseCase.observeDeleteCard()
        }
    }

}
