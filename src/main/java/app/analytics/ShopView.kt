/*
 * Declares the analytics calls that screens make, and lets Java code call the two methods that
 * have default arguments. Java cannot use Kotlin defaults directly, so ShopViewDefaults takes
 * every argument plus a mask, puts a default in place of each parameter whose bit is set, and then
 * calls the ShopView instance. Every other entry point in ShopViewDefaults and Defaults ends in
 * one of those two functions. The defaults are written both on the interface and in the mask
 * handling, so a change to a default must be made in both places. The marker argument is never
 * read.
 */
package app.analytics

import com.google.android.gms.maps.model.LatLng
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.User
import com.melvotra.shop.data.remote.bean.Address
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.data.remote.request.PlaceOrderRequest

/**
 * The analytics facade every screen logs to; AppAnalyticsTracker fans each call out to the SDKs.
 * trackScreen is the Firebase / Branch / WebEngage event, trackEvent the Mixpanel one.
 */
interface ShopView {

    fun updateBanner(position: Int, banner: CarousalBanner)
    fun selectTab(count: Int)
    fun selectCategory(category: Category)
    fun saveUserProfile(user: User, s: String?, s2: String?, number: Int?)
    fun updateQuantity(searchTerm: String, results: Int)
    fun openUrl(errorMessage: String?)
    fun showProgress(complaintNote: String, orderId: Int?)
    fun navigateTo(errorType: String)
    fun openProductDetails(product: Product)
    fun setUserAttributes(user: User)
    fun addToWishlist(product: Product)
    fun logOrderPlaced(total: Double, cartCount: Int, tempCartItems: List<Product>, currencySymbol: String)
    fun removeProductFromCart(amount: String, productModel: Product)
    fun logCategoryEvent(eventName: String, category: Category)
    fun updateProductCount(requestedQty: Int, product: Product)
    /**
     * The defaults here, a null map and true, must match what ShopViewDefaults.trackEvent puts in
     * for mask bits 2 and 4.
     */
    fun trackEvent(event: String, map: Map<String, Any?>? = null, dispatchSecondaryAsync: Boolean = true)
    fun logCartCheckout(total: Double, cartCount: Int, productsList: List<Product>)
    fun swapCategories(category: Category, category1: Category)
    fun showRatingBreakdown(airliftId: Int, cur_points: Double, new_points: Double, points_redeemed: Double)
    fun clearCart()
    fun setPreference(countryName: String?, city: String, canRecon: Boolean)
    fun shareProduct(product: Product)
    fun logFilterApplied(currencySymbol: String, products: List<Product>, count: Double?)
    fun updateStockState(product: Product, quantityChange: Int, clearItem: Boolean)
    /**
     * The defaults false, false, true and null must match the values that
     * ShopViewDefaults.trackScreen puts in for mask bits 2, 4, 8 and 16.
     */
    fun trackScreen(event: String, writeToWebEngage: Boolean = false, logFirebase: Boolean = false, logBranch: Boolean = true, map: Map<String, Any?>? = null)
    fun showDialog(productId: String?, url: String)
    fun openProductGroup(productGroup: ProductGroup)
    fun reorderBanner(position: Int, banner: CarousalBanner)
    fun logPurchase(total: Double, discount: Int, productsList: List<Product>, currencySymbol: String)
    fun setUserLocation(user: User, location: LatLng)
    fun mergeCategories(l1Category: Category, category: Category)
    fun placeOrder(location: Address, req: PlaceOrderRequest, result: OrderModel, products: List<Product>)
    fun showAlert(productName: String, productQuantity: String)
    fun setViewMode(rating: Int)
    fun showUserProfile(userModel: User)
    fun bindBanner(eventName: String, position: Int, banner: CarousalBanner)
    fun logReferralShared()
    fun showError(error: String)
    fun showMessage(error: String)
    fun resolveText(event: String): String
    fun logAmount(contentId: String, amount: Double)
    fun addProductToCart(source: String, productModel: Product?)
    fun showEmptyState()
    fun logProductEvent(eventName: String, productModel: Product?)
    fun refreshList()
    fun hideLoading()
    fun showRetry()
    fun logNavigationClick(destinationId: Int)
    fun showSplash()
    fun setColumns(countryId: Int, currencyId: Int)
    fun finishLoading()
    fun clearSession()
    fun applyPriceFilter(products: List<Product>, total: Int?, count: Double?)

