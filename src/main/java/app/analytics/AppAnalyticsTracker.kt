/*
 * Turns shop screen callbacks into analytics events and sends them to several SDKs. Most callbacks
 * build a map with optional eventProperties, userProperties and superProperties entries, where
 * each user or super property is a Pair of TrackType and value. trackEvent feeds that map to
 * Mixpanel and dispatchToSdks feeds it to MoEngage. Other callbacks go through trackScreen, whose
 * flags pick Firebase, a BranchEvent object and WebEngage, or they log Facebook events through the
 * shared facebookLogger. Three remote flags, read once per tracker, switch off the Mixpanel path
 * in trackEvent, the MoEngage path in dispatchToSdks and the WebEngage step in trackScreen.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import androidx.core.os.bundleOf
import extensions.toDoubleOrDefault as toDoubleOrZero
import app.inapp.core.ShopHelper
import app.network.MoshiProvider
import app.shop.support.RemoteConfigManager2
import app.shop.support.Utils
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.common.BaseUrls
import com.melvotra.shop.data.Category
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.User
import com.melvotra.shop.data.remote.bean.Address
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.data.remote.bean.CartItem
import com.melvotra.shop.data.remote.request.PlaceOrderRequest
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.ktx.Firebase
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.UserProfile
import com.webengage.sdk.android.WebEngage
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Currency
import java.util.Date
import org.json.JSONObject

/**
 * Fans each ShopView callback out to Mixpanel, MoEngage, Firebase, Facebook, WebEngage and BranchEvent
 * objects. A null mixpanel or moEngage means that sink is skipped.
 */
