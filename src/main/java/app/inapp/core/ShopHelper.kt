package app.inapp.core

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.edit
import androidx.lifecycle.ViewModelStoreOwner
import app.currency.CurrencyFormatter
import app.invoice.InvoiceListItem
import app.network.MoshiProvider
import app.shop.support.Utils
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.AppCurrency
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductImage
import com.melvotra.shop.data.Referral
import com.melvotra.shop.data.User
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.ParameterizedType
import java.util.UUID
import org.json.JSONObject

class ShopHelper : x9.m_2.a_2, hf.j_2, qc.m_2 {

    companion object {

        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var worker: Thread? = null

        @JvmField
        val helper = ShopHelper()

        @JvmField
        val secondaryHelper = ShopHelper()


        @JvmStatic
        fun loadImage(view: ImageView, url: String?, placeHolder: Int) {

            // A null url is passed as an empty string.
            val requestBuilder = Glide.e(view.context).l(url ?: "").e(i8.l_2.a)

            requestBuilder.b(y8.g_2().r(p8.y_2(), true))
                .j(placeHolder).f(placeHolder).B(view)
        }

        @JvmStatic
        fun updateUserFromCustomer(customer: Customer) {
            val userJson = getUserPreferences().getString("KEY_USER_OBJECT", "")
            // Nothing is written when no user has been saved yet.
            if (!userJson.isNullOrEmpty()) {
                val user = Utils.instance.fromJson(userJson, User::class.java)

                user.fullName = customer.id
                user.dob = customer.firstName ?: ""
                user.email = customer.email
                user.contactNumber = customer.phone
                user.gender = customer.lastName
                // Nullable flags from the customer default to false. The other fields are copied
                // as they are.
                user.emailVerified = customer.marketingOptIn ?: false
                user.optOutFromSocialRewards = customer.accountInfo
                user.promotionalNotification = customer.promotionalConsent
                user.isGreyListed = customer.smsOptIn ?: false

                getUserPreferences().edit {
                    putString("KEY_USER_OBJECT", Utils.instance.toJson(user))
                }
            }
        }

        @JvmStatic
        fun loadImageWithVersionSignature(view: ImageView): z8.h_2 {
            val requestBuilder = Glide.e(view.context).c()
            val modelBuilder = requestBuilder.C(R.drawable.ic_placeholder)
            val context: Context = requestBuilder.G

            // Signature keyed by the app's version code, cached per package
            val packageName = context.packageName
            // The cache is keyed by package name.
            var versionSignature = b9.b_2.a[packageName] as g8.f_2?
            if (versionSignature == null) {
                val packageInfo: PackageInfo? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                    null
                }
                // Without package info a random UUID becomes the version, and it is cached under
                // the package name like a real version code.
                val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
                val versionKey = b9.d_2(version)
                // putIfAbsent returns the value another thread stored first, if any. Falling back
                // to our own key only when it returns null keeps one shared signature per package,
                // even under a race.
                versionSignature = b9.b_2.a.putIfAbsent(packageName, versionKey) as g8.f_2?
                if (versionSignature == null) {
                    versionSignature = versionKey
                }
            }

            // Only the night-mode bits of uiMode are kept, so other configuration bits never
            // change the signature.
            val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val signature = b9.a_2(nightMode, versionSignature)

            return modelBuilder
                .b(y8.g_2().o(signature))
                .B(view)
        }


        @JvmStatic
        fun saveTrackingId(item: String?) {
            getGenericPreferences().edit {
                putString(
                    "KEY_TRACKING_ID",
                    item
                )
            }
        }

        @JvmStatic
        fun String.appendLine(builder: StringBuilder): StringBuilder {
            builder.append(this)
            builder.append('\n')
            return builder
        }