    /**
     * Java callers that leave arguments at their defaults pass a mask: bit 1 stands for the second
     * parameter, bit 2 for the third and so on, and a set bit takes that parameter's default.
     */
    object ShopViewDefaults {
        // Bit 1 is never tested, because event has no default. With mask 6, writeToWebEngage and
        // logFirebase become false, while the given logBranch and map are kept. Mask 30 gives
        // false, false, true and null whatever was passed, and mask 0 passes everything through
        // unchanged.
        @JvmStatic
        fun trackScreen(view: ShopView, event: String, writeToWebEngage: Boolean, logFirebase: Boolean, logBranch: Boolean, map: Map<String, Any?>?, mask: Int, marker: Any?) {
            view.trackScreen(
                event,
                if (mask and 2 != 0) false else writeToWebEngage,
                if (mask and 4 != 0) false else logFirebase,
                if (mask and 8 != 0) true else logBranch,
                if (mask and 16 != 0) null else map
            )
        }

        // Uses the same scheme for two optional parameters: bit 2 replaces the map with null and
        // bit 4 forces dispatchSecondaryAsync to true. With mask 6, the event is sent with no map
        // and asynchronous secondary dispatch.
        @JvmStatic
        fun trackEvent(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) {
            view.trackEvent(
                event,
                if (mask and 2 != 0) null else map,
                if (mask and 4 != 0) true else dispatchSecondaryAsync
            )
        }

        // Java sees this method under the name trackScreen$default. It only forwards to
        // trackScreen above with the same mask, so both names behave alike.
        @JvmStatic
        @JvmName("trackScreen\$default")
        fun trackScreenDefault(view: ShopView, event: String, writeToWebEngage: Boolean, logFirebase: Boolean, logBranch: Boolean, map: Map<String, Any?>?, mask: Int, marker: Any?) = trackScreen(view, event, writeToWebEngage, logFirebase, logBranch, map, mask, marker)

        // Although it is named trackEvent, this overload takes the trackScreen parameters and
        // forwards to trackScreen, not to the six-argument trackEvent. Only the parameter lists
        // tell the two trackEvent overloads apart.
        @JvmStatic
        fun trackEvent(view: ShopView, event: String, writeToWebEngage: Boolean, logFirebase: Boolean, logBranch: Boolean, map: Map<String, Any?>?, mask: Int, marker: Any?) = trackScreen(view, event, writeToWebEngage, logFirebase, logBranch, map, mask, marker)

        // This overload, with the three flags, goes to trackScreen, while the logEvent below goes
        // to trackEvent.
        @JvmStatic
        fun logEvent(view: ShopView, event: String, writeToWebEngage: Boolean, logFirebase: Boolean, logBranch: Boolean, map: Map<String, Any?>?, mask: Int, marker: Any?) = trackScreen(view, event, writeToWebEngage, logFirebase, logBranch, map, mask, marker)

        // This method and the four after it take the trackEvent parameters and forward them
        // unchanged to the six-argument trackEvent, so each one applies the same mask bits.
        @JvmStatic
        fun logEvent(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) = trackEvent(view, event, map, dispatchSecondaryAsync, mask, marker)

        @JvmStatic
        fun logError(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) = trackEvent(view, event, map, dispatchSecondaryAsync, mask, marker)

        @JvmStatic
        fun logViewedEvent(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) = trackEvent(view, event, map, dispatchSecondaryAsync, mask, marker)

        @JvmStatic
        fun logScreenView(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) = trackEvent(view, event, map, dispatchSecondaryAsync, mask, marker)

        @JvmStatic
        fun trackEventWithProperties(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) = trackEvent(view, event, map, dispatchSecondaryAsync, mask, marker)
    }

    /**
     * Holds two more entry points to the same ShopViewDefaults functions: logEvent ends in
     * trackEvent and logFlaggedEvent ends in trackScreen, with mask and marker passed on as given.
     */
    object Defaults {
        @JvmStatic
        fun logEvent(view: ShopView, event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean, mask: Int, marker: Any?) = ShopViewDefaults.trackEvent(view, event, map, dispatchSecondaryAsync, mask, marker)

        @JvmStatic
        fun logFlaggedEvent(view: ShopView, event: String, writeToWebEngage: Boolean, logFirebase: Boolean, logBranch: Boolean, map: Map<String, Any?>?, mask: Int, marker: Any?) = ShopViewDefaults.trackScreen(view, event, writeToWebEngage, logFirebase, logBranch, map, mask, marker)
    }
}
