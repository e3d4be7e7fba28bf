package com.melvotra.shop.ui.checkout

import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import cart.CartRepository
import app.checkout.BillValuesMapper
import app.checkout.BillVariableValues
import app.checkout.CheckoutViewState
import app.checkout.DeliveryChargesViewModel
import app.checkout.WarehouseWithSlots
import checkout.checkSuspiciousActivity
import checkout.checkSuspiciousActivityCollector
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

class CheckoutViewModel(
    override val resourceHandler: ResourceProvider,
    override val selectedCategoryIdentifier: CategoryTypeStore,
    private val billSummaryUseCase: DeliveryChargesViewModel,
    private val rewardThresholdChangeUseCase: RewardThresholdChangeUseCase,
    private val appSettingsUseCase: SettingsLocal,
    private val remoteConfig: RemoteConfigManager2,
    private val cartRepository: CartRepository,
    private val ordersRepository: OrdersRepository,
    override val loginStatus: FlagSource,
    override val userCache: UserStore,
    private val warningUseCase: GetWarningUseCase?,
    private val getDefaultPaymentMethodUseCase: PaymentGatewaysResponseFlowUseCase,
    private val eventLogger: ShopView,
) : BaseViewModel() {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutConfig: CheckoutConfig

    val productList = liveData {
        // collectLatest drops handling of an older cart emission when a newer one arrives. Loading
        // is cleared once the first cart list arrives.
        cartRepository.observeProducts().collectLatest {
            setLoading(false)
            emit(it)
        }
    }

    private val _order = MediatorLiveData<OrderModel>()
    val order: LiveData<OrderModel> = _order

    private val _promo = MediatorLiveData<PromoResponse>()
    val promo: LiveData<PromoResponse> = _promo

    private val _promoError = MediatorLiveData<Event<String>>()
    val promoError: LiveData<Event<String>> = _promoError

    private val _clearCartEvent = MediatorLiveData<Event<Unit>>()
    val clearCartEvent: LiveData<Event<Unit>> = _clearCartEvent

    private val _placeOrderEvent = MediatorLiveData<Event<Unit>>()
    val placeOrderEvent: LiveData<Event<Unit>> = _placeOrderEvent

    private val _warningState = MediatorLiveData<WarningUiState>()
    val warningState: MediatorLiveData<WarningUiState> = _warningState

    private val _consentEvent = MediatorLiveData<Event<ConsentType>>()
    val consentEvent: LiveData<Event<ConsentType>> = _consentEvent

    private val _messageEvent = MediatorLiveData<Event<String>>()
    val messageEvent: LiveData<Event<String>> = _messageEvent

    private val _warehouse = MediatorLiveData<WarehouseWithSlots>()
    val warehouse: LiveData<WarehouseWithSlots> = _warehouse

    private val _addCartEvent = MediatorLiveData<Event<AddCartArgs>>()
    val addCartEvent: LiveData<Event<AddCartArgs>> = _addCartEvent

    private val _checkoutViewState = MediatorLiveData<CheckoutViewState>()
    val checkoutViewState: LiveData<CheckoutViewState>
        get() = _checkoutViewState

    private val _paymentGateway = MediatorLiveData<PaymentGateway>()
    val paymentGateway: LiveData<PaymentGateway>
        get() = _paymentGateway

    var billValuesSource = MediatorLiveData(BillVariableValues())
    /**
     * switchMap recomputes through BillValuesMapper on every new value of billValuesSource, so
     * each setter must assign a fresh object rather than mutate the current one.
     */
    val billValues: MutableLiveData<BillVariableValues> =
        Transformations.switchMap(billValuesSource, BillValuesMapper(this)) as MutableLiveData<BillVariableValues>

    /**
     * Sums rewardsPoints × quantity over the cart, e.g. 2 × 5 plus 1 × 10 gives 20, or 30 with a
     * multiplier of 1.5. Nothing is emitted when the total is zero, so observers keep the last
     * positive value after the cart empties.
     */
    val rewardPoints = liveData {
        cartRepository.observeProducts().collectLatest { products ->
            var calculatedPoints = 0.0
            products.forEach {
                calculatedPoints += it.rewardsPoints * it.quantity
            }

            if (calculatedPoints > 0.0) {
                // The multiplier only applies while the threshold feature is switched on remotely
                if (remoteConfig.getBoolean("is_rewards_threshold_enabled")) {
                    // The multiplier is read again on every cart change, so a new remote value
                    // takes effect on the next emission.
                    val rewardMultiplier = rewardThresholdChangeUseCase.getRewardMultiplier()
                    calculatedPoints *= rewardMultiplier
                }
                emit(calculatedPoints)
            }
        }
    }

    val isLoading = MediatorLiveData(false)
    val isProcessing = MediatorLiveData(false)

    init {
        // Separate launches let each check run without waiting on the other. Both stop when
        // viewModelScope is cancelled.
        viewModelScope.launch { checkSuspiciousActivity() }
        viewModelScope.launch { checkSuspiciousActivityCollector() }
    }

    fun setDeliveryType(deliveryType: DeliveryType) {
        // copy() keeps the other bill fields as they are. If the value were ever null, the ?.
        // would store null and this change would be lost.
        billValuesSource.value = billValuesSource.value?.copy(deliveryType = deliveryType)
    }

    fun setDiscountApplied(discount: Double) {
        billValuesSource.value = billValuesSource.value?.copy(discountApplied = discount)
    }

    fun setSwitchUseCreditChecked(isChecked: Boolean) {
        billValuesSource.value = billValuesSource.value?.copy(switchUseCreditChecked = isChecked)
    }

    fun onOrderPlacedSuccessfully() {
        // Runs in viewModelScope, so clearing stops if the ViewModel is cleared first.
        viewModelScope.launch {
            cartRepository.clearCart()
        }
    }
}