        @JvmStatic
        fun applyStrikeThrough(view: TextView) {
            // Assigning replaces all existing paint flags with just the strike-through flag.
            view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        @JvmStatic
        fun saveOrderId(id: String?) {
            getUserPreferences().edit {
                putString("order_id", id)
            }
        }


        @JvmStatic
        fun loadProductImage(
            view: ImageView,
            image: ProductImage?,
            placeHolder: Int = R.drawable.ic_placeholder,
            imageType: Int = 2
        ) {

            // imageType 2 selects the large image, and any other value selects the thumbnail.
            val imageUrl = if (imageType == 2)
                image?.largeUrl else image?.thumbnailUrl

            // An empty or missing sized URL falls back to the plain url. A null image gives a null
            // url.
            val url = if (imageUrl.isNullOrEmpty()) image?.url else imageUrl

            val requestBuilder = Glide.e(view.context).l(url).e(i8.l_2.a)
            requestBuilder.b(y8.g_2().r(p8.y_2(), true))
                .j(placeHolder).f(placeHolder)
                .B(view)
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
            return getGenericPreferences().getString("KEY_FCM_TOKEN_ANDROID", "") ?: ""
        }

        @JvmStatic
        fun saveUser(user: User) {
            getUserPreferences().edit {
                putString(
                    "KEY_USER_OBJECT",
                    Utils.instance.toJson(user)
                )
                // The login flag is written in the same edit as the user object, so both become
                // visible together.
                putBoolean(
                    "is_logged_in",
                    true
                )
                putBoolean("KEY_PHONE_NUMBER_VERIFIED", user.verified)

            }
        }


        @JvmStatic
        fun saveSelectedLocation(fullAddress: String, area: String, city: String, country: String?) {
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
                // A null country leaves any previously saved country in place instead of clearing
                // it.
                country?.let {
                    putString(
                        "KEY_SELECTED_LOCATION_COUNTRY",
                        it
                    )
                }
                putBoolean(
                    "KEY_IS_SHOW_LOCATION",
                    true
                )
            }
        }


        @JvmStatic
        fun setViewTreeViewModelStoreOwner(view: View, owner: ViewModelStoreOwner?) {
            view.setTag(h1.a_2.view_tree_view_model_store_owner, owner)
        }

        @JvmStatic
        fun joinBrands(brands: Array<String>): String =
            buildString { for (brand in brands) {
                // A comma goes only between non-empty output. ["VISA", "MASTER"] gives
                // "VISA,MASTER", an empty array gives "", and an empty first brand produces no
                // leading comma.
                if (isNotEmpty()) append(',')
                append(brand)
            }}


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
        fun setSpinnerItems(spinner: Spinner, list: List<String>?, hint: String) {
            if (list != null) {
                val adapter = spinner.adapter as ArrayAdapter<String>
                // The adapter holds the list plus one hint, so a match means count - 1 equals
                // list.size. For example, 3 items plus a hint give count 4. Only sizes are
                // compared, and the early return also needs the current selection to be one of the
                // new items, not the hint.
                if (adapter.count > 1 && adapter.count - 1 == list.size) {
                    if (list.contains(spinner.selectedItem ?: "")) {
                        return
                    }
                }
                adapter.clear()
                adapter.addAll(list)
                // The hint is always added last, after the real items.
                adapter.add(hint)
                spinner.setSelection(adapter.count)
            }
        }


        @JvmStatic
        fun styleInvoiceSummary(textView: TextView, invoiceSummary: InvoiceListItem, isFreeDelivery: Boolean?) {
            // The style is reset to normal first, so a reused view never keeps an earlier bold
            // style.
            textView.setTypeface(textView.typeface, Typeface.NORMAL)
            textView.setTextColor(
                when (invoiceSummary) {
                    is InvoiceListItem.EntryItem -> e0.a_2.b(textView.context, R.color.black)
                    is InvoiceListItem.NotDeliveredItem -> e0.a_2.b(textView.context, R.color.invoice_unavailable_color_red)
                    is InvoiceListItem.FbrNumberItem -> e0.a_2.b(textView.context, R.color.blue)
                    else -> {
                        // Delivery charges turn bold and green only when free delivery is exactly
                        // true. False or null leaves the color unchanged.
                        if (invoiceSummary is InvoiceListItem.DeliveryChargeItem && isFreeDelivery == true) {
                            textView.setTypeface(textView.typeface, Typeface.BOLD)
                            e0.a_2.b(textView.context, R.color.green)
                        } else {
                            // All other items return before setTextColor, so they keep their
                            // previous color.
                            return
                        }
                    }
                }
            )
        }

