/*
 * Static helpers, all `@JvmStatic` in the companion, that load images into views with Glide, style
 * list and form widgets, and keep session and device data in two SharedPreferences files.
 * `getUserPreferences` ("shared_pref_data") holds the signed-in user's JSON, the login flag, auth
 * token, coupon, order id and referral. `getGenericPreferences` ("SHARED_PREF_GENERIC_DATA") holds
 * the FCM token, cart, tracking and campaign ids, and the selected location. Both files are looked
 * up again through `App.context` on every call, so no state is cached here. The user object is
 * written by `saveUser` and changed in place by `updateUserFromCustomer`, and the location keys
 * are written by `saveSelectedLocation` and `saveLatLng`.
 */
package app.inapp.core

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.invoice.InvoiceListItem
import app.shop.support.Utils
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductImage
import com.melvotra.shop.data.Referral
import com.melvotra.shop.data.User
import com.melvotra.shop.widgets.addcart.AddCartButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng

/**
 * Has no instance state: callers use the companion functions, which read and write the two
 * preference files each time they run.
 */
class ShopHelper {

    companion object {

        @JvmStatic
        fun loadImage(view: ImageView, url: String?, placeHolder: Int) {

            // A null url is passed as an empty string. Because `placeHolder` is used for both the
            // placeholder and the error drawable, a missing or failing image shows the same
            // drawable.
            val requestBuilder = Glide.with(view.context).load(url ?: "").diskCacheStrategy(DiskCacheStrategy.ALL)

            // `FitCenter` scales the image to fit inside the view and keeps its aspect ratio.
            requestBuilder.apply(RequestOptions().transform(FitCenter()))
                .placeholder(placeHolder).error(placeHolder).into(view)
        }

        /** The product rows' add-to-cart button (binding adapter): the button shows the row's product. */
        @JvmStatic
        fun bindProduct(button: AddCartButton, product: Product?) {
            // A null product leaves the button showing whatever product it was last given.
            if (product != null) button.setProduct(product)
        }

        @JvmStatic
        fun updateUserFromCustomer(customer: Customer) {
            val userJson = getUserPreferences().getString("KEY_USER_OBJECT", "")
            // Works only as read-modify-write: if no user JSON is stored yet, nothing is written
            // and the customer data is dropped. User fields not assigned below keep their stored
            // values.
            if (!userJson.isNullOrEmpty()) {
                val user = Utils.fromJson(userJson, User::class.java)

                user.fullName = customer.id
                user.dob = customer.firstName ?: ""
                user.email = customer.email
                user.contactNumber = customer.phone
                user.gender = customer.lastName
                user.emailVerified = customer.marketingOptIn ?: false
                user.optOutFromSocialRewards = customer.accountInfo
                user.promotionalNotification = customer.promotionalConsent
                user.isGreyListed = customer.smsOptIn ?: false

                // Rewrites only the JSON. Unlike `saveUser`, it leaves `is_logged_in` and
                // `KEY_PHONE_NUMBER_VERIFIED` unchanged.
                getUserPreferences().edit {
                    putString("KEY_USER_OBJECT", Utils.toJson(user))
                }
            }
        }

        @JvmStatic
        fun loadImageWithVersionSignature(view: ImageView): ViewTarget<ImageView, Drawable> {
            val requestBuilder = Glide.with(view.context).asDrawable()
            // Loading a resource id keys the image by the app's version code and night mode
            // (Glide's AndroidResourceSignature).
            val modelBuilder = requestBuilder.load(R.drawable.ic_placeholder)

            // No placeholder or error drawable is set here. The returned target lets the caller
            // cancel or clear the request through Glide.
            return modelBuilder
                .into(view)
        }

        @JvmStatic
        fun saveTrackingId(item: String?) {
            // `edit {}` from core-ktx commits with `apply()`, so the write is asynchronous. A null
            // `item` removes the key, and `getTrackingId` then returns "".
            getGenericPreferences().edit {
                putString(
                    "KEY_TRACKING_ID",
                    item
                )
            }
        }

        @JvmStatic
        fun applyStrikeThrough(view: TextView) {
            // The strike-through flag is added to the existing paint flags.
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        @JvmStatic
        fun saveOrderId(id: String?) {
            // Stored in the user file, not the generic one. Passing null removes the saved order
            // id.
            getUserPreferences().edit {
                putString("order_id", id)
            }
        }

        @JvmStatic
        fun loadProductImageWithDefaults(
            view: ImageView,
            image: ProductImage?,
            placeHolder: Int = R.drawable.ic_placeholder,
            imageType: Int = 2
        ) {

            // `imageType` 2 (the default) picks the large URL, and any other value picks the
            // medium one.
            val imageUrl = if (imageType == 2)
                image?.large else image?.medium

            // A null or empty size-specific URL falls back to the plain `url`. For example,
            // `imageType` 1 with `medium` "" loads `image.url`.
            val url = if (imageUrl.isNullOrEmpty()) image?.url else imageUrl

            // If `image` is null, the model is null and the request ends on `placeHolder`, which
            // is used for both placeholder and error.
            val requestBuilder = Glide.with(view.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            requestBuilder.apply(RequestOptions().transform(FitCenter()))
                .placeholder(placeHolder).error(placeHolder)
                .into(view)
        }

        @JvmStatic
        fun saveFcmToken(token: String) {
            getGenericPreferences().edit {
                putString("KEY_FCM_TOKEN_ANDROID", token)
            }
        }

        @JvmStatic
        fun saveCartId(data: Long) {
            getGenericPreferences().edit {
                putLong(
                    "KEY_CART_ID",
                    data
                )
            }
        }

        @JvmStatic
        fun saveCampaignId(data: String?) {
            getGenericPreferences().edit {
                putString(
                    "KEY_CAMPAIGN_ID",
                    data
                )
            }
        }

        @JvmStatic
        fun getFcmToken(): String {
            // The elvis covers the nullable return type of `getString`. A missing token gives "".
            return getGenericPreferences().getString("KEY_FCM_TOKEN_ANDROID", "") ?: ""
        }

        @JvmStatic
        fun saveUser(user: User) {
            // Writes the JSON, the login flag and the verification flag in one edit, so
            // `isLoggedIn` and `getUser` change together.
            getUserPreferences().edit {
                putString(
                    "KEY_USER_OBJECT",
                    Utils.toJson(user)
                )
                putBoolean(
                    "is_logged_in",
                    true
                )
                // Copies `user.verified` into its own key, separate from the JSON.
                putBoolean("KEY_PHONE_NUMBER_VERIFIED", user.verified)

            }
        }

        @JvmStatic
        fun saveSelectedLocation(fullAddress: String, area: String, city: String, country: String?) {
            // Area, city and address are overwritten on every call.
            getGenericPreferences().edit {
                putString(
                    "KEY_SELECTED_LOCATION_ADDRESS",
                    fullAddress
                )
                putString(
                    "KEY_SELECTED_LOCATION_AREA",
                    area
                )
                putString(
                    "KEY_SELECTED_LOCATION_CITY",
                    city
                )
                // A null country leaves the previous value in place. Saving "PK" and then null
                // still reads "PK" from `getSelectedCountry`.
                country?.let {
                    putString(
                        "KEY_SELECTED_LOCATION_COUNTRY",
                        it
                    )
                }
                // Both location savers set this flag to true, and nothing in this class sets it
                // back to false.
                putBoolean(
                    "KEY_IS_SHOW_LOCATION",
                    true
                )
            }
        }

        @JvmStatic
        fun saveBranchDataValid(isValid: Boolean) {
            getGenericPreferences().edit {
                putBoolean(
                    "KEY_IS_BRANCH_DATA_VALID",
                    isValid
                )
            }
        }

        @JvmStatic
        fun saveLatLng(location: LatLng) {
            getGenericPreferences().edit {
                putString("selected_location_lat", location.latitude.toString())
                putString("selected_location_lng", location.longitude.toString())
                putBoolean("KEY_IS_SHOW_LOCATION", true)
            }
        }

        // Fills the spinner with the list plus a trailing hint entry, unless it already shows the same items
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun populateSpinner(spinner: Spinner, list: List<String>?, hint: String) {
            if (list != null) {
                // Requires that the spinner already has an `ArrayAdapter<String>`. Any other
                // adapter makes this cast throw.
                val adapter = spinner.adapter as ArrayAdapter<String>
                // The adapter holds the list plus one hint, so `count - 1 == list.size` means the
                // sizes match. The rebuild is skipped only when the current selection is one of
                // the new items. With [A, B, hint], list [A, B] and "A" selected, it returns. With
                // the hint selected, it rebuilds. Only sizes are compared, so [C, A] with "A"
                // selected keeps the old items.
                if (adapter.count > 1 && adapter.count - 1 == list.size) {
                    if (list.contains(spinner.selectedItem ?: "")) {
                        return
                    }
                }
                adapter.clear()
                adapter.addAll(list)
                // The hint is placed last and then selected, so a freshly filled spinner shows the
                // hint instead of a real item.
                adapter.add(hint)
                spinner.setSelection(adapter.count - 1)
            }
        }

        @JvmStatic
        fun styleInvoiceSummary(textView: TextView, invoiceSummary: InvoiceListItem, isFreeDelivery: Boolean?) {
            // The typeface is reset to normal first, so a view that was made bold earlier loses
            // the bold.
            textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
            textView.setTextColor(
                when (invoiceSummary) {
                    is InvoiceListItem.EntryItem -> ContextCompat.getColor(textView.context, R.color.black)
                    is InvoiceListItem.NotDeliveredItem -> ContextCompat.getColor(textView.context, R.color.invoice_unavailable_color_red)
                    is InvoiceListItem.FbrNumberItem -> ContextCompat.getColor(textView.context, R.color.blue)
                    else -> {
                        // Only a delivery-charge row with free delivery turns bold green. Any
                        // other unmatched row returns before `setTextColor`, keeping its current
                        // color but with the typeface already reset to normal.
                        if (invoiceSummary is InvoiceListItem.DeliveryChargeItem && isFreeDelivery == true) {
                            textView.setTypeface(textView.typeface, Typeface.BOLD)
                            ContextCompat.getColor(textView.context, R.color.green)
                        } else {
                            return
                        }
                    }
                }
            )
        }

        @JvmStatic
        fun getSelectedAddress() = "${getGenericPreferences().getString("KEY_SELECTED_LOCATION_ADDRESS", "")}"

        @JvmStatic
        fun clearRewardMultiplierList() {
            getGenericPreferences().edit {
                // Writing null removes the key.
                putString("KEY_REWARD_MULTIPLIER_LIST", null)
            }
        }

        @JvmStatic
        fun showFieldError(view: EditText, message: String?) {
            // A null or empty message does not clear an existing error. It leaves the error as it
            // was.
            if (!message.isNullOrEmpty()) view.error = message
        }

        @JvmStatic
        fun setCoupon(item: String?) {
            // Kept in the user file. `setPromoCode` and `setActivePromo` both write through here.
            getUserPreferences().edit {
                putString(
                    "KEY_COUPON",
                    item
                )
            }
        }

        @JvmStatic
        fun getAdId(): String? = getGenericPreferences().getString("KEY_AD_ID", "")

        @JvmStatic
        fun getAuthToken() = getUserPreferences().getString("auth_token", "") ?: ""

        @JvmStatic
        fun getUser(): User? {
            val userJson = getUserPreferences().getString("KEY_USER_OBJECT", "")
            // An empty stored string is treated the same as no stored user.
            return if (!userJson.isNullOrEmpty()) Utils.fromJson(userJson, User::class.java) else null

        }

        @JvmStatic
        fun loadImageRedesign(view: ImageView, url: String?) {
            // Unlike `loadImage`, this applies no `FitCenter` transform.
            Glide.with(view.context)
                .load(url ?: "")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_redesign_placeholder)
                .error(R.drawable.ic_redesign_placeholder)
                .into(view)
        }

        @JvmStatic
        fun getTrackingId() = getGenericPreferences().getString("KEY_TRACKING_ID", "").toString()

        @JvmStatic
        fun getCampaignId() = getGenericPreferences().getString("KEY_CAMPAIGN_ID", "").toString()

        @JvmStatic
        fun loadImageGray(view: ImageView, url: String?) {
            // A null or failing url shows the gray color resource.
            Glide.with(view.context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.gray).error(R.color.gray)
                .into(view)
        }

        @JvmStatic
        fun getSelectedLocation(): LatLng {
            val preferences = getGenericPreferences()
            // Both defaults are "0.0", so with nothing saved this returns `LatLng(0.0, 0.0)`.
            // `isShowLocation` tells whether a location was ever stored.
            val lat = preferences.getString("selected_location_lat", "0.0")!!.toDouble()
            val lng = preferences.getString("selected_location_lng", "0.0")!!.toDouble()
            return LatLng(lat, lng)
        }

         @JvmStatic
         fun getSelectedArea(): String {

             // Returned when no area has been saved.
             val defaultArea = "Current Location"
             return "${getGenericPreferences().getString(
                 "KEY_SELECTED_LOCATION_AREA",
                 defaultArea
             )}"
         }

