/*
 * Backs the checkout screen by holding its state as LiveData: cart products, reward points, bill
 * values and summary, order, promo, warning and message events, and which payment gateways are
 * active. The work itself runs in top-level app.checkout functions and the suspicious-activity
 * checker classes, each launched in viewModelScope and handed this instance. All bill inputs live
 * in one BillVariableValues inside billValuesSource. Each setter replaces it with a copy that has
 * one field changed, and billSummary is rebuilt from every new value. The checkers start in the
 * init block, once every field above it has been initialised.
 */
package com.melvotra.shop.ui.checkout

import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import app.cart.CartRepository
import app.checkout.BillValuesMapper
import app.checkout.BillVariableValues
import app.checkout.BillSummaryUiModel
import app.checkout.CheckoutViewState
import app.checkout.DeliveryChargesViewModel
import app.checkout.WarehouseWithSlots
import app.checkout.CheckSuspiciousActivity
import app.checkout.CheckSuspiciousActivityCollector
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.data.remote.response.PromoResponse
import com.melvotra.shop.shared.CheckoutConfig
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import consent.ConsentType
import app.warning2.CategoryTypeStore
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.GetWarningUseCase
import app.warning2.ResourceProvider
import app.warning2.UserStore
import app.shop.model.DeliveryType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.orders.OrdersRepository
import app.products.RewardThresholdChangeUseCase
import app.shop.support.RemoteConfigManager2
import app.settings2.SettingsLocal
import app.wallet.remote.PaymentGatewaysResponseFlowUseCase
import app.warning.WarningUiState
import android.content.Context
import app.inapp.core.ShopHelper
import com.melvotra.shop.App
import com.melvotra.shop.data.remote.request.PlaceOrderRequest

/**
 * Constructor parameters declared as public vals can be read by the app.checkout functions and
 * checker classes that receive this instance.
 */