        // Appends the object's short class name and identity hash, or "null"
        @JvmStatic
        fun appendClassTag(obj: Any?, builder: StringBuilder) {
            val text: String
            if (obj == null) {
                text = "null"
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the part of the full name after
                // the last dot is used instead. For example, "a.b.Foo$1" becomes "Foo$1".
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                // The identity hash is used rather than hashCode, so overridden hashCode methods
                // do not affect the tag.
                text = Integer.toHexString(System.identityHashCode(obj))
            }
            builder.append(text)
        }

        @JvmStatic
        fun getSelectedAddress() = "${getGenericPreferences().getString("KEY_SELECTED_LOCATION_ADDRESS", "")}"

        @JvmStatic
        fun clearRewardMultiplierList() {
            getGenericPreferences().edit {
                // Putting null removes the key, so getRewardMultiplierList then returns null.
                putString("KEY_REWARD_MULTIPLIER_LIST", null)
            }
        }

        @JvmStatic
        fun formatPrice(currencyFormatter: CurrencyFormatter, amount: Double, appCurrency: AppCurrency?): String {
            return if (appCurrency != null) {
                currencyFormatter.formatWithSymbol(
                    amount.toString(),
                    appCurrency.symbol,
                    appCurrency.precision,
                    false
                )
            } else {
                // Without a currency the raw Double text is returned. For example, 1500.0 becomes
                // "1500.0".
                amount.toString()
            }
        }

        @JvmStatic
        fun showError(view: EditText, message: String?) {
            // A null or empty message leaves any existing error on the field untouched.
            if (!message.isNullOrEmpty()) view.error = message
        }

        @JvmStatic
        fun saveCoupon(item: String?) {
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
            // An empty or missing entry returns null rather than parsing.
            return if (!userJson.isNullOrEmpty()) Utils.instance.fromJson(userJson, User::class.java) else null

        }



        @JvmStatic
        fun boxIntOrNull(value: Int): Int? =
            if (value == Int.MIN_VALUE) null else value


        @JvmStatic
        fun loadImageRedesign(view: ImageView, url: String?) {
            Glide.e(view.context)
                .l(url ?: "")
                .e(i8.l_2.a)
                .j(R.drawable.ic_redesign_placeholder)
                .f(R.drawable.ic_redesign_placeholder)
                .B(view)
        }


        @JvmStatic
        fun getTrackingId() = getGenericPreferences().getString("KEY_TRACKING_ID", "").toString()

        @JvmStatic
        fun getCampaignId() = getGenericPreferences().getString("KEY_CAMPAIGN_ID", "").toString()

        @JvmStatic
        fun loadImageGray(view: ImageView, url: String?) {
            Glide.e(view.context).l(url)
                .e(i8.l_2.a)
                .j(R.color.gray).f(R.color.gray)
                .B(view)
        }

        @JvmStatic
        fun getSelectedLatLng(): LatLng {
            val preferences = getGenericPreferences()
            // A missing value defaults to 0.0. A stored value that is not numeric throws
            // NumberFormatException.
            val lat = preferences.getString("selected_location_lat", "0.0")!!.toDouble()
            val lng = preferences.getString("selected_location_lng", "0.0")!!.toDouble()
            return LatLng(lat, lng)
        }