        @JvmStatic
        fun getSelectedCity() = "${getGenericPreferences().getString("KEY_SELECTED_LOCATION_CITY", "")}"

        @JvmStatic
        fun getSelectedCountry() = "${getGenericPreferences().getString("KEY_SELECTED_LOCATION_COUNTRY", "")}"

        @JvmStatic
        fun isShowLocation() = getGenericPreferences().getBoolean("KEY_IS_SHOW_LOCATION", false)

        @JvmStatic
        fun getUserPreferences(): SharedPreferences = App.context.getSharedPreferences(
            "shared_pref_data", Context.MODE_PRIVATE
        )

        @JvmStatic
        fun getGenericPreferences(): SharedPreferences = App.context.getSharedPreferences(
            "SHARED_PREF_GENERIC_DATA", Context.MODE_PRIVATE
        )

        @JvmStatic
        fun isLoggedIn() = getUserPreferences().getBoolean("is_logged_in", false)

        /**
         * Returns null when missing, where most other getters here default to "".
         */
        @JvmStatic
        fun getReferralCode() = getGenericPreferences().getString("KEY_REFERRAL_CODE", null)

        @JvmStatic
        fun savePhoneNumberOnSignUp(phone: String) {
            // Written with an explicit `edit().apply()`, which matches the `edit {}` calls
            // elsewhere.
            getUserPreferences().edit().putString("KEY_PHONE_NUMBER_ON_SIGN_UP", phone).apply()
        }

