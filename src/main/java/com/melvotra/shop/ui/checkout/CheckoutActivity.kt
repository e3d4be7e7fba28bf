/*
 * Runs the checkout screen: it gathers the delivery type, date and time slot, the payment method
 * or card, and a promo code, checks them, builds a PlaceOrderRequest and passes it to the view
 * model. onCreate reads the address, promo code, discount and prescription URLs from the launching
 * intent and builds the wallet card-fetch use case. It then wires view listeners and view-model
 * observers, most of them small action classes constructed with this activity. Checkout state
 * lives in fields of the activity, most of them public. An order waiting in pendingOrder is shown
 * through openOrderResult, either from the card-payment result (request 337) or from onResume, as
 * live tracking or a confirmation dialog.
 */
package com.melvotra.shop.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.PaymentGateway
import com.melvotra.shop.data.PromoCode
import com.melvotra.shop.data.TimeSlot
import com.melvotra.shop.data.UserAddress
import com.melvotra.shop.data.remote.bean.CartItem
import com.melvotra.shop.data.remote.request.HblPaymentModel
import com.melvotra.shop.data.remote.request.PlaceOrderRequest
import com.melvotra.shop.data.remote.response.PromoResponse
import com.melvotra.shop.ui.addcard.AddCardFragment
import com.melvotra.shop.ui.addcard.models.AddCartArgs
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity
import app.wallet.CardBrand as CardType
import com.melvotra.shop.data.remote.bean.Address as ShippingAddress
import payment.AddCardResult
import payment.AddCardStep
import app.analytics.ShopView
import app.network3.DefaultAuthDependency
import app.checkout.AddCardFragmentAction
import checkout.AddFundsActivityRefreshAction
import app.checkout.BackToHomeAction
import app.checkout.BaseCheckoutActivity
import app.checkout.BillItemAdapter
import checkout.BillSummaryObserver
import app.checkout.CardCheckAction
import app.checkout.CheckoutClickListener
import app.checkout.CheckoutLoadingHandler
import app.checkout.CheckoutToastHandler
import app.checkout.CheckoutViewState
import app.checkout.DeliveryOptionListener
import app.checkout.DeliverySlotListDialog
import checkout.DeliveryTypeDialogAction
import app.checkout.ErrorAlertAction
import app.checkout.OnOrderPlacedResult
import app.checkout.OpenTrackOrderAction
import app.checkout.OpenWebViewAction
import app.checkout.OutOfStockDialogAction
import app.checkout.PaymentOptionListener
import app.checkout.PerformClickHandler
import checkout.PlaceOrderResultDispatcher
import app.checkout.PromoMessageHandler
import checkout.ShowDialogAction
import app.checkout.ShowDialogFragmentAction
import app.callback.ShowToastAction
import app.warning2.AndroidResourceProvider
import app.warning2.Event
import app.warning2.EventObserver
import app.settings4.CurrencyDataSource as CurrenciesRepository
import app.databinding.CheckoutBinding
import app.help.complaint.LiveDataObserver2
import app.help.complaint.LiveDataObserver
import app.address.tasks.ScreenObserver
import app.callback.CallbackDispatcher
import app.auth.flow.ViewClickHandler
import app.payment.CardRepository
import app.cache.InMemoryCache
import app.shop.model.DeliveryType
import app.util.ViewUtils
import extensions.hide
import extensions.show
import logging.ErrorReporter
import app.wrappers.Resource
import app.orders.OrderConfirmationDialog
import app.validation.CardValidators
import app.currency.CurrencyFormatter
import app.inapp.core.ShopHelper
import app.shop.support.RemoteConfigManager2 as RemoteConfigManager
import app.shop.support.Utils
import app.ui.base.StateViewModel
import app.wallet.remote.DefaultWalletRepository
import app.wallet.remote.SyncWalletFlowUseCase
import app.wallet.remote.WalletApi
import app.ui.view.DrawableClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

