/*
 * Routes LiveData updates from several screens through one Observer class: the integer type chosen
 * at construction selects a branch in onChanged, and that branch casts both the stored target and
 * the emitted value to the types it expects. A target or value of the wrong type throws
 * ClassCastException. Depending on the branch, an update re-enables a retry view, moves a map
 * camera, toggles a loader, shows a dialog, builds a variations pager, sets a paging flag or
 * completes checkout. Any type without its own branch, such as 5, 8 or 9, falls through to the
 * final branch, which treats the target as a LoaderFragment.
 */
package app.address.tasks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.address.AddressSelectionFragment
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.LocationModel
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintFragment
import com.melvotra.shop.prescription.PrescriptionFragment
import com.melvotra.shop.productdetails.ProductGroupFrag
import com.melvotra.shop.products.category_products.CategoryProductsFragment
import com.melvotra.shop.referral.program.ReferralProgramFragment
import com.melvotra.shop.ui.addcard.AddCardFragment
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity
import com.melvotra.shop.ui.checkout.CheckoutActivity
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import app.product.base.CachedFragment
import app.checkout.OrderPaymentHandler
import app.checkout.ThreeDsOrderHandler
import app.checkout.ThreeDsRedirectLauncher
import app.checkout.ThreeDsRedirectStarter
import suggest.notify.dialog.NotifyProductsDialog
import app.warning2.Event
import extensions.inputText
import app.core.ConfigDialogHelper
import app.variants.ActionClickListener
import loader.LoaderFragment
import app.categories.DispatchingCallback as TabConfigurator
import productgroup.ProductGroupRunnable
import app.productdetails.VariationsPagerAdapter as VariationsAdapter
import app.rewards.LoadMoreListener
import app.inapp.core.ShopHelper
import app.wrappers.Resource

// Shared observer: type selects which screen's handler receives the update.
class DispatchingObserver(val target: Any, val type: Int) : Observer<Any?> {