        @JvmStatic
        fun getReferral(): Referral? {
            // A missing key gives null, and no JSON parsing is attempted.
            val data = getUserPreferences().getString("KEY_REFERRAL_OBJECT", null)
            return data?.let { Utils.fromJson(it, Referral::class.java) }
        }

        @JvmStatic
        fun buildProductParams(productItem: Product): HashMap<String, Any?> {
            val params = hashMapOf<String, Any?>(
                "SKU_ID" to productItem.id,
                "SKU_Name" to productItem.name
            )

            // Category types are matched by exact string, and the first match for each type is
            // used. When a type is absent, its keys are left out of the map entirely.
            productItem.categories?.find { it.type == "parent-category" }?.let {
                params["Category_ID"] = it.id
                params["Category_name"] = it.name
            }

            productItem.categories?.find { it.type == "sub-category" }?.let {
                params["Subcategory_ID"] = it.id
                params["Subcategory_name"] = it.name
            }

            productItem.categories?.find { it.type == "child_category" }?.let {
                params["L3_ID"] = it.id
                params["L3_Name"] = it.name
            }

            // These entries are always added, even when the value is null, because the map allows
            // `Any?`.
            params["Product_Deeplink"] = productItem.getProductUrl()
            params["Rewards_To_Be_Earned"] = productItem.rewardsPoints
            params["Product_Price"] = productItem.price
            params["Image"] = productItem.imageUrl
            // The currency is a fixed value and does not come from the product.
            params["Currency"] = "PKR"
            return params
        }