class CheckoutViewModel(
    val resourceHandler: ResourceProvider,
    val selectedCategoryIdentifier: CategoryTypeStore,
    val billCalculator: DeliveryChargesViewModel,
    private val rewardThresholdChangeUseCase: RewardThresholdChangeUseCase,
    val settingsTrigger: SettingsLocal,
    private val remoteConfig: RemoteConfigManager2,
    private val cartRepository: CartRepository,
    val ordersRepository: OrdersRepository,
    val loginStatus: FlagSource,
    val userCache: UserStore,
    val suspiciousActivityChecker: GetWarningUseCase,
    val paymentGatewaysTrigger: PaymentGatewaysResponseFlowUseCase,
    val shopView: ShopView,
) : BaseViewModel() {
    /**
     * No method in this class assigns it, so it stays null until a caller sets it.
     */
    var checkoutConfig: CheckoutConfig? = null

    /**
     * The liveData builder starts collecting once the LiveData has an active observer. Each cart
     * emission first clears the loading flag and then emits the product list, so isLoading keeps
     * its last value until the first emission arrives.
     */
    val cartProducts = liveData {
        cartRepository.observeProducts().collectLatest {
            setLoading(false)
            emit(it)
        }
    }

    /**
     * The mutable object itself is public, and order and placeOrderEvent both read from it, so one
     * value set here reaches both.
     */
    val orderPlaced = MediatorLiveData<OrderModel>()
    val order: LiveData<OrderModel> = orderPlaced

    private val _promo = MediatorLiveData<PromoResponse>()
    val promoResult: LiveData<PromoResponse> = _promo

    val promoErrorEvent = MediatorLiveData<Event<String>>()
    val promoMessage: LiveData<Event<String>> = promoErrorEvent

    private val _clearCartEvent = MediatorLiveData<Event<Unit>>()
    val clearCartEvent: LiveData<Event<Unit>> = _clearCartEvent

    private val _placeOrderEvent = MediatorLiveData<Event<Unit>>()
    // One event per placed order, so a recreated screen does not handle the same order again.
    val placeOrderEvent: LiveData<Event<OrderModel>> = orderPlaced.map { Event(it) }

    /**
     * warningState is this same MediatorLiveData, not a read-only view, so holders of either name
     * can set it.
     */
    val suspiciousActivityResult = MediatorLiveData<WarningUiState>()
    val warningState: MediatorLiveData<WarningUiState> = suspiciousActivityResult

    val suspiciousActivityEvent = MediatorLiveData<Event<ConsentType>>()
    val consentEvent: LiveData<Event<ConsentType>> = suspiciousActivityEvent

    private val _messageEvent = MediatorLiveData<Event<String>>()
    val toast: LiveData<Event<String>> = _messageEvent
    // Every checkout message re-enables placing the order (CheckoutLoadingHandler), as the
    // payment failures' runnables do with their toast (CheckoutMessageRunnable).
    val checkoutToast: LiveData<Boolean> = toast.map { true }
    // A failed load of the payment options (gateways) is toasted (CheckoutToastHandler).
    val paymentOptions = MutableLiveData<String>()

    val warehouseSlots = MediatorLiveData<WarehouseWithSlots>()
    val warehouse: LiveData<WarehouseWithSlots> = warehouseSlots

    val cardArgs = MediatorLiveData<Event<AddCartArgs>>()
    val cardInfo: LiveData<Event<AddCartArgs>> = cardArgs

    val defaultPaymentMethodLive = MediatorLiveData<CheckoutViewState>()
    val cardState: LiveData<CheckoutViewState>
        get() = defaultPaymentMethodLive

    val cardGatewayLive = MediatorLiveData<PaymentGateway>()
    val defaultGateway: LiveData<PaymentGateway>
        get() = cardGatewayLive

    /**
     * It starts with a default BillVariableValues, so the setters below have a value to copy.
     * billVariables and billSummary keep the instance present at construction, so change .value
     * rather than assigning a new MediatorLiveData to this var.
     */
    var billValuesSource = MediatorLiveData(BillVariableValues())
    // The same source under the name the promo result's handler reads (CallbackDispatcher case 9).
    @JvmField val billVariables: MutableLiveData<BillVariableValues> = billValuesSource
    /**
     * switchMap passes each new BillVariableValues to BillValuesMapper, which also holds this view
     * model, and the summary follows the LiveData the mapper returns.
     */
    @JvmField val billSummary: LiveData<BillSummaryUiModel> =
        billValuesSource.switchMap(BillValuesMapper(this))

    /**
     * Sums rewardsPoints times quantity over the cart. For example, 10 points × 2 plus 5 points ×
     * 1 gives 25.0, and with a multiplier of 1.5 this becomes 37.5. A total of 0.0 emits nothing,
     * so observers keep the previous value.
     */
    val rewardPoints = liveData {
        cartRepository.observeProducts().collectLatest { products ->
            var calculatedPoints = 0.0
            products.forEach {
                calculatedPoints += it.rewardsPoints * it.quantity
            }

            if (calculatedPoints > 0.0) {
                // The multiplier only applies while the threshold feature is switched on remotely
                if (RemoteConfigManager2.getBoolean("is_rewards_threshold_enabled")) {
                    val rewardMultiplier = rewardThresholdChangeUseCase.getRewardMultiplier()
                    calculatedPoints *= rewardMultiplier
                }
                emit(calculatedPoints)
            }
        }
    }

    /**
     * Both flags start as false, so bindings have a value before any work runs.
     */
    val isLoading = MediatorLiveData(false)
    val isProcessing = MediatorLiveData(false)

    val reviewCartPopup = MutableLiveData<Event<Unit>>()
    val outOfStock: LiveData<Event<Unit>> = reviewCartPopup
    val stockChanged = MutableLiveData<Event<Unit>>()
    // A true event taps place order again (the activity's PerformClickHandler).
    val navigation = MutableLiveData<Event<Boolean>>()
    val outOfServiceEvent = MutableLiveData<Event<String>>()
    val errorAlert: LiveData<Event<String>> = outOfServiceEvent
    val cashGatewayAvailable = MutableLiveData<Boolean>()
    val cardGatewayAvailable = MutableLiveData<Boolean>()
    // The cash and card options are hidden while their gateway is not active (CheckoutBinding2 binds them).
    @JvmField val firstRadioHidden: LiveData<Boolean> = cashGatewayAvailable.map { !it }
    @JvmField val secondRadioHidden: LiveData<Boolean> = cardGatewayAvailable.map { !it }

    /**
     * Reads App.context on every access; no copy is kept in the view model.
     */
    val context: Context
        get() = App.context

    /**
     * Assigning .value must happen on the main thread, as LiveData requires.
     */
    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * A null message still produces an event, carrying an empty string.
     */
    override fun showMessage(message: String?) {
        _messageEvent.value = Event(message.orEmpty())
    }

    /**
     * Forgets the order id kept for the order being placed, so the next attempt is a new order.
     */
    fun clearPendingOrder() {
        ShopHelper.saveOrderId("")
    }

    /**
     * Each call launches its own coroutine in viewModelScope, and the coroutine is cancelled when
     * the view model is cleared.
     */
    fun placeOrder(placeOrderRequest: PlaceOrderRequest) {
        viewModelScope.launch { app.checkout.placeOrder(this@CheckoutViewModel, placeOrderRequest) }
    }

    fun validatePromo(promoCode: String, deliveryType: DeliveryType) {
        viewModelScope.launch { app.checkout.validatePromo(this@CheckoutViewModel, promoCode, deliveryType) }
    }

    /**
     * Holds only the most recent settings collection, so loadSettings can cancel it.
     */
    private var settingsJob: kotlinx.coroutines.Job? = null

    // One collection of the settings: the gateways' callback calls this on each of their emissions.
    fun loadSettings() {
        // Cancelling first keeps an older collection from running alongside the new one.
        settingsJob?.cancel()
        settingsJob = viewModelScope.launch { app.checkout.loadSettings(this@CheckoutViewModel) }
    }

    /**
     * onDone is passed through unchanged to app.checkout.fetchPaymentGateways.
     */
    fun fetchPaymentGateways(onDone: () -> Unit) {
        viewModelScope.launch { app.checkout.fetchPaymentGateways(this@CheckoutViewModel, onDone) }
    }

    /**
     * This block follows every property declaration, so all fields exist before the checkers
     * receive this instance. Moved above them, it would hand over fields that are still null. The
     * two checkers run as separate coroutines, with no ordering between them.
     */
    init {
        viewModelScope.launch { CheckSuspiciousActivity(this@CheckoutViewModel).run() }
        viewModelScope.launch { CheckSuspiciousActivityCollector(this@CheckoutViewModel).run() }
    }

    /**
     * copy keeps every other bill input and changes only the delivery type. Each assignment
     * triggers a new billSummary through the switchMap.
     */
    fun setDeliveryType(deliveryType: DeliveryType) {
        billValuesSource.value = billValuesSource.value?.copy(deliveryType = deliveryType)
    }

    fun setPromoDiscount(discount: Double) {
        billValuesSource.value = billValuesSource.value?.copy(discountApplied = discount)
    }

    // The promo handlers' name for it (CallbackDispatcher case 9, ViewClickHandler's promo reset).
    fun updatePromoDiscount(discount: Double) = setPromoDiscount(discount)

    /**
     * Like the other setters, this is a no-op if billValuesSource ever holds null, because ?.copy
     * then yields null again.
     */
    fun setPromoNoticeVisible(visible: Boolean) {
        billValuesSource.value = billValuesSource.value?.copy(discountNoticeVisibility = visible)
    }

    fun setSwitchUseCreditChecked(isChecked: Boolean) {
        billValuesSource.value = billValuesSource.value?.copy(switchUseCreditChecked = isChecked)
    }

    /**
     * The cart is cleared in viewModelScope, so clearing stops if the view model is cleared first.
     */
    fun onOrderPlacedSuccessfully() {
        viewModelScope.launch {
            cartRepository.clearCart()
        }
    }
}