    /**
     * The expected value depends on type: Boolean for the loader branches, LocationModel for 0,
     * Resource for 4 and OrderModel for 10. Branches 1 and 3 ignore it.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            1 -> {
                val frag = (target as CachedFragment)

                // The safe calls tolerate a missing empty view or a missing tagged button.
                val retryLbl = frag.getEmptyView()?.findViewWithTag<LoadingButton>("LoadingButton")
                retryLbl?.stopLoading()
                // Unlike the line above, this cast needs the empty view to be a non-null
                // ViewGroup, so a null empty view throws here.
                val view: ViewGroup = frag.getEmptyView() as ViewGroup
                // Only direct children are re-enabled; views nested deeper keep their current
                // state.
                for (i in 0 until view.childCount) {
                    val child: View = view.getChildAt(i)
                    child.isEnabled = true
                }
            }
            0 -> {
                // The value's lat and lng are wrapped in a LatLng and passed with the fragment to
                // the companion moveCameraTo.
                with(target as AddressSelectionFragment) {
                    (value as LocationModel).run { AddressSelectionFragment.moveCameraTo(this@with, LatLng(lat, lng)) }
                }
            }
            2 -> {
                with(target as OrderComplaintFragment) {

                    // A non-Boolean value throws here.
                    val showLoader = value as Boolean

                    if (showLoader) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
            3 -> {
                with(target as PrescriptionFragment) {
                    // The emitted value is not read; any update reopens the same prescription
                    // dialog.
                    ConfigDialogHelper.showDialogWithResIds(
                        requireContext(),
                        R.string.prescription_required,
                        R.string.medical_prescription_msg,
                        R.string.label_ok, null, null, 80
                    )
                }
            }
            4 -> {

                // This bare cast smart-casts target to ProductGroupFrag for the rest of the
                // branch.
                target as ProductGroupFrag
                val result = value as Resource<*>
                // Success, Error and Empty are handled; any other Resource state is ignored.
                when (result) {
                    is Resource.Success -> {
                        val productGroup = result.data as ProductGroup

                        target.binding.toolbar.setNavigationOnClickListener(
                            ActionClickListener(target, 3)
                        )

                        // every variation shares the group's categories
                        val categories = productGroup.categories
                        // Categories are assigned before the adapter is built, so every page the
                        // adapter creates already carries the group's categories.
                        productGroup.variations.forEach {
                            it.categories = categories
                        }

                        val variants = productGroup.variations
                        val adapter = VariationsAdapter(target, variants)
                        target.binding.viewPager.adapter = adapter
                        // The pager adapter is set on the line above because TabLayoutMediator
                        // needs an adapter on the ViewPager2 when attach() is called.
                        TabLayoutMediator(
                            target.binding.tabLayout,
                            target.binding.viewPager,
                            TabConfigurator(adapter, 2)
                        ).attach()

                        // ProductGroupRunnable runs 500 ms later on the pager's message queue,
                        // after the pager and tabs have been set up.
                        target.binding.viewPager.postDelayed(ProductGroupRunnable(target), 500L)

                    }
                    is Resource.Error -> {
                        // Falls back to the not-found string when the exception has no message.
                        App.showToast(
                            result.exception.message ?: target.getString(R.string.product_not_found)
                        )
                        // Error and Empty both leave the screen by popping the back stack.
                        NavHostFragment.findNavController(target).popBackStack()
                    }
                    is Resource.Empty -> {
                        App.showToast(target.getString(R.string.product_not_found))
                        NavHostFragment.findNavController(target).popBackStack()
                    }
                    else -> {}
                }
            }
            6 -> {
                with(target as ReferralProgramFragment) {
                    val showLoader = value as Boolean
                    // GONE rather than INVISIBLE, so the hidden indicator takes no space.
                    binding.loadingIndicator.visibility =
                        if (showLoader) View.VISIBLE else View.GONE
                }
            }
            7 -> {
                with(target as LoadMoreListener) {
                    // Writes the listener's isLoading flag directly from the emitted Boolean.
                    isLoading = value as Boolean
                }
            }
            10 -> {
                with(target as CheckoutActivity) {

                    val orderModel = value as OrderModel

                    // Only the analytics events depend on both fields being set; the payment
                    // handling below runs either way.
                    if (shippingAddress != null && placeOrderRequest != null) {

                        if (getBinding().etCustomerNote.inputText().isNotEmpty())
                            // Tracked only when the customer note field has text.
                            eventLogger.trackScreen("CO_DELIVERY_INSTRUCTION_ADDED")

                        if (isScheduledDelivery) {
                            eventLogger.trackScreen("CO_SCHEDULE_DELIVERY_SELECTED", true, true)
                        } else {
                            eventLogger.trackScreen("CO_EXPRESS_DELIVERY_SELECTED", true, true)
                        }

                        // The card radio button picks the payment event here and also picks the
                        // payment path below.
                        if (getBinding().rbCreditDebitCart.isChecked)
                            eventLogger.trackScreen("CO_CREDIT_CARD", true, true)
                        else
                            eventLogger.trackScreen("CO_CASH_ON_DELIVERY", true, true)

                        if (hasPharmacyItems)
                            eventLogger.trackScreen("PHARMACY_PURCHASE")

                        // Cart products default to an empty list when the LiveData holds no value.
                        eventLogger.placeOrder(
                            shippingAddress!!,
                            placeOrderRequest!!,
                            orderModel,
                            viewModel.cartProducts.value ?: emptyList()
                        )
                    }

                    // Stored before any early return, so every path leaves the order in
                    // pendingOrder.
                    pendingOrder = orderModel
                    if (getBinding().rbCreditDebitCart.isChecked) {

                        if (
                            viewModel.defaultGateway.value?.name == "checkout"
                        ) {
                            // With isHblPayment set, this branch returns before clearing the order
                            // id, opening the result or resetting the session.
                            if (isHblPayment)
                                return

                            val paymentDetails = orderModel.paymentDetails

                            // A non-empty token opens ThreeDSActivity with it as the REDIRECT_LINK
                            // extra and request code 337, sets pendingRefresh and returns before
                            // the result screen and the session reset.
                            paymentDetails?.token?.takeIf { it.isNotEmpty() }?.let {
                                val redirectLink = it
                                val intent = Intent(this, ThreeDSActivity::class.java)
                                intent.putExtra("REDIRECT_LINK", redirectLink)
                                startActivityForResult(
                                    intent,
                                    337
                                )
                                pendingRefresh = true
                                return
                            }

                            // Without a token the order counts as complete: the saved order id and
                            // reward multipliers are cleared, and the result screen opens only
                            // while the activity is resumed.
                            ShopHelper.saveOrderId("")
                            ShopHelper.clearRewardMultiplierList()
                            if (isResumed)
                                openOrderResult(orderModel)
                        } else if (viewModel.defaultGateway.value?.name == "PEACH_PAYMENT") {

                            // A visible default card group means a saved card is tokenized;
                            // otherwise the card entered in the add-card fragment is charged.
                            if (getBinding().defaultCardGroup.isVisible) {
                                orderModel.paymentDetails?.let { paymentDetail ->
                                    paymentDetail.cardResponse?.let { card ->
                                        val cardType = paymentDetail.cardType ?: ""
                                        val token = card.token ?: ""
                                        // Any scheme containing "master" in any case becomes
                                        // "MASTER"; others are just uppercased, e.g. "visa"
                                        // becomes "VISA".
                                        val scheme = (if (card.scheme.contains("Master", ignoreCase = true)) "Master" else card.scheme)
                                            .uppercase(Locale.ROOT)

                                        showLoader()
                                        // Both callbacks are cast to function types; the first
                                        // takes a redirect URL and the second a string with a
                                        // Boolean flag.
                                        peachPaymentRepository.tokenizeCard(
                                            cardType,
                                            token,
                                            scheme,
                                            ThreeDsRedirectLauncher(this) as (String) -> Unit,
                                            ThreeDsOrderHandler(orderModel, this) as (String, Boolean) -> Unit
                                        )
                                    }
                                }
                            } else {
                                // If the add-card fragment or its card details are null, nothing
                                // is charged and no loader is shown.
                                addCardFragment?.cardDetails?.let {
                                    showLoader()

                                    peachPaymentRepository.payWithCard(
                                        it,
                                        orderModel.paymentDetails?.cardType ?: "",
                                        ThreeDsRedirectStarter(this) as (String) -> Unit,
                                        OrderPaymentHandler(orderModel, this) as (String, Boolean) -> Unit
                                    )
                                }
                            }
                            // Both paths of this gateway return here, so the session reset and
                            // onOrderPlacedSuccessfully are left to the callbacks, if they call
                            // them.
                            return
                        } else {
                            // A card payment with any other gateway name returns without further
                            // action.
                            return
                        }
                    } else {
                        // The non-card path completes the order the same way as a card payment
                        // with no token.
                        ShopHelper.saveOrderId("")
                        ShopHelper.clearRewardMultiplierList()
                        if (isResumed)
                            openOrderResult(orderModel)
                    }
                    // Reached only on the non-card path or on the first gateway without a token.
                    App.sessionId = ""
                    viewModel.onOrderPlacedSuccessfully()
                }
            }
            else -> {
                // Every remaining type expects a Boolean value and a LoaderFragment target.
                with(target as LoaderFragment) {
                    val showLoader = value as Boolean
                    if (showLoader) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }
    }
}