        // The names other callers use for the same preferences and values.
        @JvmStatic
        fun getPreferences() = getGenericPreferences()

        @JvmStatic
        fun preferences() = getGenericPreferences()

        @JvmStatic
        fun getReferralPreferences() = getGenericPreferences()

        @JvmStatic
        fun getAppPreferences() = getUserPreferences()

        @JvmStatic
        fun getDeviceToken() = getFcmToken()

        @JvmStatic
        fun setPromoCode(code: String?) = setCoupon(code)

        @JvmStatic
        fun setActivePromo(code: String?) = setCoupon(code)

        // A coupon is applied to the signed-in customer's cart, so a guest is sent to sign in.
        @JvmStatic
        fun canApplyCoupon() = isLoggedIn()

        /**
         * Gives the same result as `isLoggedIn`.
         */
        @JvmStatic
        fun isEnabled() = isLoggedIn()

        /**
         * Writes through `saveLatLng`, so it also sets `KEY_IS_SHOW_LOCATION` to true.
         */
        @JvmStatic
        fun saveLocation(location: LatLng) = saveLatLng(location)

        /**
         * Goes through `saveSelectedLocation`, so a null country keeps the stored country.
         */
        @JvmStatic
        fun saveAddress(fullAddress: String, area: String, city: String, country: String?) =
            saveSelectedLocation(fullAddress, area, city, country)
    }
}
