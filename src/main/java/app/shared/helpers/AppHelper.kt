/*
 * Collects unrelated app helpers: wiring social sign-in results into a fragment, parsing JSON with
 * Moshi, filtering event names by regex, changing View internals through reflection, routing
 * notification payloads to navigation destinations, and small exception and name utilities.
 * Instance methods do the fragment and View work, while the companion holds the static routing and
 * utility functions. Companion fields are process-wide state: the reflection lookups are cached
 * there after the first call, and the id prefix and counter persist between calls to nextUniqueId.
 * Deep-link routing runs handleNotificationDeepLink first, which calls handleProductRedirect and
 * navigateToDestination.
 */
package app.shared.helpers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.account2.DispatchingCallback
import app.analytics.AppAnalyticsTracker
import app.callback.FacebookLoginLauncher
import app.callback.ShowToastAction
import app.callback.SocialSignInViewModel
import app.network.MoshiProvider
import app.util.AppUtils
import app.warning2.EventObserver
import app.warning2.ResourceProvider
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.ProductImage
import com.squareup.moshi.Types
import config.SdkConfig
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.name.FqName
import logger.Logger3

open class AppHelper {

    fun setupSocialLogin(
        fragment: Fragment,
        socialLoginHandlerViewModel: SocialSignInViewModel
    ) {

        // viewLifecycleOwner throws IllegalStateException unless the fragment's view exists, so
        // this must run between onCreateView and onDestroyView; the observers below are removed
        // when that view is destroyed.
        val lifecycleOwner = fragment.viewLifecycleOwner
        fragment.parentFragmentManager
        val context = fragment.requireContext()
        NavHostFragment.findNavController(fragment)

        // registerForActivityResult must be called before the fragment reaches STARTED, otherwise
        // it throws. The launcher sends each result to the view model through DispatchingCallback.
        val socialLoginLauncher =
            fragment.registerForActivityResult(StartActivityForResult(), DispatchingCallback(socialLoginHandlerViewModel, 1))

        // Both observers use EventObserver wrappers: message events turn into toasts, and state
        // events go to FacebookLoginLauncher, which gets the launcher registered above.
        socialLoginHandlerViewModel.messageEvent.observe(lifecycleOwner, EventObserver(ShowToastAction(context)))
        socialLoginHandlerViewModel.state.observe(lifecycleOwner, EventObserver(FacebookLoginLauncher(socialLoginLauncher, fragment)))
    }

    /**
     * Returns null for null input. Otherwise Moshi decodes a JSON array into ProductImage objects;
     * the JSON literal null also gives null, and malformed JSON makes the adapter throw.
     */
    fun parseProductImages(images: String?): List<ProductImage>? {
        return if (images == null) {
            null
        } else {
            val type = Types.newParameterizedType(List::class.java, ProductImage::class.java)
            MoshiProvider.getMoshi().adapter<List<ProductImage>>(type).fromJson(images)
        }
    }

    /**
     * Returns false when the whole event name matches any pattern, and true for a null or empty
     * set. For example, with {"app_.*"}, "app_open" gives false and "my_app_open" gives true,
     * because Pattern.matches needs a full match. A pattern that is not valid regex is logged and
     * skipped.
     */
    fun isNotExcludedByPattern(patterns: Set<String>?, eventName: String): Boolean {
        if (patterns == null) return true
        for (pattern in patterns) {
            try {
                if (Pattern.matches(pattern, eventName)) return false
            } catch (e: Exception) {
                Logger3.error("Core_MoECoreEvaluator isValidUniqueId() : Exception: ", e)
            }
        }
        return true
    }

    fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The lookup runs only once per process. The fetched flag is set even when the method is
        // missing, so later calls skip the lookup and do nothing.
        if (!setFrameMethodFetched) {
            try {
                val method = View::class.java.getDeclaredMethod(
                    "setFrame", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                setFrameMethod = method
                method.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }

            setFrameMethodFetched = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                // Arguments are boxed Ints that match the four primitive int parameters. An
                // IllegalAccessException is ignored, and an exception thrown inside setFrame is
                // rethrown as a RuntimeException that carries its cause.
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    // Replaces the visibility bits of the view's internal flags
    fun setViewVisibility(view: View, visibility: Int) {
        // Uses the same once-only lookup as setViewFrame: a missing field is cached as null and
        // later calls then change nothing.
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }

            viewFlagsFieldFetched = true
        }

        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                // 0xC.inv() clears only the two visibility bits and keeps every other flag. For
                // example, flags 0x0D with visibility 8 gives 0x0D and ~0xC = 0x01, then 0x01 or 8
                // = 0x09.
                field.setInt(view, visibility or (flags and 0xC.inv()))
            } catch (e: IllegalAccessException) {
            }

        }
    }

    /**
     * The comparison is strict. For a start of 1000 and a delay of 500, a time of 1500 gives false
     * and 1501 gives true.
     */
    fun isDelayElapsed(timeStarted: Long, timeElapsed: Long, timePassed: Long): Boolean {
        return timeStarted + timeElapsed < timePassed
    }

    companion object {
        @JvmField
        var uniqueIdCounter: Long = 0L

        @JvmField
        var uniqueIdPrefix: String = ""

        @JvmField
        var setFrameMethod: Method? = null

        @JvmField
        var setFrameMethodFetched: Boolean = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        @JvmField
        var sharedInstance: AppHelper? = null

        @JvmField
        val DEFAULT_INSTANCE: AppHelper = AppHelper()

        @JvmField
        val CAMPAIGN_COLUMNS: Array<String> = arrayOf(
            "_id", "campaign_id", "event_name", "payload", "campaign_payload",
            "campaign_type", "max_count", "minimum_delay", "should_show_offline", "max_sync_delay_time", "expiry_time",
            "priority", "last_show_time", "show_count", "last_updated_time", "status", "should_ignore_dnd",
            "delay_before_showing"
        )

        @JvmField
        val SECONDARY_INSTANCE: AppHelper = AppHelper()

        @JvmStatic
        fun handleNotificationDeepLink(arguments: Bundle, context: Activity, navController: NavController) {
            // Routing first tries the redirectionType key. Product redirects win. After that, the
            // lowercased type picks a deep-link string resource, and an exact "cart" goes to the
            // cart. If none of these applies, the code falls through to the type key below.
            val handled: Boolean = if (arguments.containsKey("redirectionType")) {
                if (!handleProductRedirect(arguments, navController)) {
                    val redirectionType = arguments.getString("redirectionType")
                    if (redirectionType == null) {
                        false
                    } else {
                        val navDestinationId = when (redirectionType.lowercase(Locale.getDefault())) {
                            "referrals" -> R.string.nav_deeplink_referrals_v3
                            "wallet" -> R.string.nav_deeplink_wallet
                            "myorders" -> R.string.nav_deeplink_myorders
                            "rewards" -> R.string.nav_deeplink_rewards
                            "notifications" -> R.string.nav_deeplink_notifications
                            else -> -1
                        }

                        if (navDestinationId != -1) {
                            // This uses the activity's fragNavHost controller instead of the
                            // navController argument, and navigates to the URI held in the chosen
                            // string resource.
                            val hostController = Navigation.findNavController(context, R.id.fragNavHost)
                            val uri = Uri.parse(App.context.getString(navDestinationId))
                            hostController.navigate(uri)
                            true
                        } else if (redirectionType == "cart") {
                            navController.navigate(R.id.cartFragment, null, null, null)
                            true
                        } else {
                            false
                        }
                    }
                } else {
                    true
                }
            } else {
                false
            }
            if (handled) {
                return
            }

            // A missing type ends routing silently. Unknown types also do nothing, because the
            // when has no else branch.
            val type = arguments.getString("type")?.lowercase(Locale.getDefault()) ?: return
            when (type) {
                "order" -> {
                    navigateToDestination(navController, R.id.action_nav_to_ordersFragment, arguments, R.id.ordersFragment)
                }

                "coupon", "promotion" -> {
                    // Coupons and promotions that carry a product redirect go to that product, and
                    // all others open the notifications screen.
                    if (!handleProductRedirect(arguments, navController)) {
                        navigateToDestination(navController, R.id.action_nav_to_notificationFragment, arguments, R.id.notificationFragment)
                    }
                }

                "replenishment" -> {
                    val products = arguments.getString("products")
                    if (products != null) {
                        val listType = Types.newParameterizedType(List::class.java, String::class.java)
                        // products must be a JSON array of strings, for example ["12","34"]. A
                        // parse failure gives null and skips the navigation.
                        val productList = try {
                            MoshiProvider.getMoshi().adapter<List<String>>(listType).fromJson(products)
                        } catch (e: Exception) {
                            null
                        }
                        if (productList != null) {
                            val notifyBundle = Bundle()
                            notifyBundle.putStringArray("product_ids", productList.toTypedArray())
                            navController.navigate(R.id.action_nav_to_notifyProductsListFragment, notifyBundle, null, null)
                        }
                    }

                    // The screen event is tracked even when products is missing or fails to parse.
                    AppAnalyticsTracker(context, null, null).trackScreen("OOS_PN_CLICKED")
                }

                "productdetail" -> {
                    val navigator = AppUtils()
                    // A missing entityId becomes -1, and a non-numeric value makes toLong throw
                    // NumberFormatException.
                    val entityId = arguments.getString("entityId", "-1").toLong()
                    navigator.navigateToDeepLink(navController, entityId, "productDetail")
                }

                "social_rewards" -> {
                    navigateToDestination(navController, R.id.action_nav_to_rewardsFragment, arguments, R.id.rewardsFragment)
                }
            }
        }

        @JvmStatic
        fun navigateToDestination(navController: NavController, fragmentId: Int, bundle: Bundle, excludeMeta0: Int) {
            // If the destination screen is already showing, it is popped first so the navigation
            // below adds a fresh copy instead of stacking a duplicate.
            if (navController.currentDestination?.id == excludeMeta0) {
                if (navController.currentDestination?.id != excludeMeta0) {
                    return
                }
                navController.popBackStack()
            }
            navController.navigate(fragmentId, bundle, null, null)
        }

        @JvmStatic
        fun handleProductRedirect(arguments: Bundle, navController: NavController): Boolean {
            // Only the exact, case-sensitive values productListing and productDetail are handled.
            // These are passed on as the deep-link kind together with entityId, where a missing
            // entityId becomes -1. Every other value returns false so callers can try other
            // routes.
            val redirectionType = arguments.getString("redirectionType") ?: return false
            return when (redirectionType) {
                "productListing", "productDetail" -> {
                    val navigator = AppUtils()
                    val entityId = arguments.getString("entityId", "-1").toLong()
                    navigator.navigateToDeepLink(navController, entityId, redirectionType)
                    true
                }

                else -> false
            }
        }

        @JvmStatic
        fun isSocketClosedError(e: AssertionError): Boolean {
            // Both conditions must hold: an AssertionError that has no cause gives false, even
            // when its message matches.
            return e.cause != null && e.message?.contains("getsockname failed") == true
        }

        @JvmStatic
        fun nextUniqueId(): String {
            // The prefix is created once from AppUtils.randomString(4) and reused. With prefix P,
            // successive calls return P0, P1, P2, and so on, because the counter is incremented
            // after it is read.
            if (TextUtils.isEmpty(uniqueIdPrefix)) {
                uniqueIdPrefix = AppUtils.randomString(4)
            }
            return uniqueIdPrefix + uniqueIdCounter++
        }

        @JvmStatic
        fun isProcessCanceled(e: Throwable): Boolean {
            // Walks from the exception's class up through its superclasses and compares canonical
            // names as strings, so subclasses also match and the check works without that class on
            // the classpath.
            var cls: Class<*>? = e.javaClass
            do {
                if (cls?.getCanonicalName() == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                cls = cls?.getSuperclass()
            } while (cls != null)
            return false
        }

        @JvmStatic
        fun toViewVisibility(visibility: Boolean): Int {
            // False gives View.GONE, which hides the view without keeping its
            // space.
            return if (visibility) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun relativize(name: FqName, prefix: FqName): FqName {
            // Any prefix of a name can be relativized. This flag only limits the work to true
            // strict descendants.
            val isChild = if (name != prefix && !prefix.isRoot()) {
                val nameString = name.asString()
                val prefixString = prefix.asString()
                // The dot check keeps "a.bc" from counting as a child of "a.b". Relative to "a.b",
                // "a.b.c" gives "c", an equal name gives FqName.ROOT, and a root prefix returns the
                // name unchanged.
                nameString.startsWith(prefixString) && nameString[prefixString.length] == '.'
            } else {
                true
            }
            if (!isChild || prefix.isRoot()) {
                return name
            }
            if (name == prefix) {
                return FqName.ROOT
            }
            // The +1 also drops the dot that separates the prefix from the rest of the name.
            return FqName(name.asString().substring(prefix.asString().length + 1))
        }

        @JvmStatic
        fun throwNotNullViolation(code: Int) {
            // Codes 7 and 10 describe a method returning null, use the two-argument template and
            // throw IllegalStateException. All other codes describe a null argument and throw
            // IllegalArgumentException.
            val isReturnCheck = code == 7 || code == 10
            val template = if (!isReturnCheck) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            val args = arrayOfNulls<Any>(if (!isReturnCheck) 3 else 2)
            // For example, code 5 gives args "parameter", the TypeCheckingProcedure path and
            // "getOutType". The message is then "Argument for @NotNull parameter 'parameter' of
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.getOutType must
            // not be null".
            args[0] = when (code) {
                1, 3, 18, 20 -> "supertype"
                4 -> "typeCheckingProcedureCallbacks"
                5, 8, 23 -> "parameter"
                6, 9 -> "argument"
                7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> "type1"
                12 -> "type2"
                13 -> "typeParameter"
                14 -> "typeArgument"
                15 -> "typeParameterVariance"
                16 -> "typeArgumentVariance"
                21 -> "subtypeArgumentProjection"
                22 -> "supertypeArgumentProjection"
                else -> "subtype"
            }
            args[1] = when (code) {
                7 -> "getOutType"
                10 -> "getInType"
                else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
            }
            // The 7 and 10 branch leaves out args[2], because the return-check array has only two
            // slots and writing there would go out of bounds.
            when (code) {
                5, 6 -> args[2] = "getOutType"
                7, 10 -> {}
                8, 9 -> args[2] = "getInType"
                11, 12 -> args[2] = "equalTypes"
                13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                17, 18 -> args[2] = "isSubtypeOf"
                19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> args[2] = "capture"
                else -> args[2] = "findCorrespondingSupertype"
            }
            val message = String.format(template, *args)
            throw if (!isReturnCheck) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