class CheckoutActivity : BaseCheckoutActivity(), DeliverySlotListDialog.OnTimeSlotSelectedListener,
    LifecycleObserver {

    /**
     * Shows the chosen slot's text in black and keeps only its start time. placeOrder requires
     * that start time for scheduled orders, and getDeliverySlotString appends it after the date.
     */
    override fun onTimeSlotSelected(selectedTimeSlot: TimeSlot) {
        binding.tvSelectDeliveryTime.text = selectedTimeSlot.slotText
        binding.tvSelectDeliveryTime.setTextColor(
            ContextCompat.getColor(
                App.context,
                R.color.black
            )
        )
        deliveryTimeSlot = selectedTimeSlot.startTime
    }

    /**
     * An order waiting to be shown. onActivityResult opens it on a successful card result, and
     * onResume opens it whenever pendingRefresh is false.
     */
    var pendingOrder: OrderModel? = null
    /**
     * True only between onResume and onPause. JVM callers see its getter as isCheckoutResumed.
     */
    @get:JvmName("isCheckoutResumed") var isResumed = false

    /**
     * placeOrder reads this for PEACH_PAYMENT card orders. When it is set but holds no
     * cardDetails, the order is not sent; when it is null, that check is skipped.
     */
    @JvmField var addCardFragment: AddCardFragment? = null

    // Views looked up by id once and kept (ChangeObserver's case 4 finds the schedule dates list here).
    @JvmField val viewCache = LinkedHashMap<Int, View>()

    /**
     * The cases are checked in order. When the bill is fully covered (total 0.0 with the
     * use-credit switch on), card is checked, COD is unchecked and every card-entry view is
     * hidden. When the card state is idle or failed, card is checked. Any other state, including a
     * null value, checks COD.
     */
    fun updatePaymentSelection() {
        when {
            hasZeroAmountSavedCard() -> {
                binding.rbCreditDebitCart.isChecked = true
                binding.rbCOD.isChecked = false
                binding.addCardContainer.hide()
                binding.cbSaveCard.hide()
                binding.defaultCardGroup.hide()
            }

            viewModel.cardState.value is CheckoutViewState.IdleState ||
                    viewModel.cardState.value is CheckoutViewState.FailedState -> {
                binding.rbCreditDebitCart.isChecked = true
            }

            else -> {
                binding.rbCOD.isChecked = true
            }
        }
    }

    /**
     * Exposed publicly through viewModel below, so the action classes and the data binding share
     * this one instance.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModels()

    /**
     * Attached to totalText only after the payment gateways are fetched. totalText therefore acts
     * as the place-order control, and setPlaceOrderEnabled toggles it.
     */
    private val onDeliveryRetryClick = View.OnClickListener {
        placeOrder()
    }
    /**
     * Assigned in onCreate. Any use before that, including through getBinding, throws because it
     * is lateinit.
     */
    private lateinit var binding: CheckoutBinding
    val viewModel: CheckoutViewModel get() = checkoutViewModel

    /**
     * Its loading events open a dialog fragment, and its results go to addCardResultObserver, both
     * wired in onCreate.
     */
    val walletViewModel: StateViewModel by viewModels()
    // The add-card form's result observer: one instance, so placing the form again (AddCardFragmentAction)
    // re-registers it instead of adding a second one.
    @JvmField val addCardResultObserver = AddFundsActivityRefreshAction(this)
    private val onPromoClick = { view: View ->
        applyPromo()
    }
    /**
     * "PROMO_ADDED" is logged on every tap. An empty field gets an error and focus, and nothing is
     * sent. Otherwise the loader shows, the apply button gives way to the clear icon, and the code
     * goes to the view model with the current deliveryType. The answer comes back through the
     * promoResult observer.
     */
    private fun applyPromo() {
        eventLogger.trackEvent("PROMO_ADDED")
        var cancel = false
        // The text is not trimmed, so a code made only of spaces counts as entered and is sent.
        if (binding.etPromoCode.text.toString().isEmpty()) {
            binding.etPromoCode.requestFocus()
            binding.etPromoCode.error = getString(R.string.err_promo)
            cancel = true
        }
        if (!cancel) {
            eventLogger.trackEvent("Promo_Added")
            showLoader()
            binding.btnApplyPromo.hide()
            binding.ivClearPromo.show()
            viewModel.validatePromo(
                binding.etPromoCode.text.toString(),
                deliveryType,
            )
        }
    }

    @Inject
    lateinit var eventLogger: ShopView
    // The promo result's handler (CallbackDispatcher case 9) logs through this name.
    fun getAnalytics(): ShopView = eventLogger
    @JvmField var promoResponse: PromoResponse? = null
    @JvmField var promoLevel: String? = null

    @Inject
    lateinit var currencyManager: CurrencyFormatter

    @Inject
    lateinit var currenciesRepository: CurrenciesRepository

    /**
     * Filled from the intent in onCreate. Its street, area and city become the order's shipping
     * and billing address.
     */
    private var selectedAddress: UserAddress? = null
    private var paymentMethod: String = ""
    /**
     * Sent as payment_method, while paymentMethodName is sent as payment_method_title. Both start
     * as "cod".
     */
    @JvmField var paymentMethodCode: String = "cod"
    /**
     * Joined with deliveryTimeSlot by getDeliverySlotString. A scheduled order is not sent while
     * this is empty.
     */
    @JvmField var deliveryDate: String = ""
    @JvmField var forToday: Boolean = false
    @JvmField var dateLabel: String? = null
    private var deliveryTimeSlot: String = ""
    /**
     * Decides whether placeOrder requires a day and time slot and whether scheduledTime is filled.
     * showExpressUnavailable sets it to true.
     */
    @JvmField var isScheduledDelivery: Boolean = false
    /**
     * Sent as the request's line_items.
     */
    @JvmField var cartItems = ArrayList<CartItem>()
    @JvmField var paymentMethodName: String = "cod"
    /**
     * Comes from the intent. A non-empty value becomes the single entry of coupon_lines.
     */
    @JvmField var promoCode: String? = null
    @JvmField var promoDiscount: Double = 0.0
    /**
     * The id of the default saved card, reset to "" each time setupCardPayments passes its gateway
     * check. When it is non-empty and the bill is not fully covered by credits, placeOrder
     * requires a valid CVV.
     */
    private var cardToken: String = ""
    /**
     * The add-card form's result. When card payments are enabled and the card option is checked,
     * its token and bin replace any saved-card payment fields. It is cleared after each order is
     * sent.
     */
    @JvmField var cardDetails: AddCardResult? = null
    /**
     * Only matters while the "is_card_payments_enabled" flag is off. In that case the first name,
     * last name, billing address and postal code fields become required.
     */
    @JvmField var isHblPayment: Boolean = false
    /**
     * Assigned only in placeOrder, just before it is sent. Reading it earlier throws.
     */
    lateinit var placeOrderRequest: PlaceOrderRequest
    lateinit var shippingAddress: ShippingAddress
    @JvmField var promoText: String = ""
    /**
     * Passed with the promo code when the code is validated.
     */
    @JvmField var deliveryType : DeliveryType = DeliveryType.EXPRESS
    /**
     * Built in onCreate, so setupCardPayments depends on onCreate having run.
     */
    private lateinit var fetchCardsUseCase: SyncWalletFlowUseCase
    /**
     * Set to true after a failed card result, so onResume does not open pendingOrder. A successful
     * result sets it back to false.
     */
    @JvmField var pendingRefresh = false
    // Set with the cart's line items: some product is a pharmacy item.
    @JvmField var hasPharmacyItems = false

    // The card gateway's repository: charges the card of a placed order (DispatchingObserver case 10).
    @Inject
    lateinit var peachPaymentRepository: CardRepository

    // The app's cached settings: the decimal places of the points text (ScreenObserver case 4).
    @Inject
    lateinit var inMemoryCache: InMemoryCache

    /**
     * cvvError returns null for a valid CVV and a message otherwise. placeOrder shows that message
     * on the CVV field.
     */
    private val cardValidators = CardValidators(AndroidResourceProvider(this))
    /**
     * Taken from the "prescription_urls" extra when present. It is sent as prescriptionImages, or
     * as null when absent.
     */
    private var prescriptionUrls : Array<String>?= null
    /**
     * Stamps the order with the local currency symbol and decimal places first. With
     * "is_live_tracking_enabled" on, it starts tracking in a new task that clears the existing
     * one, so back does not return to checkout. Otherwise it shows the confirmation dialog with
     * its placed, track and home actions, and any exception from showing it is logged, not thrown.
     */
    fun openOrderResult(model: OrderModel) {
        model.label = currencyManager.localSymbol
        model.counter = currencyManager.decimalPlaces
        if(RemoteConfigManager.getBoolean("is_live_tracking_enabled")) {
            val bundle = Bundle()
            bundle.putSerializable("arg_order", model)
            val intent = Intent(this, OrderStatusTrackingActivity::class.java)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else{
            try {
                OrderConfirmationDialog.showDialog(
                    OnOrderPlacedResult(this),
                    OpenTrackOrderAction(
                        model,
                        this
                    ),
                    BackToHomeAction(this),
                    model,
                    supportFragmentManager
                )
            }catch (e: Exception){
                ErrorReporter.logError(e)
            }
        }

    }

    /**
     * True only when a bill summary exists, its total is exactly 0.0 and the use-credit switch is
     * true. A null summary gives null == 0.0, which is false. A 0.0 total with the switch off is
     * also false.
     */
    fun hasZeroAmountSavedCard(): Boolean {
        return viewModel.billSummary.value?.totalBill == 0.0 &&
                viewModel.billSummary.value?.switchUseCreditChecked == true
    }

    /**
     * Request 337 is the card-payment result, and it re-enables place-order whatever the outcome.
     * Result 1 opens the pending order, or shows a generic toast when there is none. It then
     * clears the saved order id so the next placeOrder makes a fresh one, and tells the view
     * model. Any other result shows and logs the invalid-card message and sets pendingRefresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 337) {
            setPlaceOrderEnabled(true)
            when (resultCode) {
                1 -> {
                    pendingOrder?.let { order ->
                        pendingRefresh = false
                        openOrderResult(order)
                    } ?: ViewUtils.showToast(
                        this,
                        getString(R.string.generic_message),
                        Toast.LENGTH_SHORT
                    )
                    ShopHelper.saveOrderId("")
                    viewModel.onOrderPlacedSuccessfully()
                }

                else -> {
                    ViewUtils.showToast(
                        this,
                        getString(R.string.invalid_card_details),
                        Toast.LENGTH_SHORT
                    )
                    eventLogger.openUrl(getString(R.string.invalid_card_details))
                    pendingRefresh = true
                }
            }
        } else if (requestCode == 7227 || resultCode == RESULT_CANCELED) {
            setupCardPayments()
        }
    }

    /**
     * Only gateways named "checkout" or "PEACH_PAYMENT" go on. Any other name shows an error
     * toast, and a null gateway returns without a message. The card flow then drives the loader,
     * and shows either the default saved card or, through loadDefaultCard, the card-entry form.
     */
    fun setupCardPayments() {
        viewModel.defaultGateway.value?.let {
            if (it.name != "checkout" && it.name != "PEACH_PAYMENT") {
                ViewUtils.showToast(
                    this,
                    resources.getString(R.string.unknown_error),
                    Toast.LENGTH_SHORT
                )
                return
            }
        } ?: return

        cardToken = ""
        lifecycleScope.launch {
            fetchCardsUseCase(Unit).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val cards = resource.data
                        dismissLoader()

                        // With several cards flagged as default, the first one in the list is
                        // used.
                        val defaultCard = cards.firstOrNull { it.isDefault }

                        if (cards.isNotEmpty() && defaultCard != null) {
                            cardToken = defaultCard.id

                            // A default card with an empty id cannot be charged by token, so the
                            // entry form is shown instead.
                            if (cardToken.isEmpty()) {
                                loadDefaultCard()
                            } else {
                                binding.defaultCardGroup.show()
                                binding.tvDefaultCardNumber.text =
                                    getString(R.string.default_card_number_format, defaultCard.last4)

                                // Set card icon based on type
                                binding.ivCardBrand.setImageResource(
                                    when (defaultCard.getCardType()) {
                                        CardType.VISA -> R.drawable.ic_visa
                                        CardType.MASTERCARD,
                                        CardType.MASTER -> R.drawable.ic_mastercard

                                        CardType.NONE -> R.drawable.ic_card
                                    }
                                )

                                // Another card is chosen or added on the card selection screen.
                                binding.tvChangeCard.setOnClickListener(CheckoutClickListener(this@CheckoutActivity, 1))
                            }
                        } else {
                            loadDefaultCard()
                        }
                    }
                    is Resource.Empty -> {
                        loadDefaultCard()
                    }

                    is Resource.Error -> {
                        dismissLoader()
                        ViewUtils.showToast(
                            this@CheckoutActivity,
                            getString(R.string.generic_message),
                            Toast.LENGTH_SHORT
                        )
                        eventLogger.openUrl(getString(R.string.generic_message))
                    }

                    Resource.Loading -> {
                        showLoader()
                    }
                }
            }
        }
    }

    /**
     * Hides the saved-card row and shows the entry form and save checkbox. When checkoutConfig
     * exists, it posts the form's arguments as an event, with env and public key falling back to
     * "", plus the current gateway. With no config, the form views show but no arguments are
     * posted.
     */
    private fun loadDefaultCard() {
        dismissLoader()
        binding.defaultCardGroup.hide()
        binding.addCardContainer.show()
        binding.cbSaveCard.show()
        val gateway = viewModel.defaultGateway.value
        viewModel.checkoutConfig?.let { config ->
            viewModel.cardArgs.value = Event(
                AddCartArgs(
                    env = config.env ?: "",
                    token = config.publicKey ?: "",
                    style = AddCardStep.CHECKOUT,
                    paymentGateway = gateway
                )
            )
        }
    }

    /**
     * Validates in stages and stops at the first failure, each time dismissing the loader and
     * re-enabling place-order: scheduled day and slot, the zero-total bank case, HBL billing
     * fields, saved-card CVV, then the PEACH_PAYMENT card form. Only when all pass is the request
     * built and sent.
     */
    fun placeOrder() {
        showLoader()

        App.initialized = false
        eventLogger.trackEvent("CLICKED_PLACE_ORDER")
        // The saved order id is reused until a successful card result clears it, so retries send
        // the same cartId. A UUID is created and saved only when none is stored.
        var orderId = ShopHelper.getUserPreferences().getString("order_id", "")

        if (orderId.isNullOrEmpty()) {
            orderId = UUID.randomUUID().toString()
            ShopHelper.saveOrderId(orderId)
        }
        var cancel = false
        var focusView: View? = null

        // Scheduled orders need a day first and then a time slot. Only the first missing value is
        // flagged.
        if (isScheduledDelivery && deliveryDate.isEmpty()) {
            binding.rbDeliveryDay.error = "Please select day of delivery"
            focusView = binding.rbDeliveryDay
            cancel = true
        } else if (isScheduledDelivery && deliveryTimeSlot.isEmpty()) {
            ViewUtils.showToast(this, "Please Select a Time Slot of Delivery“", Toast.LENGTH_SHORT)
            binding.tvSelectDeliveryTime.error = "Time of delivery is required"
            focusView = binding.tvSelectDeliveryTime
            cancel = true
        }
        // Focus goes to the flagged view. Only the scheduling checks above set focusView.
        if (cancel) {
            focusView?.requestFocus()
            setPlaceOrderEnabled(true)
            dismissLoader()
        } else {
            val gateway: PaymentGateway? = viewModel.defaultGateway.value

            //binlock for the bank gateway
            val isZeroGatewayBank = paymentMethod == "bank" &&
                    viewModel.billSummary.value?.totalBill == 0.0
            // Nothing is sent: the bin-lock message is shown as a toast and logged, and
            // place-order is re-enabled.
            if (isZeroGatewayBank) {
                dismissLoader()

                ViewUtils.showToast(
                    App.context,
                    getString(R.string.bin_lock_error_msg),
                    Toast.LENGTH_LONG
                )

                eventLogger.openUrl(getString(R.string.bin_lock_error_msg))

                setPlaceOrderEnabled(true)
            } else {
                var paymentGateway: HblPaymentModel? = null
                // The when stops at the first empty field, checked as first name, last name,
                // billing address, then postal code. Only that field gets an error and focus. With
                // all four filled, they become the payment fields.
                if (isHblPayment && !RemoteConfigManager.getBoolean("is_card_payments_enabled")) {
                    when {
                        ViewUtils.getText(binding.etHblFirstName).isEmpty() -> {
                            binding.etHblFirstName.error = getString(R.string.err_first_name)
                            binding.etHblFirstName.requestFocus()
                            cancel = true
                        }

                        ViewUtils.getText(binding.etHblLastName).isEmpty() -> {
                            binding.etHblLastName.error = getString(R.string.err_last_name)
                            binding.etHblLastName.requestFocus()
                            cancel = true
                        }

                        (ViewUtils.getText(binding.etHblBillingAddress)).isEmpty() -> {
                            binding.etHblBillingAddress.error =
                                getString(R.string.err_billing_address)
                            binding.etHblBillingAddress.requestFocus()
                            cancel = true
                        }

                        ViewUtils.getText(binding.etHblPostalCode).isEmpty() -> {
                            binding.etHblPostalCode.error = getString(R.string.err_postal_code)
                            binding.etHblPostalCode.requestFocus()
                            cancel = true
                        }

                    }
                    if (!cancel) {
                        paymentGateway = HblPaymentModel(
                            hbl_first_name = ViewUtils.getText(binding.etHblFirstName),
                            hbl_last_name = ViewUtils.getText(binding.etHblLastName),
                            hbl_billing_address = ViewUtils.getText(binding.etHblBillingAddress),
                            hbl_post_code = ViewUtils.getText(binding.etHblPostalCode)
                        )
                    }
                }
                // Runs only with the card flag on, no earlier error and the card option checked. A
                // saved card needs a valid CVV to send its token and CVV. A bad CVV sets cancel,
                // so the order is not sent even if cardDetails fills the fields below.
                if (RemoteConfigManager.getBoolean("is_card_payments_enabled") && !cancel && binding.rbCreditDebitCart.isChecked) {
                    if (cardToken.isNotEmpty() && !hasZeroAmountSavedCard()) {
                        val cvv = binding.etCardCvv.text.toString()

                        cardValidators.cvvError(cvv)?.let { error ->
                            binding.etCardCvv.error = error
                            cancel = true
                        }
                        if (!cancel) {
                            paymentGateway = HblPaymentModel(
                                token = cardToken,
                                cvv = cvv
                            )
                        }
                    }

                    // A card from the add-card form takes precedence: it replaces the saved-card
                    // token and CVV set just above.
                    cardDetails?.let {
                        paymentGateway = HblPaymentModel(
                            cardId = it.token,
                            saveCard = binding.cbSaveCard.isChecked,
                            bin = it.bin
                        )
                    }
                }
                if (cancel) {
                    dismissLoader()
                    setPlaceOrderEnabled(true)
                } else {
                    showLoader()
                    // save shipping address

                    val user = ShopHelper.getUser()
                    // Missing address parts become "", and the name is only the user's first name.
                    val address1 = selectedAddress?.streetAddress ?: ""
                    val address2 = selectedAddress?.area ?: ""
                    val city = selectedAddress?.city ?: ""
                    val country = ShopHelper.getSelectedCountry()
                    val emailTemp = user?.email ?: ""
                    val fullName = user?.firstName ?: ""
                    val phoneTemp = user?.contactNumber ?: ""


                    shippingAddress = ShippingAddress(
                        address1, address2, city, country,
                        emailTemp, fullName, phoneTemp
                    )

                    // With no promo code or an empty one, the list stays empty and ifEmpty turns
                    // coupon_lines into null.
                    val promoCodeList = ArrayList<PromoCode>()

                    promoCode?.let { code ->
                        if (code.isNotEmpty()) {
                            promoCodeList.add(PromoCode(code = code))
                        }
                    }

                    // Card Details Validations
                    if (binding.rbCreditDebitCart.isChecked && gateway?.name == "PEACH_PAYMENT") {
                        // A form that has no card details yet stops the order silently, with no
                        // error shown.
                        val fragment = addCardFragment
                        if (fragment != null && fragment.cardDetails == null) {
                            dismissLoader()
                            setPlaceOrderEnabled(true)
                            return
                        }
                        // With save-card checked, the payment fields are replaced by a model that
                        // carries only the saveCard flag.
                        if (binding.cbSaveCard.isChecked) {
                            paymentGateway = HblPaymentModel(
                                saveCard = binding.cbSaveCard.isChecked
                            )
                        }
                    }

                    // The same address serves as billing and shipping. useAvailableCredits is
                    // false when there is no bill summary. cartClientId reuses the stored
                    // KEY_CART_ID. When that is missing or 0, the current time in milliseconds is
                    // saved and used, so later orders keep it.
                    placeOrderRequest = PlaceOrderRequest(
                        line_items = cartItems,
                        payment_method = paymentMethodCode,
                        payment_method_title = paymentMethodName,
                        set_paid = false,
                        customer_note = binding.etCustomerNote.text.toString(),
                        billing = shippingAddress,
                        shipping = shippingAddress,
                        cartId = orderId,
                        scheduled = isScheduledDelivery,
                        scheduledTime =  if(isScheduledDelivery){
                            // The delivery date is built from "date slot" joined with a space and
                            // is sent only for scheduled orders. Express orders send an empty
                            // string.
                            Utils.convertToLocalDateTime(getDeliverySlotString())
                        } else {
                            ""
                        },
                        coupon_lines = promoCodeList.ifEmpty { null },
                        payment_fields = paymentGateway,
                        useAvailableCredits = viewModel.billSummary.value?.switchUseCreditChecked ?: false,
                        cartClientId = ShopHelper.getGenericPreferences().getLong("KEY_CART_ID", 0).takeIf{it != 0L} ?: run {
                            val cartId = System.currentTimeMillis()
                            ShopHelper.saveCartId(cartId)
                            cartId
                        },
                        deviceId = Utils.getAndroidId(),
                        campaignId = ShopHelper.getCampaignId(),
                        trackingId = ShopHelper.getTrackingId(),
                        prescriptionImages = prescriptionUrls?.toList()
                    )


                    // The outcome arrives through the placeOrderEvent observer. Clearing
                    // cardDetails means the next attempt needs a new result from the card form.
                    viewModel.placeOrder(placeOrderRequest)
                    cardDetails = null
                }
            }
        }
    }

    /**
     * The binding must be set first, because the observers and listeners below use it. The loader
     * shown here stays up until an observer or the card flow dismisses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.checkout_activity_new_design)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        lifecycle.addObserver(this)
        showLoader()

        with(binding){

            lifecycleOwner = this@CheckoutActivity
            viewModel = this@CheckoutActivity.viewModel

            pageState = BillItemAdapter(this@CheckoutActivity.viewModel)
            executePendingBindings()
        }
        with(intent.extras){
            if(this?.containsKey("prescription_urls") == true){
                prescriptionUrls = intent.getSerializableExtra("prescription_urls") as Array<String>?
            }
        }
        // The launching intent must carry SELECTED_ADDRESS as a UserAddress, since this cast does
        // not allow null.
        selectedAddress = intent.getSerializableExtra("SELECTED_ADDRESS") as UserAddress
        promoCode = intent.getStringExtra("PROMO_CODE")
        val currentTotalAmount = intent.getDoubleExtra("TOTAL_AMOUNT_WITH_DISCOUNT", 0.0)
        // Kept here and passed to the view model so the bill can account for the discount applied
        // before checkout.
        promoDiscount = intent.getDoubleExtra("PROMO_DISCOUNT_APPLIED", 0.0)
        viewModel.setPromoDiscount(promoDiscount)

        // Cards come from WalletApi through a wallet repository. The use case runs its work on
        // Dispatchers.IO.
        val api = retrofit.create(WalletApi::class.java)
        val authProvider = DefaultAuthDependency()
        val repo = DefaultWalletRepository(
            api,
            authProvider,
            AndroidResourceProvider(this),
            currenciesRepository
        )
        fetchCardsUseCase = SyncWalletFlowUseCase(repo, Dispatchers.IO)

        binding.rgDeliveryType.setOnCheckedChangeListener(DeliveryOptionListener(this))

        // With card scanning enabled, an icon is placed at the end of the card option. Touching
        // that icon runs CardCheckAction.
        if(RemoteConfigManager.getBoolean("is_card_scanning_enabled")) {
            binding.rbCreditDebitCart.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_face_id, 0
            )
            binding.rbCreditDebitCart.setOnTouchListener(
                DrawableClickListener(
                    CardCheckAction(this),
                    binding.rbCreditDebitCart
                )
            )
        }
        binding.rgPaymentMethod.setOnCheckedChangeListener(PaymentOptionListener(this, 0))
        // The promo code is applied from its button and cleared from its icon (ViewClickHandler's
        // checkout case resets the promo state).
        binding.btnApplyPromo.setOnClickListener(onPromoClick)
        binding.ivClearPromo.setOnClickListener(ViewClickHandler(this, 11))
        walletViewModel.loading.observe(
            this,
            EventObserver(
                ShowDialogFragmentAction(this)
            )
        )

        // The place-order tap is attached only inside this callback, after settings start loading,
        // so totalText does nothing until the gateways are fetched.
        viewModel.fetchPaymentGateways {
            viewModel.loadSettings()

            binding.totalText.setOnClickListener(onDeliveryRetryClick)
        }
        // Observers wrapped in EventObserver handle each event once. The others react to every
        // value.
        viewModel.cardInfo.observe(this, EventObserver(AddCardFragmentAction(this)))
        viewModel.errorAlert.observe(this, EventObserver(ErrorAlertAction(this)))
        viewModel.promoMessage.observe(this, EventObserver(PromoMessageHandler(this)))
        viewModel.outOfStock.observe(this, EventObserver(OutOfStockDialogAction(this)))
        viewModel.paymentOptions.observe(this, CheckoutToastHandler(this))
        viewModel.checkoutToast.observe(this, CheckoutLoadingHandler(this))
        viewModel.promoResult.observe(this, CallbackDispatcher(this, 9))
        viewModel.warehouse.observe(this, DeliveryTypeDialogAction(this))
        viewModel.placeOrderEvent.observe(this, EventObserver(PlaceOrderResultDispatcher(this)))
        viewModel.billSummary.observe(this, BillSummaryObserver(this))
        // The cart's products become the order's line items (LiveDataObserver2's CheckoutActivity case).
        viewModel.cartProducts.observe(this, LiveDataObserver2(this, 7))
        // The loader follows the view model's loading flag (LiveDataObserver's CheckoutActivity case),
        // and the points the order earns are shown (ScreenObserver's CheckoutActivity case).
        viewModel.isLoading.observe(this, LiveDataObserver(this, 6))
        viewModel.rewardPoints.observe(this, ScreenObserver(this, 4))
        viewModel.warningState.observe(this, ShowDialogAction(this))
        viewModel.navigation.observe(this, EventObserver(PerformClickHandler(this)))
        viewModel.toast.observe(this, EventObserver(ShowToastAction(this)))
        walletViewModel.resultLiveData.observe(this, addCardResultObserver)
        viewModel.consentEvent.observe(this, EventObserver(OpenWebViewAction(this)))
    }

    /**
     * Unlike applyPromo, an empty field is skipped with no error shown.
     */
    fun applyPromoIfEntered() {
        if (binding.etPromoCode.text.toString().isNotEmpty()) applyPromo()
    }

    /**
     * Switches to scheduled delivery and disables express. From then on, placeOrder requires a day
     * and a time slot.
     */
    fun showExpressUnavailable() {
        binding.tvExpressDeliveryNonAvailable.show()
        binding.rbExpressDelivery.isEnabled = false
        binding.rbDeliveryDay.isChecked = true
        isScheduledDelivery = true
        binding.dayContainer.show()
        binding.tvSelectDeliveryTime.show()
    }

    /**
     * A hidden option always stays disabled. For example, rbCOD being GONE with isEnabled true
     * leaves it disabled.
     */
    fun setPaymentOptionsEnabled(isEnabled: Boolean) {
        binding.rbCOD.run {
            this.isEnabled = this.visibility == View.VISIBLE && isEnabled
        }
        binding.rbCreditDebitCart.run {
            this.isEnabled = this.visibility == View.VISIBLE && isEnabled
        }
    }

    /**
     * totalText is the place-order control. If the view is null, ?.run does nothing.
     */
    fun setPlaceOrderEnabled(isEnabled: Boolean) {
        binding.totalText?.run { this.isEnabled = isEnabled }
    }

    fun getBinding(): CheckoutBinding {
        return binding
    }

    /**
     * For example, date "D" and slot "T" give "D T". With both empty, the result is a single
     * space.
     */
    fun getDeliverySlotString(): String {
        return "$deliveryDate $deliveryTimeSlot"
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    /**
     * On every resume, a pending order is opened unless the last card result failed.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        pendingOrder?.let {
            if (!pendingRefresh) openOrderResult(it)
        }
    }
    companion object {
        const val REQUEST_NONE = 0

    }
}