         @JvmStatic
         fun getSelectedArea(): String {

             // This default is returned only when no area has been saved.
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
        fun isUserLoggedIn() = getUserPreferences().getBoolean("is_logged_in", false)

        @JvmStatic
        fun getReferralCode() = getGenericPreferences().getString("KEY_REFERRAL_CODE", null)

        @JvmStatic
        fun savePhoneNumberOnSignUp(phone: String) {
            getUserPreferences().edit().putString("KEY_PHONE_NUMBER_ON_SIGN_UP", phone).apply()
        }

        @JvmStatic
        fun getReferral(): Referral? {
            val data = getUserPreferences().getString("KEY_REFERRAL_OBJECT", null)
            return data?.let { Utils.instance.fromJson(it, Referral::class.java) }
        }

        @JvmStatic
        @Throws(wj.c_2::class)
        fun fetchCheckout(context: Context, environment: ik.a_2, checkoutId: String): xj.e_2 {
            val path = "/v1/checkouts/%1\$s".format(checkoutId)
            lk.b_2.n(context, checkoutId, "GET $path", environment)

            // Any failure, including a JSON parse error, is logged against the checkout id. It is
            // then rethrown as wj.c_2 carrying only the original message.
            try {
                val connection = ik.b_2.c(context, environment, path, null, checkoutId)
                return xj.e_2.a(JSONObject(lk.c_2.a(connection)))
            } catch (swallow: Exception) {
                lk.b_2.m(context, checkoutId, swallow.message, environment)
                throw wj.c_2(wj.b_2.a(swallow.message))
            }
        }

        @JvmStatic
        fun describeObject(qualified: wo.q0_2): String {
            val sb = StringBuilder()
            "type: $qualified".appendLine(sb)
            "hashCode: ${qualified.hashCode()}".appendLine(sb)
            "javaClass: ${qualified.javaClass.canonicalName}".appendLine(sb)
            var descriptor: hn.j_2? = qualified.a()
            // Walks up the chain via c_5 until it returns null, logging each step.
            while (descriptor != null) {
                "fqName: ${ho.c_2.a_5.M(descriptor)}".appendLine(sb)
                "javaClass: ${descriptor.javaClass.canonicalName}".appendLine(sb)
                descriptor = descriptor.c_5()
            }
            return sb.toString()
        }


        @JvmStatic
        @Throws(wj.c_2::class)
        fun submitCheckout(context: Context, environment: ik.a_2, path: String, params: ik.j_2) {
            val paymentInfo = params.a
            // The path parameter is the suffix, and this local shadows it. For example, "/payment"
            // becomes "/v1/checkouts/<id>/payment".
            val path = "/v1/checkouts/${paymentInfo.b_5}$path"
            try {
                val body = paymentInfo.c()
                logRequest(context, environment, paymentInfo, path)
                val connection = ik.b_2.c(context, environment, path, body, paymentInfo.b_5)
                ik.l_2(context, params.a.b_5, lk.c_2.a(connection), environment).b(params)
            } catch (swallow: Exception) {
                lk.b_2.m(context, paymentInfo.b_5, swallow.message, environment)
                throw wj.c_2(wj.b_2.a(swallow.message))
            }
        }

        @JvmStatic
        fun logRequest(context: Context, environment: ik.a_2, paymentInfo: xj.h_2, path: String) {
            val message = StringBuilder("POST $path\n")
            paymentInfo.e()
            lk.b_2.n(context, paymentInfo.b_5, message.toString(), environment)
            lk.c_2.f(message)
        }

        @JvmStatic
        @Throws(wj.c_2::class)
        fun fetchImages(context: Context, environment: ik.a_2, brands: Array<String>): xj.g_2 {
            val brandStr = joinBrands(brands)
            val path = "/v1/images?brands=$brandStr"
            try {
                // Unlike the checkout calls, image and bin lookups log nothing and pass no
                // checkout id.
                val connection = ik.b_2.c(context, environment, path, null, null)
                return xj.g_2.a(JSONObject(lk.c_2.a(connection)))
            } catch (swallow: Exception) {
                throw wj.c_2(wj.b_2.a(swallow.message))
            }
        }

        @JvmStatic
        @Throws(wj.c_2::class)
        fun fetchBrands(context: Context, environment: ik.a_2, checkoutId: String, cardBrands: Array<String>): xj.b_2 {
            val brandStr = joinBrands(cardBrands)
            val path = "/v1/checkouts/%1\$s/brand?names=".format(checkoutId) + brandStr
            lk.b_2.n(context, checkoutId, "GET $path", environment)

            try {
                val connection = ik.b_2.c(context, environment, path, null, checkoutId)
                return xj.b_2.e(JSONObject(lk.c_2.a(connection)), cardBrands)
            } catch (swallow: Exception) {
                lk.b_2.m(context, checkoutId, swallow.message, environment)
                throw wj.c_2(wj.b_2.a(swallow.message))
            }
        }

        @JvmStatic
        @Throws(wj.c_2::class)
        fun fetchBinBrands(context: Context, environment: ik.a_2, brandBin: String, checkoutId: String): Array<String> {
            val path = "/v1/checkouts/$checkoutId/bins/$brandBin"

            try {
                val connection = ik.b_2.c(context, environment, path, null, null)
                val json = JSONObject(lk.c_2.a(connection))
                // A missing "brands" key throws JSONException, which surfaces as wj.c_2. An empty
                // array yields an empty result.
                val arr = json.getJSONArray("brands")
                val brands = if (arr.length() > 0) Array(arr.length()) { "" } else emptyArray()
                var i = 0
                while (i < arr.length()) {
                    brands[i] = arr.getString(i)
                    ++i
                }
                return brands
            } catch (swallow: Exception) {
                throw wj.c_2(wj.b_2.a(swallow.message))
            }
        }

        @JvmStatic
        fun buildPerformanceConsoleUrl(projectId: String, appId: String) =
            "%s/project/%s/performance/app/android:%s".format(
                "https://console.firebase.google.com", projectId,
                appId
            )


        @JvmStatic
        fun getRewardMultiplierList(): List<Int>? {
            val preferences = getGenericPreferences()
            val json = preferences.getString("KEY_REWARD_MULTIPLIER_LIST", null) ?: return null
            // Int::class.javaObjectType gives java.lang.Integer, because a generic type argument
            // cannot be the primitive int.
            val type: ParameterizedType = sk.c0_2.e(List::class.java, Int::class.javaObjectType)
            return MoshiProvider.getMoshi()
                .b<List<Int>>(type)
                .a(json)
        }

        @JvmStatic
        fun buildProductParams(productItem: Product): HashMap<String, Any?> {
            val params = hashMapOf<String, Any?>(
                "SKU_ID" to productItem.id,
                "SKU_Name" to productItem.name
            )

            // For each level only the first category of that type is used, and the type strings
            // must match exactly. A missing level leaves its keys out of the map.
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

            params["Product_Deeplink"] = productItem.productUrl
            params["Rewards_To_Be_Earned"] = productItem.rewardsPoints
            params["Product_Price"] = productItem.price
            params["Image"] = productItem.imageUrl
            // The currency is fixed, whatever the product's price source.
            params["Currency"] = "PKR"
            return params
        }
    }

    // Once the feature is enabled, runs its setup on the SDK executor
    override fun d(enabled: Boolean) {
        if (enabled) {
            g9.b_2.a
            // Setup is skipped when ca.a_2.b reports true for g9.b_2.
            if (!ca.a_2.b(g9.b_2::class.java)) {
                try {
                    // The inner catch handles an Exception from scheduling. The outer catch
                    // handles any other Throwable.
                    try {
                        FacebookSdk.getExecutor().execute(g9.a_2.a)
                    } catch (e: Exception) {
                        x9.c0_2.K("g9.b", e)
                    }
                } catch (e: Throwable) {
                    ca.a_2.a(e, g9.b_2::class.java)
                }
            }
        }
    }

    /**
     * Each call returns a new, empty map that keeps insertion order.
     */
    override fun i0(): Any = LinkedHashMap<Any?, Any?>()

    // Wraps the binder in the asset module service interface
    override fun zza(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        // A binder from the same process returns its local implementation directly. Otherwise the
        // raw binder is wrapped in the proxy class.
        val localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
        return if (localInterface is qc.f0_2) localInterface else qc.d0_2(binder)
    }
}