class AppAnalyticsTracker(
    private val appContext: Context,
    private val mixpanel: MixpanelClient?,
    private val moEngage: MoEngageSetup?,
) : ShopView {

    /**
     * facebookLogger lives in the companion, so every tracker instance logs through the same
     * Facebook logger.
     */
    companion object {
        /**
         * Must be assigned before any Facebook call, because reading it unset throws
         * UninitializedPropertyAccessException. In removeProductFromCart and logCartCheckout that
         * exception is caught and skips the rest of the try block. In placeOrder and logAmount it
         * reaches the caller.
         */
        lateinit var facebookLogger: AppEventsLogger

        /**
         * Adds the campaign, tracking, device and user ids to a Firebase parameter set. JvmStatic
         * also exposes it as a static method to Java callers. USER_ID is the tracker's userId, so
         * it is an empty string when no user is stored.
         */
        @JvmStatic
        fun addFirebaseParams(tracker: AppAnalyticsTracker, params: ParametersBuilder) {
            params.param("CAMPAIGN_ID", ShopHelper.getCampaignId())
            params.param("TRACKING_ID", ShopHelper.getTrackingId())
            params.param("DEVICE_ID", Utils.getAndroidId())
            params.param("USER_ID", tracker.userId)
        }
    }

    /**
     * Remote config is read once, when the tracker is built, so a flag change only affects
     * trackers built afterwards. This flag gates only trackScreen's WebEngage step;
     * setUserLocation, hideLoading and setColumns call WebEngage whatever its value.
     */
    private val webEngageEnabled = RemoteConfigManager2.getBoolean("is_web_engage_enabled")
    /**
     * Gates every Mixpanel call made through trackEvent, including identify and reset.
     */
    private val mixpanelEnabled = RemoteConfigManager2.getBoolean("is_mix_panel_enabled_android")
    /**
     * Gates dispatchToSdks only. setUserAttributes, setUserLocation and hideLoading still call
     * MoEngage directly when this is false.
     */
    private val moEngageEnabled = RemoteConfigManager2.getBoolean("is_moengage_enabled_android")

    /**
     * Recomputed from the stored user on each read. It falls back to an empty string when there is
     * no user or its airliftId is null.
     */
    val userId: String
        get() = ShopHelper.getUser()?.airliftId?.toString() ?: ""

    /**
     * Rank is one-based, so position 0 becomes rank 1. Missing redirection type, redirection id
     * and category id are replaced by "no-redirection", 0L and 0L, so those three keys never hold
     * null.
     */
    override fun updateBanner(position: Int, banner: CarousalBanner) {
        trackScreen(
            "BANNER_CLICKED",
            map = mutableMapOf(
                "banner_id" to banner.id,
                "screen_type" to banner.type,
                "warehouse_id" to banner.warehouseId,
                "rank" to (position + 1),
                "redirection_type" to (banner.redirectionType ?: "no-redirection"),
                "redirection_id" to (banner.redirectionId ?: 0L),
                "category_id" to (banner.categoryId ?: 0L)
            )
        )
    }

    /**
     * The map is flat. trackEvent reads a map only through its eventProperties, userProperties and
     * superProperties keys.
     */
    override fun selectTab(count: Int) {
        trackEvent(
            "Cart_OOS_Product",
            mutableMapOf("Cart_OOS_Product_Count" to count)
        )
    }

    /**
     * The first two flags are true, so the three entries go to Firebase as a bundle and a
     * BranchEvent object is logged. The WebEngage step follows whatever default logBranch has.
     */
    override fun selectCategory(category: Category) {
        trackScreen(
            "CLICKED_CATEGORY",
            true,
            true,
            map = mapOf(
                "Category_ID" to category.id,
                "Category_name" to category.name,
                "Category_Deeplink" to category.url
            )
        )
    }

    /**
     * s and s2 become the sign-up country and city, and number becomes the sign-up warehouse. All
     * three are set once, so a later sign-up does not overwrite them in Mixpanel. The same map
     * goes to trackEvent for Mixpanel and to dispatchToSdks for MoEngage.
     */
    override fun saveUserProfile(
        user: User,
        s: String?,
        s2: String?,
        number: Int?
    ) {
        // Formats the current time in the device's default time zone and locale. The literal T
        // comes from the quoted 'T' in the pattern. The text is then passed through
        // Utils.reformatDate with that same pattern as input and output.
        val date = SimpleDateFormat("yyyy/MM/dd'T'HH:mm:ss").format(Date())
        val regDate = Utils.reformatDate(date, "yyyy/MM/dd'T'HH:mm:ss", "yyyy/MM/dd'T'HH:mm:ss")
        // Referred is true only when a referrer id is present. The id itself is still sent as
        // Referred_By even when it is null.
        val isReferred = user.referredById != null
        val eventProperties = mutableMapOf(
            "User_Id" to user.airliftId,
            "Referred" to isReferred
        )
        // trackEvent maps SET_ONCE to Mixpanel setOnce and SET to set. dispatchToSdks ignores the
        // TrackType and stores every value as a text attribute on MoEngage, so a null referrer
        // becomes "null" there.
        val userProperties = mutableMapOf(
            "User_Id" to (TrackType.SET_ONCE to user.airliftId),
            "Registration_Date" to (TrackType.SET to regDate),
            "Referred" to (TrackType.SET to isReferred),
            "Referred_By" to (TrackType.SET to user.referredById),
            "Moengage_User_Id" to (TrackType.SET to user.airliftId),
            "User_Name" to (TrackType.SET_ONCE to user.fullName),
            "Email_Id" to (TrackType.SET to user.email),
            "Phone_Number" to (TrackType.SET to user.contactNumber),
            "Sign_Up_Country" to (TrackType.SET_ONCE to s),
            "Sign_Up_City" to (TrackType.SET_ONCE to s2),
            "Sign_Up_Warehouse" to (TrackType.SET_ONCE to number)
        )
        // Registered once as a Mixpanel super property, so later Mixpanel events carry it and a
        // later register-once call does not replace it. dispatchToSdks does not send it to
        // MoEngage.
        val superProperties = mapOf("Referred_By" to (TrackType.REGISTER_SUPER_PROPERTY_ONCE to user.referredById))
        val properties = mutableMapOf(
            "eventProperties" to eventProperties,
            "userProperties" to userProperties,
            "superProperties" to superProperties
        )
        // Both sinks check for the event name Signed_Up_Successfully and identify the user by
        // User_Id before the event itself is tracked, so the sign-up is filed under that user.
        trackEvent("Signed_Up_Successfully", properties)
        dispatchToSdks("Signed_Up_Successfully", properties)
    }

    override fun updateQuantity(searchTerm: String, results: Int) {
        val properties = mutableMapOf(
            "eventProperties" to mutableMapOf(
                "Search_Term" to searchTerm,
                "Search_Results_Count" to results
            ),
            "userProperties" to mapOf(
                "Lifetime_Searches" to (TrackType.INCREMENT to 1),
                "Search_Terms" to (TrackType.APPEND to searchTerm)
            )
        )
        trackEvent("Searched", properties)
        dispatchToSdks("Searched", properties)
    }

    /**
     * Reports the given text under the single Error property, and only Mixpanel receives it.
     */
    override fun openUrl(errorMessage: String?) {
        trackEvent(
            "Unsuccessful_Order_Submission",
            mutableMapOf("eventProperties" to mutableMapOf("Error" to errorMessage))
        )
    }

    /**
     * Complaints uses APPEND with the number 1, so each complaint adds one more 1 to a Mixpanel
     * list. orderId may be null and is placed in the map as is.
     */
    override fun showProgress(complaintNote: String, orderId: Int?) {
        trackEvent(
            "Submitted_Complaint",
            mutableMapOf(
                "eventProperties" to mutableMapOf(
                    "Complaint_Note" to complaintNote,
                    "Order_Id" to orderId
                ),
                "userProperties" to mapOf(
                    "Complaints" to (TrackType.APPEND to 1)
                )
            )
        )
    }

    /**
     * Only an event property is sent, so no Mixpanel people or super property changes here.
     */
    override fun navigateTo(errorType: String) {
        trackEvent(
            "Purchase_Flow_Input_Error",
            mutableMapOf("eventProperties" to mutableMapOf("Error_Type" to errorType))
        )
    }

    /**
     * Only eventProperties are sent, so neither Mixpanel nor MoEngage changes a user attribute for
     * this event.
     */
    override fun openProductDetails(product: Product) {
        val properties = mutableMapOf("eventProperties" to buildProductProperties(product))
        trackEvent("Added_Product_To_Cart", properties)
        dispatchToSdks("Added_Product_To_Cart", properties)
    }

    /**
     * Does nothing when no MoEngage setup was given.
     */
    override fun setUserAttributes(user: User) {
        val moEngage = moEngage ?: return
        // The stored flag makes this a one-time push per preference store. After the first call
        // made while logged in, later calls skip MoEngage until KEY_MOENGAGE_USER_ATTR is removed
        // or set false.
        if (ShopHelper.isLoggedIn() && !ShopHelper.getGenericPreferences().getBoolean("KEY_MOENGAGE_USER_ATTR", false)) {
            moEngage.setUserAttributes(user)
            // The flag is written after the MoEngage call. If setUserAttributes throws, the flag
            // stays false and the next call tries again.
            ShopHelper.getGenericPreferences().edit {
                putBoolean("KEY_MOENGAGE_USER_ATTR", true)
            }
        }
    }

    /**
     * Viewed_Product_Details also adds 1 to Products_Viewed. MoEngage receives that as the
     * attribute text "1".
     */
    override fun addToWishlist(product: Product) {
        val properties = mutableMapOf(
            "eventProperties" to buildProductProperties(product),
            "userProperties" to mapOf(
                "Products_Viewed" to (TrackType.INCREMENT to 1)
            )
        )
        trackEvent("Viewed_Product_Details", properties)
        dispatchToSdks("Viewed_Product_Details", properties)
    }

    /**
     * Emits one Viewed_Cart_Product event per item, each carrying the order total and that item's
     * cart quantity. It then emits one Viewed_Cart event with the ids, names and category levels
     * of all items, collected in item order. Only Mixpanel receives these events.
     */
    override fun logOrderPlaced(
        total: Double,
        cartCount: Int,
        tempCartItems: List<Product>,
        currencySymbol: String
    ) {
        // These lists are filled in parallel while walking the items. Null names are skipped but
        // ids are not, so productNames can be shorter than productIds.
        val productIds = mutableListOf<String>()
        val productNames = mutableListOf<String>()
        val l0Ids = mutableListOf<Long>()
        val l1Ids = mutableListOf<Long>()
        val l2Ids = mutableListOf<Long>()
        val l3Ids = mutableListOf<Long>()
        val l0Names = mutableListOf<String>()
        val l1Names = mutableListOf<String>()
        val l2Names = mutableListOf<String>()
        val l3Names = mutableListOf<String>()
        // Sum of rewardsPoints over all items, ignoring quantity. Two items worth 5 and 3 points
        // give 8.0, whatever their quantities.
        var totalRewards = 0.0

        tempCartItems.forEach { product ->
            product.name?.let { productNames.add(it) }
            productIds.add(product.id.toString())
            // Category type strings are matched exactly: child_category with an underscore, the
            // other three with hyphens. Any other type adds nothing. Duplicates are kept, so two
            // items in the same mega-category add its id twice.
            product.categories?.forEach { category ->
                when (category.type) {
                    "mega-category" -> {
                        l0Names.add(category.name)
                        l0Ids.add(category.id)
                    }
                    "parent-category" -> {
                        l1Names.add(category.name)
                        l1Ids.add(category.id)
                    }
                    "sub-category" -> {
                        l2Names.add(category.name)
                        l2Ids.add(category.id)
                    }
                    "child_category" -> {
                        l3Names.add(category.name)
                        l3Ids.add(category.id)
                    }
                }
            }
            totalRewards += product.rewardsPoints

            // buildProductProperties returns a fresh map for each item, so the Order_Subtotal and
            // Product_Cart_Quantity added here do not carry over to the next item.
            val productProperties = buildProductProperties(product)
            productProperties["Order_Subtotal"] = total
            productProperties["Product_Cart_Quantity"] = product.quantity
            trackEvent(
                "Viewed_Cart_Product",
                mutableMapOf("eventProperties" to productProperties)
            )
        }

        // Products_Count is the cartCount argument, not the size of the item list.
        trackEvent(
            "Viewed_Cart",
            mutableMapOf(
                "eventProperties" to mutableMapOf(
                    "Product_Ids" to productIds,
                    "Product_Names" to productNames,
                    "Product_L0_Category_Names" to l0Names,
                    "Product_L1_Category_Names" to l1Names,
                    "Product_L2_Category_Names" to l2Names,
                    "Product_L3_Category_Names" to l3Names,
                    "Product_L0_Category_Ids" to l0Ids,
                    "Product_L1_Category_Ids" to l1Ids,
                    "Product_L2_Category_Ids" to l2Ids,
                    "Product_L3_Category_Ids" to l3Ids,
                    "Order_Subtotal" to total,
                    "Product_Total_Points" to totalRewards,
                    "Currency" to currencySymbol,
                    "Products_Count" to cartCount
                )
            )
        )
    }

    /**
     * Logs to Firebase, then Facebook, then a BranchEvent object. An exception in one step skips the
     * later steps, but it is caught and never reaches the caller.
     */
    override fun removeProductFromCart(amount: String, productModel: Product) {
        try {
            val firebaseAnalytics = Firebase.analytics
            val addProductToCart = ParametersBuilder()
            // Firebase gets a hard-coded PKR currency and the amount string as VALUE. The quantity
            // is also sent as text.
            addProductToCart.param(FirebaseAnalytics.Param.CURRENCY, "PKR")
            addProductToCart.param(FirebaseAnalytics.Param.VALUE, amount)
            addProductToCart.param(FirebaseAnalytics.Param.QUANTITY, productModel.quantity.toString())
            addProductToCart.param(FirebaseAnalytics.Param.ITEM_ID, productModel.id.toString() + "")
            addProductToCart.param(FirebaseAnalytics.Param.CONTENT_TYPE, "product")
            // Adds the campaign, tracking, device and user ids before the event is logged.
            addFirebaseParams(this, addProductToCart)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, addProductToCart.bundle)

            val appEventsLogger = facebookLogger
            val params = Bundle().apply {
                // Currency.getInstance("PKR").currencyCode returns the same "PKR" code.
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, Currency.getInstance("PKR").currencyCode)
                // Builds a one-element JSON array by hand. For example, id 42 and quantity 3 give
                // [{"id": "42", "quantity": 3}], with the id quoted and the quantity not.
                putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT,
                    "[{\"id\": \"" + productModel.id + "\", \"quantity\": " + productModel.quantity + "}]"
                )
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                addCommonBundleParams(this)
            }
            // The amount string is parsed for Facebook's value sum. Text that does not parse falls
            // back to the helper's default.
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, amount.toDoubleOrZero(), params)

            val branchEvent = BranchEvent("ADD_TO_CART")
            addBranchParams(branchEvent)
            branchEvent.setCurrency(CurrencyType.PKR)
            // Branch revenue is the product's unit price, not the amount argument.
            branchEvent.setRevenue(productModel.price.toDoubleOrZero())
            // The content item's metadata carries quantity, name and price, so the Branch event
            // describes this one product.
            val contentItem = BranchUniversalObject()
            val contentMetaData = contentItem.contentMetadata
            contentMetaData.quantity = productModel.quantity.toDouble()
            contentMetaData.productName = productModel.name
            contentMetaData.price = productModel.price.toDoubleOrZero()
            branchEvent.addContentItems(contentItem)
            branchEvent.logEvent(App.context)
        } catch (e: Exception) {
            // analytics failures must not break the cart flow
            e.toString()
        }
    }

    /**
     * The event name comes from the caller. The name, id and deep link go out as event properties,
     * Num_Viewed_Categories goes up by 1, and the name and id are appended to Mixpanel lists.
     */
    override fun logCategoryEvent(
        eventName: String,
        category: Category
    ) {
        val properties = mutableMapOf(
            "eventProperties" to mutableMapOf(
                "Name" to category.name,
                "Id" to category.id,
                "Deep_Link" to category.url
            ),
            "userProperties" to mapOf(
                "Num_Viewed_Categories" to (TrackType.INCREMENT to 1),
                "Viewed_Categories_Names" to (TrackType.APPEND to category.name),
                "Viewed_Categories_Ids" to (TrackType.APPEND to category.id)
            )
        )
        trackEvent(eventName, properties)
        dispatchToSdks(eventName, properties)
    }

    /**
     * Clicked_Notify_Me carries the product properties plus the requested quantity, and only
     * Mixpanel receives it.
     */
    override fun updateProductCount(requestedQty: Int, product: Product) {
        val productProperties = buildProductProperties(product)
        productProperties["Product_Quantity_Requested"] = requestedQty
        trackEvent(
            "Clicked_Notify_Me",
            mutableMapOf("eventProperties" to productProperties)
        )
    }

    /**
     * Sends one event to Mixpanel. It returns early for an empty name, for dispatchSecondaryAsync
     * false, or when Mixpanel is switched off by remote config. The map is read only through its
     * eventProperties, userProperties and superProperties keys, and any other key is ignored.
     */
    override fun trackEvent(event: String, map: Map<String, Any?>?, dispatchSecondaryAsync: Boolean) {
        if (event.isEmpty()) return
        if (!dispatchSecondaryAsync) return

        if (!mixpanelEnabled) return
        // These are unchecked casts. Each key must hold a Map or be absent; any other type throws
        // ClassCastException here.
        val eventProperties = map?.get("eventProperties") as Map<String, Any?>?
        val userProperties = map?.get("userProperties") as Map<String, Any?>?
        val superProperties = map?.get("superProperties") as Map<String, Any?>?
        mixpanel?.let { client ->
            if ((event == "Signed_Up_Successfully" || event == "Logged_In_Successfully") && eventProperties != null) {
                // When User_Id is absent this gives null, which is passed to identify as is.
                val distinctId = eventProperties["User_Id"]?.toString()
                client.mixpanelAPI.identify(distinctId)
                client.mixpanelAPI.people.identify(distinctId)
            }
            if (event == "Logout") {
                client.mixpanelAPI.reset()
            }
        }

        when {
            // A null map sends the event name with no properties.
            map == null -> {
                mixpanel?.mixpanelAPI?.track(event)
            }

            else -> {
                // With a map but no eventProperties entry, Mixpanel gets no track call. Only the
                // people and super properties below are applied.
                mixpanel?.let { client ->
                    eventProperties?.let {
                        client.mixpanelAPI.track(event, JSONObject(it))
                    }
                }
                mixpanel?.let { client ->
                    userProperties?.forEach { (key, value) ->
                        val property = value as Pair<TrackType, Any?>
                        // Each value must be a Pair of TrackType and value, or the cast throws.
                        // INCREMENT converts the value to a Double through its text, so 1 becomes
                        // 1.0 and non-numeric text throws NumberFormatException. APPEND, SET and
                        // SET_ONCE pass the value through, and the super-property types are
                        // ignored here.
                        when (property.first) {
                            TrackType.INCREMENT -> client.mixpanelAPI.people.increment(key, property.second.toString().toDouble())
                            TrackType.APPEND -> client.mixpanelAPI.people.append(key, property.second)
                            TrackType.SET -> client.mixpanelAPI.people.set(key, property.second)
                            TrackType.SET_ONCE -> client.mixpanelAPI.people.setOnce(key, property.second)
                            else -> Unit
                        }
                    }
                }
                mixpanel?.let { client ->
                    superProperties?.forEach { (key, value) ->
                        val property = value as Pair<TrackType, Any?>
                        // Each super property is wrapped in its own one-entry JSONObject.
                        // REGISTER_SUPER_PROPERTY_ONCE keeps an existing value,
                        // REGISTER_SUPER_PROPERTY replaces it, UNREGISTER_SUPER_PROPERTY removes
                        // the key, and any other type is ignored.
                        val properties = JSONObject(mapOf(key to property.second))
                        when (property.first) {
                            TrackType.REGISTER_SUPER_PROPERTY_ONCE -> client.mixpanelAPI.registerSuperPropertiesOnce(properties)
                            TrackType.REGISTER_SUPER_PROPERTY -> client.mixpanelAPI.registerSuperProperties(properties)
                            TrackType.UNREGISTER_SUPER_PROPERTY -> client.mixpanelAPI.unregisterSuperProperty(key)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs checkout start to Firebase, Facebook and a BranchEvent object. It then builds one
     * joined product summary and sends it through trackScreen twice.
     */
    override fun logCartCheckout(
        total: Double,
        cartCount: Int,
        productsList: List<Product>
    ) {

        // Only the Firebase, Facebook and BranchEvent steps are guarded. An exception there is
        // swallowed, and the tracking below still runs.
        try {
            val firebaseAnalytics = Firebase.analytics
            val addProductToCart = ParametersBuilder()
            addProductToCart.param(FirebaseAnalytics.Param.CURRENCY, "PKR")
            // VALUE here is the numeric total, while removeProductFromCart sends its amount as
            // text.
            addProductToCart.param(FirebaseAnalytics.Param.VALUE, total)
            addFirebaseParams(this, addProductToCart)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, addProductToCart.bundle)

            val appEventsLogger = facebookLogger
            Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CURRENCY, Currency.getInstance("PKR").currencyCode)
                addCommonBundleParams(this)
                // The Facebook call sits inside apply, so it receives the bundle after the
                // currency and the common ids have been added.
                appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, total, this)
            }

            val branchEvent = BranchEvent("INITIATE_PURCHASE")
            addBranchParams(branchEvent)
            branchEvent.logEvent(App.context)
        } catch (e: Exception) {
            // analytics failures must not break the checkout flow
            e.toString()
        }

        // Holds one parent category id per product from getParentCategoryId, so it stays aligned
        // with productIds. Names skip null.
        val categories = mutableListOf<Long>()
        val names = mutableListOf<String>()
        val productIds = mutableListOf<Long>()

        productsList.forEach {
            categories.add(it.getParentCategoryId())
            it.name?.let { name ->
                names.add(name)
            }
            productIds.add(it.id)
        }

        // joinToString separates items with ", ". Ids 3 and 7 become "3, 7", and an empty list
        // becomes an empty string.
        val joinedNames = names.joinToString()
        val joinedCategories = categories.joinToString()
        val joinedProductIds = productIds.joinToString()
        // Builds one entry per product with ShopHelper.buildProductParams and keeps them as a list
        // rather than joining them.
        val productParams = productsList.map { ShopHelper.buildProductParams(it) }

        val properties = mapOf(
            "Sub_Total" to total,
            "Total_Products" to cartCount,
            "Product_Names" to joinedNames,
            "Categories" to joinedCategories,
            "Product_Ids" to joinedProductIds,
            "Products_Details" to productParams
        )

        // Only logBranch is set false here, so CLICKED_PROCEED_TO_CHECKOUT skips WebEngage and
        // uses the defaults of the other two flags.
        trackScreen(
            "CLICKED_PROCEED_TO_CHECKOUT",
            logBranch = false,
            map = properties
        )
        // Only the logBranch flag is on, so Checkout Started goes to WebEngage alone, and only
        // while the remote WebEngage flag is on.
        trackScreen(
            "Checkout Started",
            false,
            false,
            true,
            properties
        )
    }

    /**
     * category supplies the subcategory fields and category1 supplies the L3 fields.
     */
    override fun swapCategories(category: Category, category1: Category) {
        trackScreen(
            "CLICKED_L3_TAB",
            map = mapOf(
                "Subcategory_ID" to category.id,
                "Subcategory_name" to category.name,
                "L3_ID" to category1.id,
                "L3_Name" to category1.name
            )
        )
    }

    /**
     * The three point values are passed through unchanged, with nothing computed from them here.
     * Both sinks receive only event properties.
     */
    override fun showRatingBreakdown(airliftId: Int, cur_points: Double, new_points: Double, points_redeemed: Double) {
        val properties = mutableMapOf(
            "eventProperties" to mutableMapOf(
                "User_Id" to airliftId,
                "Current_Points" to cur_points,
                "New_Points" to new_points,
                "Redeemed_Points" to points_redeemed
            )
        )
        trackEvent("Reward_Points_Used", properties)
        dispatchToSdks("Reward_Points_Used", properties)
    }

    override fun clearCart() {
        // Builds the same date text as saveUserProfile from the current time.
        val regDate = Utils.reformatDate(
            SimpleDateFormat("yyyy/MM/dd'T'HH:mm:ss").format(Date()),
            "yyyy/MM/dd'T'HH:mm:ss",
            "yyyy/MM/dd'T'HH:mm:ss"
        )
        val properties = mutableMapOf(
            "userProperties" to mapOf(
                "Last_Homepage_View_Date" to (TrackType.SET to regDate)
            )
        )
        // The first call has no map, so Mixpanel tracks the event without properties. The second
        // has only userProperties, so it sets Last_Homepage_View_Date without a second track call.
        trackEvent("Viewed_Homepage")
        trackEvent("Viewed_Homepage", properties)
    }

    /**
     * canRecon is reported as Available. A null countryName goes into the map as null.
     */
    override fun setPreference(countryName: String?, city: String, canRecon: Boolean) {
        trackEvent(
            "Submitted_Location",
            mutableMapOf(
                "eventProperties" to mutableMapOf(
                    "Country" to countryName,
                    "City" to city,
                    "Available" to canRecon
                )
            )
        )
    }

    /**
     * Builds a new mutable map of one product's details, and callers add their own keys
     * afterwards. On-sale and discount come from the parsed price and regularPrice. Price "80" and
     * regular price "100" give on sale true and discount 20.0, while equal prices give false and
     * 0.0.
     */
    fun buildProductProperties(product: Product): MutableMap<String, Any?> {
        val properties = mutableMapOf<String, Any?>(
            "Product_Id" to product.id,
            "Product_Name" to product.name,
            "Product_Available" to product.isInStock(),
            "Product_Stock_Quantity" to product.stockQuantity,
            "Product_Points" to product.rewardsPoints,
            "Product_Price" to product.price,
            "Product_On_Sale" to (product.price.toDoubleOrZero() < product.regularPrice.toDoubleOrZero()),
            "Product_Discount_Type" to "",
            "Product_Discount_Amount" to (product.regularPrice.toDoubleOrZero() - product.price.toDoubleOrZero()),
            "Product_Currency" to product.currencySymbol,
            "Product_Deeplink" to product.getProductUrl()
        )
        // Category types map to levels L0 to L3 by exact match. When a product has two categories
        // of one type, the later one overwrites the earlier here, whereas the list-building
        // methods keep both.
        product.categories?.forEach { category ->
            when (category.type) {
                "mega-category" -> {
                    properties["Product_L0_Category_Name"] = category.name
                    properties["Product_L0_Category_Id"] = category.id
                }
                "parent-category" -> {
                    properties["Product_L1_Category_Name"] = category.name
                    properties["Product_L1_Category_Id"] = category.id
                }
                "sub-category" -> {
                    properties["Product_L2_Category_Name"] = category.name
                    properties["Product_L2_Category_Id"] = category.id
                }
                "child_category" -> {
                    properties["Product_L3_Category_Name"] = category.name
                    properties["Product_L3_Category_Id"] = category.id
                }
            }
        }
        return properties
    }

    /**
     * Notify_Me carries only the product properties and is sent to both Mixpanel and MoEngage.
     */
    override fun shareProduct(product: Product) {
        val properties = mutableMapOf("eventProperties" to buildProductProperties(product))
        trackEvent("Notify_Me", properties)
        dispatchToSdks("Notify_Me", properties)
    }

    /**
     * Builds the same per-level lists as logOrderPlaced but sends Cart_Updated only through
     * dispatchToSdks, so only MoEngage receives it. count fills Order_Subtotal and may be null,
     * and MoEngage receives a null as "null".
     */
    override fun logFilterApplied(currencySymbol: String, products: List<Product>, count: Double?) {
        val productIds = mutableListOf<String>()
        val productNames = mutableListOf<String>()
        val l0Ids = mutableListOf<Long>()
        val l1Ids = mutableListOf<Long>()
        val l2Ids = mutableListOf<Long>()
        val l3Ids = mutableListOf<Long>()
        val l0Names = mutableListOf<String>()
        val l1Names = mutableListOf<String>()
        val l2Names = mutableListOf<String>()
        val l3Names = mutableListOf<String>()
        // Unweighted sum of rewardsPoints over the products, as in logOrderPlaced.
        var totalRewards = 0.0

        products.forEach { product ->
            product.name?.let { productNames.add(it) }
            productIds.add(product.id.toString())
            product.categories?.forEach { category ->
                when (category.type) {
                    "mega-category" -> {
                        l0Names.add(category.name)
                        l0Ids.add(category.id)
                    }
                    "parent-category" -> {
                        l1Names.add(category.name)
                        l1Ids.add(category.id)
                    }
                    "sub-category" -> {
                        l2Names.add(category.name)
                        l2Ids.add(category.id)
                    }
                    "child_category" -> {
                        l3Names.add(category.name)
                        l3Ids.add(category.id)
                    }
                }
            }
            totalRewards += product.rewardsPoints
        }

        dispatchToSdks(
            "Cart_Updated",
            mutableMapOf(
                "eventProperties" to mutableMapOf(
                    "Product_Ids" to productIds,
                    "Product_Names" to productNames,
                    "Product_L0_Category_Names" to l0Names,
                    "Product_L1_Category_Names" to l1Names,
                    "Product_L2_Category_Names" to l2Names,
                    "Product_L3_Category_Names" to l3Names,
                    "Product_L0_Category_Ids" to l0Ids,
                    "Product_L1_Category_Ids" to l1Ids,
                    "Product_L2_Category_Ids" to l2Ids,
                    "Product_L3_Category_Ids" to l3Ids,
                    "Order_Subtotal" to count,
                    "Product_Total_Points" to totalRewards,
                    "Currency" to currencySymbol
                )
            )
        )
    }

    /**
     * Sends a property map to MoEngage, using the same key layout as trackEvent. It returns for an
     * empty name or when MoEngage is switched off remotely. Without a MoEngage setup it sends
     * nothing.
     */
    fun dispatchToSdks(
        eventName: String,
        nValues: Map<String, Any?>
    ) {
        if (eventName.isEmpty()) return
        if (!moEngageEnabled) return
        // Each of these keys must hold a Map or be absent, or the cast throws.
        val eventProperties = nValues["eventProperties"] as Map<String, Any?>?
        val userProperties = nValues["userProperties"] as Map<String, Any?>?
        nValues["superProperties"] as Map<String, Any?>?
        moEngage?.let { engage ->

            if (eventName == "Signed_Up_Successfully" || eventName == "Logged_In_Successfully") {
                // On sign-up or login, the User_Id text becomes the MoEngage unique id before the
                // event is tracked below, so the event is attributed to that user. A missing id
                // skips this step.
                eventProperties?.get("User_Id")?.toString()?.let { userId ->
                    MoEHelper.getInstance(engage.context).setUniqueId(userId)
                }
            }
            if (eventName == "Logout") {
                // On Logout, the MoEngage user is logged out before any event properties are
                // tracked.
                MoEHelper.getInstance(engage.context).logoutUser()
            }
        }
        eventProperties?.let {
            moEngage?.let { engage ->
                val payload = Properties()
                // Each value is sent as its toString text. A null becomes "null", a list of ids 3
                // and 7 becomes "[3, 7]", and true becomes "true".
                it.forEach { (key, value) ->
                    payload.addAttribute(key, value.toString())
                }
                MoEHelper.getInstance(engage.context).trackEvent(eventName, payload)
            }

        }
        userProperties?.let {
            moEngage?.let { engage ->
                val properties = JSONObject()
                val settings = JSONObject()
                // Only the second half of each Pair is used, and the TrackType has no effect on
                // MoEngage. For example, INCREMENT to 1 stores the text "1", and a value that is
                // not a Pair throws ClassCastException.
                it.forEach { (key, value) ->
                    val nValue = value as Pair<TrackType, Any?>
                    MoEHelper.getInstance(engage.context).setUserAttribute(key, nValue.second.toString())
                }

            }
        }

    }

    /**
     * quantityChange and clearItem are added to a fresh product map. Product_Cart_Quantity is the
     * product's current quantity field.
     */
    override fun updateStockState(product: Product, quantityChange: Int, clearItem: Boolean) {
        val properties = buildProductProperties(product)
        properties["Product_Quantity_Changed"] = quantityChange
        properties["Product_Cart_Quantity"] = product.quantity
        properties["Product_Fully_Removed"] = clearItem
        val eventProperties = mutableMapOf("eventProperties" to properties)
        trackEvent("Updated_Product_Quantity", eventProperties)
        dispatchToSdks("Updated_Product_Quantity", eventProperties)
    }

    /**
     * Error events carry a single Error property and go to Mixpanel only.
     */
    fun trackErrorEvent(eventName: String, error: String) {
        trackEvent(
            eventName,
            mutableMapOf("eventProperties" to mutableMapOf("Error" to error))
        )
    }

    /**
     * Each flag gates one sink. writeToWebEngage gates the Firebase event, logFirebase gates the
     * BranchEvent object, and logBranch gates WebEngage together with the remote WebEngage flag.
     */
    override fun trackScreen(
        event: String,
        writeToWebEngage: Boolean,
        logFirebase: Boolean,
        logBranch: Boolean,
        map: Map<String, Any?>?
    ) {
        // With a null or empty map, the Firebase event carries the four common ids. With a map,
        // only the map's entries are sent and the common ids are not added.
        if (writeToWebEngage) {
            if (map.isNullOrEmpty()) {
                Firebase.analytics
                    .logEvent(
                        event, Bundle().apply {
                            putString("CAMPAIGN_ID", ShopHelper.getCampaignId())
                            putString("TRACKING_ID", ShopHelper.getTrackingId())
                            putString("DEVICE_ID", Utils.getAndroidId())
                            putString("USER_ID", userId)
                        }
                    )
            } else {
                // bundleOf puts each entry according to its value type and throws
                // IllegalArgumentException for a type a Bundle cannot hold.
                Firebase.analytics
                    .logEvent(event, bundleOf(*map.toList().toTypedArray()))
            }
        }

        if (logFirebase) {
            // The Branch event takes the screen event's name and carries only the common ids, not
            // the map.
            val branchEvent = BranchEvent(event)
            addBranchParams(branchEvent)
            branchEvent.logEvent(App.context)
        }

        // WebEngage receives the map as is when it is non-empty, and the name alone otherwise.
        if (logBranch && webEngageEnabled) {
            if (map.isNullOrEmpty()) {
                WebEngage.get().analytics().track(event)
            } else {
                WebEngage.get().analytics().track(event, map)
            }
        }
    }

    /**
     * Ends a Firebase view action for the product and url. A null productId does nothing.
     */
    override fun showDialog(productId: String?, url: String) {
        productId?.let {
            val action = Actions.newView(productId, url)
            FirebaseUserActions.getInstance(appContext).end(action)
        }
    }

    /**
     * The deeplink is built from the web base url plus the group's slug. The products count is the
     * number of variations.
     */
    override fun openProductGroup(productGroup: ProductGroup) {
        trackScreen(
            "VIEWED_PRODUCT_GROUP",
            map = mapOf(
                "PRODUCT_GROUP_ID" to productGroup.id,
                "PRODUCT_GROUP_NAME" to productGroup.name,
                "PRODUCT_GROUP_DEEPLINK" to "${BaseUrls.web()}/product-detail/${productGroup.slug}",
                "PRODUCT_GROUP_PRODUCTS_COUNT" to productGroup.variations.size
            )
        )
    }

    /**
     * Uses the same keys and defaults as updateBanner, under the name BANNER_VIEWED. Position 2 is
     * sent as rank 3.
     */
    override fun reorderBanner(position: Int, banner: CarousalBanner) {
        trackScreen(
            "BANNER_VIEWED",
            map = mutableMapOf(
                "banner_id" to banner.id,
                "screen_type" to banner.type,
                "warehouse_id" to banner.warehouseId,
                "rank" to (position + 1),
                "redirection_type" to (banner.redirectionType ?: "no-redirection"),
                "redirection_id" to (banner.redirectionId ?: 0L),
                "category_id" to (banner.categoryId ?: 0L)
            )
        )
    }

    /**
     * Does the same job as logOrderPlaced for checkout: one Checkout_Started_Product event per
     * item and one Checkout_Started summary, each sent to both Mixpanel and MoEngage.
     * Products_Count is filled from the discount argument.
     */
    override fun logPurchase(
        total: Double,
        discount: Int,
        productsList: List<Product>,
        currencySymbol: String
    ) {

        val productIds = mutableListOf<String>()
        val productNames = mutableListOf<String>()
        val l0Ids = mutableListOf<Long>()
        val l1Ids = mutableListOf<Long>()
        val l2Ids = mutableListOf<Long>()
        val l3Ids = mutableListOf<Long>()
        val l0Names = mutableListOf<String>()
        val l1Names = mutableListOf<String>()
        val l2Names = mutableListOf<String>()
        val l3Names = mutableListOf<String>()
        var totalRewards = 0.0

        productsList.forEach { product ->
            product.name?.let { productNames.add(it) }
            productIds.add(product.id.toString())
            product.categories?.forEach { category ->
                when (category.type) {
                    "mega-category" -> {
                        l0Names.add(category.name)
                        l0Ids.add(category.id)
                    }
                    "parent-category" -> {
                        l1Names.add(category.name)
                        l1Ids.add(category.id)
                    }
                    "sub-category" -> {
                        l2Names.add(category.name)
                        l2Ids.add(category.id)
                    }
                    "child_category" -> {
                        l3Names.add(category.name)
                        l3Ids.add(category.id)
                    }
                }
            }
            totalRewards += product.rewardsPoints

            val productProperties = buildProductProperties(product)
            productProperties["Order_Subtotal"] = total
            productProperties["Product_Cart_Quantity"] = product.quantity
            val properties = mutableMapOf("eventProperties" to productProperties)
            // Item events are sent inside the loop, so for n items both sinks receive n item
            // events before the summary.
            trackEvent("Checkout_Started_Product", properties)
            dispatchToSdks("Checkout_Started_Product", properties)
        }

        val properties = mutableMapOf(
            "eventProperties" to mutableMapOf(
                "Product_Ids" to productIds,
                "Product_Names" to productNames,
                "Product_L0_Category_Names" to l0Names,
                "Product_L1_Category_Names" to l1Names,
                "Product_L2_Category_Names" to l2Names,
                "Product_L3_Category_Names" to l3Names,
                "Product_L0_Category_Ids" to l0Ids,
                "Product_L1_Category_Ids" to l1Ids,
                "Product_L2_Category_Ids" to l2Ids,
                "Product_L3_Category_Ids" to l3Ids,
                "Order_Subtotal" to total,
                "Product_Total_Points" to totalRewards,
                "Currency" to currencySymbol,
                "Products_Count" to discount
            )
        )
        trackEvent("Checkout_Started", properties)
        dispatchToSdks("Checkout_Started", properties)
    }

    /**
     * Sets identity on three SDKs. Firebase gets user properties and MoEngage gets attributes
     * without the one-time flag that setUserAttributes uses. WebEngage gets a login followed by a
     * profile with this location and WhatsApp opt-in.
     */
    override fun setUserLocation(user: User, location: LatLng) {
        Firebase.analytics.setUserProperty("airlift_id", user.airliftId.toString())
        Firebase.analytics.setUserProperty("first_name", user.firstName)
        Firebase.analytics.setUserProperty("last_name", user.lastName)
        Firebase.analytics.setUserProperty("full_name", user.fullName)
        Firebase.analytics.setUserProperty("email", user.email)
        Firebase.analytics.setUserProperty("phone", user.contactNumber)
        Firebase.analytics.setUserProperty("gender", user.gender)
        Firebase.analytics.setUserProperty("CAMPAIGN_ID", ShopHelper.getCampaignId())
        Firebase.analytics.setUserProperty("TRACKING_ID", ShopHelper.getTrackingId())

        moEngage?.setUserAttributes(user)

        val weUser =  WebEngage.get().user()
        // Login runs before the profile is set, so the profile is stored on the user identified by
        // airliftId.
        weUser.login(user.airliftId.toString())
        weUser.setUserProfile(
                UserProfile.Builder()
                        .setFirstName(user.firstName)
                        .setLastName(user.lastName)
                        .setEmail(user.email)
                        .setBirthDate(user.dob)
                        .setPhoneNumber(user.contactNumber)
                        .setLocation(location.latitude, location.longitude)
                        .setOptIn(Channel.WHATSAPP, true)
                .build()
        )
    }

    /**
     * l1Category fills the Category fields and category fills the Subcategory fields. A missing
     * image becomes an empty string. All three flags are true, so Firebase, a BranchEvent object
     * and WebEngage all receive the event.
     */
    override fun mergeCategories(l1Category: Category, category: Category) {
        val categoryImage = l1Category.image?.src ?: ""
        val categoryImage1 = category.image?.src ?: ""
        trackScreen(
                "CLICKED_L2_CATEGORY",
                true,
                true,
                true,
                mapOf(
                        "Category_ID" to l1Category.id,
                        "Category_name" to l1Category.name,
                        "category_image" to categoryImage,
                        "Category_Deeplink" to l1Category.url,
                        "Subcategory_ID" to category.id,
                        "Subcategory_name" to category.name,
                        "subcategory_image" to categoryImage1,
                        "Subcategory_Deeplink" to category.url
                )
        )
    }

    /**
     * Records a finished order on Firebase, Facebook and a BranchEvent object, then sends one
     * summary through trackScreen twice. Unlike the checkout methods, nothing here is inside a
     * try, so an SDK or serialisation exception reaches the caller.
     */
    override fun placeOrder(location: Address, req: PlaceOrderRequest, result: OrderModel, products: List<Product>) {
        // firebase purchase event
        val value = result.total.toDoubleOrZero()
        // value is the order total parsed from text. The same value is used for the Firebase
        // VALUE, the Facebook purchase amount, the Branch revenue and Total_Price.
        val currencyInstance = Currency.getInstance("PKR")
        val analytics = Firebase.analytics
        val addProductToCart = ParametersBuilder()
        addProductToCart.param(FirebaseAnalytics.Param.TRANSACTION_ID, result.orderId)
        addProductToCart.param(FirebaseAnalytics.Param.CURRENCY, currencyInstance.currencyCode)
        addProductToCart.param(FirebaseAnalytics.Param.VALUE, value)
        addProductToCart.param(FirebaseAnalytics.Param.SHIPPING, result.shippingTotal)
        addFirebaseParams(this, addProductToCart)
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, addProductToCart.bundle)

        val appEventsLogger = facebookLogger
        val params = Bundle().apply {
            putString("name", location.first_name)
            putString("area", location.address_2)
            putString("city", location.city)
            putString("instructionAddress", req.customer_note)
            putString("isSchedule", req.scheduled.toString())
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            // Line items are serialised as a List of CartItem with the shared Moshi instance.
            val cartItemType: ParameterizedType = Types.newParameterizedType(List::class.java, CartItem::class.java)
            val categoryAdapter: JsonAdapter<List<CartItem>> = MoshiProvider.moshi.adapter(cartItemType)

            // Every occurrence of the text product_id in that JSON is replaced with id before the
            // JSON is stored as Facebook content.
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, categoryAdapter.toJson(req.line_items).replace("product_id", "id"))
            addCommonBundleParams(this)
        }
        // Facebook receives the total as a BigDecimal, with the PKR currency instance.
        appEventsLogger.logPurchase(BigDecimal.valueOf(value), currencyInstance, params)

        val branchEvent = BranchEvent("PURCHASE")
        branchEvent.setRevenue(value)
        branchEvent.setCurrency(CurrencyType.PKR)
        addBranchParams(branchEvent)
        branchEvent.logEvent(App.context)

        // web engage purchase event
        val categories = mutableListOf<Long>()
        val productNames = mutableListOf<String>()
        val productIds = mutableListOf<Long>()
        // Builds the same per-product lists as logCartCheckout, with null names skipped.
        products.forEach {
            categories.add(it.getParentCategoryId())
            it.name?.let { name -> productNames.add(name) }
            productIds.add(it.id)
        }
        // Only the first coupon is reported. A null coupon list or null code gives the text
        // "null". An empty list also gives "null".
        val promo = req.coupon_lines?.firstOrNull()?.code.toString()
        val productNamesStr = productNames.joinToString()
        val productCatsStr = categories.joinToString()
        val prodIdsStr = productIds.joinToString()
        val productParams = products.map { ShopHelper.buildProductParams(it) }
        val eventProps = mapOf(
                "Total_Price" to value,
                "Delivery_Address" to location.address_2,
                "Payment_Method" to req.payment_method_title,
                "Shipping_Time" to req.scheduledTime,
                "Discount" to result.discountTotal.toDoubleOrZero(),
                "Order_Id" to result.orderId,
                "Applied_Coupon_Text" to promo,
                "Rewards_Earned" to result.rewardPoints,
                "Product_Names" to productNamesStr,
                "Categories" to productCatsStr,
                "Product_Ids" to prodIdsStr,
                "Products_Details" to productParams
        )
        // Checkout Completed goes to WebEngage only. PLACE_ORDER_SUCCESSFUL uses trackScreen's
        // default flags with the same map.
        trackScreen(
                "Checkout Completed",
                false,
                false,
                true,
                eventProps
        )
        trackScreen(
                "PLACE_ORDER_SUCCESSFUL",
                map = eventProps
        )
    }

    /**
     * Each suggestion appends 1 to Product_Suggestions. productQuantity is sent as the text given.
     */
    override fun showAlert(productName: String, productQuantity: String) {
        trackEvent(
            "Suggested_New_Product",
            mutableMapOf(
                "eventProperties" to mutableMapOf(
                    "Product_Name" to productName,
                    "Product_Quantity" to productQuantity
                ),
                "userProperties" to mapOf(
                    "Product_Suggestions" to (TrackType.APPEND to 1)
                )
            )
        )
    }

    /**
     * The rating is sent as is, with no range check here.
     */
    override fun setViewMode(rating: Int) {
        trackEvent(
            "Submitted_Feedback",
            mutableMapOf("eventProperties" to mutableMapOf("Feedback_Rating" to rating))
        )
    }

    /**
     * Sets Last_Login_Date to now, adds 1 to Logins, and sets User_Id only if it is absent.
     * trackEvent's login branch identifies User_Id in Mixpanel first. This method does not call
     * dispatchToSdks, so MoEngage receives nothing.
     */
    override fun showUserProfile(userModel: User) {
        val regDate = Utils.reformatDate(
            SimpleDateFormat("yyyy/MM/dd'T'HH:mm:ss").format(Date()),
            "yyyy/MM/dd'T'HH:mm:ss",
            "yyyy/MM/dd'T'HH:mm:ss"
        )
        trackEvent(
            "Logged_In_Successfully",
            mutableMapOf(
                "eventProperties" to mutableMapOf("User_Id" to userModel.airliftId),
                "userProperties" to mapOf(
                    "User_Id" to (TrackType.SET_ONCE to userModel.airliftId),
                    "Last_Login_Date" to (TrackType.SET to regDate),
                    "Logins" to (TrackType.INCREMENT to 1),
                    "Moengage_User_Id" to (TrackType.SET to userModel.airliftId)
                )
            )
        )
    }

    /**
     * These keys are capitalised, unlike updateBanner's. Only the exact name Banner_Viewed
     * increments Banner_Views; any other name increments Banner_Clicks.
     */
    override fun bindBanner(eventName: String, position: Int, banner: CarousalBanner) {
        val eventProperties = mutableMapOf(
            "Banner_Id" to banner.id,
            "Screen_Type" to banner.type,
            "Warehouse_Id" to banner.warehouseId,
            "Rank" to (position + 1),
            "Redirection_Type" to (banner.redirectionType ?: "no-redirection"),
            "Redirection_Id" to (banner.redirectionId ?: 0L),
            "Category_Id" to (banner.categoryId ?: 0L)
        )
        val userProperties = if (eventName == "Banner_Viewed") {
            mapOf(
                "Banner_Views" to (TrackType.INCREMENT to 1)
            )
        } else {
            mapOf(
                "Banner_Clicks" to (TrackType.INCREMENT to 1)
            )
        }
        trackEvent(
            eventName,
            mutableMapOf(
                "eventProperties" to eventProperties,
                "userProperties" to userProperties
            )
        )
    }

    /**
     * Only a user property is sent, so trackEvent makes no track call and only appends 1 to
     * Referrals_Initiated.
     */
    override fun logReferralShared() {
        trackEvent(
            "Initiated_Referral",
            mutableMapOf(
                "userProperties" to mapOf(
                    "Referrals_Initiated" to (TrackType.APPEND to 1)
                )
            )
        )
    }

    /**
     * Sign-up errors here and login errors in showMessage both go through trackErrorEvent and
     * differ only in the event name.
     */
    override fun showError(error: String) {
        trackErrorEvent("Signed_Up_Error", error)
    }

    override fun showMessage(error: String) {
        trackErrorEvent("Logged_In_Error", error)
    }

    /**
     * Attaches the same four ids as addFirebaseParams and addCommonBundleParams, as Branch custom
     * data.
     */
    fun addBranchParams(branchEvent: BranchEvent) {
        branchEvent.addCustomDataProperty("CAMPAIGN_ID", ShopHelper.getCampaignId())
        branchEvent.addCustomDataProperty("TRACKING_ID", ShopHelper.getTrackingId())
        branchEvent.addCustomDataProperty("DEVICE_ID", Utils.getAndroidId())
        branchEvent.addCustomDataProperty("USER_ID", userId)
    }

    /**
     * Maps three event names to their mixed-case form. Any other name gives an empty string, and
     * trackEvent and dispatchToSdks both return on an empty name without sending.
     */
    override fun resolveText(event: String): String {
        return when (event) {
            "CLICKED_WALLET" -> "Clicked_Wallet"
            "CLICKED_SETTINGS" -> "Clicked_Settings"
            "CLICKED_HELP_AND_SUPPORT" -> "Clicked_Help_And_Support"
            else -> ""
        }
    }

    /**
     * Logs a Facebook view event in PKR. The call sits inside apply, so it receives the finished
     * bundle, and an unset facebookLogger throws here.
     */
    override fun logAmount(contentId: String, amount: Double) {
        Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "PKR")
            putString("entity_type", "Product")
            facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, amount, this)
        }
    }

    /**
     * A null product logs nothing. Otherwise source is the event name and the product params are
     * the map, sent with trackScreen's default flags.
     */
    override fun addProductToCart(source: String, productModel: Product?) {
        if (productModel != null) {
            trackScreen(source, map = ShopHelper.buildProductParams(productModel))
        }
    }

    /**
     * Runs three steps: SIGNED_UP_SUCCESSFULLY with default flags, then sign_up to Firebase only
     * with no map, so it carries the four common ids, then a COMPLETE_REGISTRATION BranchEvent
     * object with those ids.
     */
    override fun showEmptyState() {
        trackScreen("SIGNED_UP_SUCCESSFULLY")
        trackScreen("sign_up", true, false, false)
        BranchEvent("COMPLETE_REGISTRATION")
                .apply {
                    addBranchParams(this)
                }
                .logEvent(App.context)
    }

    /**
     * Delegates to addProductToCart, so both callbacks share its null check.
     */
    override fun logProductEvent(eventName: String, productModel: Product?) {
        addProductToCart(eventName, productModel)
    }

    /**
     * This OTP event and the OTP events below use trackScreen's default flags and no map.
     */
    override fun refreshList() {
        trackScreen("OTP_VERIFIED_LOGIN")
    }

    /**
     * Logs the user out of WebEngage, then sends Logout through trackEvent, whose Logout branch
     * resets Mixpanel once the call passes its guards. MoEngage is then logged out directly, so
     * that step does not depend on the remote MoEngage flag.
     */
    override fun hideLoading() {
        WebEngage.get().user().logout()
        trackEvent("Logout")
        moEngage?.let { engage ->
            MoEHelper.getInstance(engage.context).logoutUser()
        }
    }

    override fun showRetry() {
        trackScreen("OTP_VERIFIED_SIGNUP")
    }

    // Logs a click on one of the main navigation destinations
    override fun logNavigationClick(destinationId: Int) {
        // Both categories and sub-categories log CLICKED_CATEGORIES. Any destination id not listed
        // logs nothing.
        when (destinationId) {
            R.id.accountFragment -> trackScreen("CLICKED_ACCOUNT")
            R.id.cartFragment -> trackScreen("CLICKED_CART")
            R.id.categoriesFragment -> trackScreen("CLICKED_CATEGORIES")
            R.id.homeFragment -> trackScreen("CLICKED_HOME")
            R.id.searchFragment -> trackScreen("CLICKED_SEARCH")
            R.id.subCategoriesFragment -> trackScreen("CLICKED_CATEGORIES")
        }
    }

    /**
     * Adds the four common ids to the given Bundle in place, for Facebook parameters.
     */
    fun addCommonBundleParams(bundle: Bundle) {
        bundle.putString("CAMPAIGN_ID", ShopHelper.getCampaignId())
        bundle.putString("TRACKING_ID", ShopHelper.getTrackingId())
        bundle.putString("DEVICE_ID", Utils.getAndroidId())
        bundle.putString("USER_ID", userId)
    }

    override fun showSplash() {
        trackScreen("OTP_ERROR_SIGNUP")
    }

    /**
     * Stores the ids as text attributes on the current WebEngage user, whatever the remote
     * WebEngage flag says.
     */
    override fun setColumns(countryId: Int, currencyId: Int) {
        val user = WebEngage.get().user()
        user.setAttribute("deviceId",Utils.getAndroidId())
        user.setAttribute("countryId",countryId.toString())
        user.setAttribute("currencyId",currencyId.toString())
    }

    /**
     * Login version of showEmptyState: LOGGED_IN_SUCCESSFULLY with default flags, then login to
     * Firebase only, then a LOGIN BranchEvent object.
     */
    override fun finishLoading() {
        trackScreen("LOGGED_IN_SUCCESSFULLY")
        trackScreen("login", true, false, false)
        BranchEvent("LOGIN")
                .apply {
                    addBranchParams(this)
                }
                .logEvent(App.context)
    }

    override fun clearSession() {
        trackScreen("OTP_ERROR_LOGIN")

    }

    /**
     * Both total and count must be non-null, or the !! operator throws NullPointerException. count
     * fills Sub_Total and total fills Total_Items, and the map goes to trackScreen under
     * CART_UPDATED with default flags.
     */
    override fun applyPriceFilter(products: List<Product>, total: Int?, count: Double?) {

        val properties = hashMapOf<String, Any?>()
        properties["Sub_Total"] = count!!
        properties["Total_Items"] = total!!
        val productDetails = products.map { ShopHelper.buildProductParams(it) }
        properties["Products_Details"] = productDetails
        trackScreen("CART_UPDATED",map = properties)
    }
}
