package app.util2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.products.ProductClickHandler
import app.products.ShowMessageToastA
import app.products.ShowMessageToastB
import app.products.ShowPrescriptionToastCallback
import app.products.ShowProductDialogCallback
import app.products.ShowProductGroupSheetCallback
import app.rating.OrderCallbackAction
import app.rating.OrderRatingDialog
import app.rating.OrderRatingFragment
import app.rating.OrderStatusCallbackAction
import app.product.base.ProductBaseViewModel
import app.shop.support.RemoteConfigManager2
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzxf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonWriter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

class AppUtils : qc.z_2<Any>, x9.m_2.a_2 {

    fun convertMutableToReadOnly(mutable: hn.e_2): hn.e_2 {
        val fqName = io.f_2.g(mutable)
        // A name absent from gn.c_2.l throws IllegalArgumentException.
        val readOnlyFqName = gn.c_2.l[fqName]
            ?: throw IllegalArgumentException("Given class $mutable is not a read-only collection")
        return mo.a_2.e(mutable).j(readOnlyFqName)
    }

    /**
     * Matching ignores case under the default locale. No match throws NoSuchElementException.
     */
    fun fromName(name: String): Int {
        for (value in u.g_2.d(6)) {
            val valueName = androidx.activity.result.d_2.f(value).lowercase(Locale.getDefault())
            val searchedName = name.lowercase(Locale.getDefault())
            if (valueName == searchedName) {
                return value
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    fun observeProductViewModel(
        fragment: Fragment,
        productViewModel: ProductBaseViewModel,
    ) {
        // viewLifecycleOwner throws unless the fragment has a view, so this must run between view
        // creation and destruction. The observers stop with the view, not the fragment.
        val lifecycle = fragment.viewLifecycleOwner
        val fragmentManager = fragment.parentFragmentManager
        val context = fragment.requireContext()
        val navController = NavHostFragment.findNavController(fragment)
        productViewModel.productClickEventsView.f(
            lifecycle,
            EventObserver(ProductClickHandler(context, navController)),
        )
        productViewModel.messageEventsView.f(
            lifecycle,
            EventObserver(ShowMessageToastA(context)),
        )
        productViewModel.toastEventsView.f(lifecycle, EventObserver(ShowMessageToastB(context)))

        productViewModel.ageVerificationRequiredView.f(
            lifecycle,
            EventObserver(ShowProductDialogCallback(fragmentManager, productViewModel)),
        )

        productViewModel.rxProductEventsView.f(
            fragment.viewLifecycleOwner,
            EventObserver(ShowProductGroupSheetCallback(fragment)),
        )

        productViewModel.rxCompletedEventsView.f(
            lifecycle,
            EventObserver(ShowPrescriptionToastCallback(context)),
        )
    }

    fun isMutable(mutable: hn.e_2): Boolean {
        val fqName = io.f_2.g(mutable)
        return gn.c_2.k.containsKey(fqName)
    }

    fun isReadOnly(readOnly: hn.e_2): Boolean {
        val fqName = io.f_2.g(readOnly)
        return gn.c_2.l.containsKey(fqName)
    }

    /**
     * Disabling does nothing. Enabling is skipped when ca.a_2.b reports n9.c_2. A failure in U is
     * handed to ca.a_2.a rather than thrown.
     */
    override fun d(enabled: Boolean) {
        if (enabled) {
            if (!ca.a_2.b(n9.c_2::class.java)) {
                try {
                    x9.c0_2.U(n9.d_2.a)
                } catch (e: Throwable) {
                    ca.a_2.a(e, n9.c_2::class.java)
                }
            }
        }
    }

    override fun zza(): Any {
        return nc.x0_2()
    }

    companion object {

        @JvmField
        val INSTANCE = AppUtils()

        // the following matrices allow conversion between XYZ and LMS coordinates
        @JvmField
        val XYZ_TO_LMS_MATRIX: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
        )

        @JvmField
        val LMS_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
        )

        // whitepoint in CIE standard illuminant D65 (sRGB)
        @JvmField
        val D65_WHITE_POINT: FloatArray = floatArrayOf(
            95.047f,
            100f,
            108.883f,
        )

        // linear sRGB to tristimulus values
        @JvmField
        val RGB_TO_XYZ_MATRIX: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
        )

        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val connection = mp.p_2("NONE")

        @JvmField
        val income = mp.p_2("PENDING")

        @JvmField
        val subscription = mp.p_2("NO_DECISION")

        // digit sums of each digit doubled
        @JvmField
        val LUHN_DOUBLED_DIGITS = intArrayOf(0, 2, 4, 6, 8, 1, 3, 5, 7, 9)

        private const val MID_GRAY_LIGHTNESS = 50.0f
        private const val LAB_T = 0.008856452f
        private const val LAB_L = 903.2963f

        private const val RENDEZVOUS = 0
        private const val CONFLATED = -1
        private const val BUFFERED = -2
        private const val UNLIMITED = Int.MAX_VALUE

        @JvmStatic
        fun lowerIfFlexible(type: wo.y_2): wo.f0_2 {
            // Anything other than wo.s_2 or wo.f0_2 throws NoWhenBranchMatchedException.
            return when (val unwrapped = type.Q0()) {
                is wo.s_2 -> unwrapped.b
                is wo.f0_2 -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * On the first allowed call, the view is tagged with the current destination id. Later
         * calls pass only while the controller is still on that destination. A view-less fragment
         * compares the current destination with itself. A missing action returns false without
         * logging or reporting.
         */
        @JvmStatic
        fun mayNavigate(fragment: Fragment, directions: NavDirections?): Boolean {
            val navController = NavHostFragment.findNavController(fragment)
            val currentDestinationId = navController.currentDestination?.id
            // the destination the fragment's view was first shown for, if any
            val viewDestinationId =
                fragment.view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestinationId
            if (currentDestinationId == viewDestinationId) {
                fragment.view?.setTag(R.id.tag_navigation_destination_id, viewDestinationId)
                if (directions != null) {
                    if (navController.currentDestination?.getAction(directions.actionId) == null) {
                        return false
                    }
                }
                return true
            }
            Log.d("FragmentExtensions", "May not navigate: current destination is not the current fragment.")
            // A mismatch is logged and also reported through jd.e_2 as an exception, but the
            // caller only gets false.
            jd.e_2.a().b(Exception("May not navigate: current destination is not the current fragment."))
            return false
        }

        @JvmStatic
        fun navigateSafe(fragment: Fragment, directions: NavDirections, navOptions: NavOptions?) {
            if (mayNavigate(fragment, directions)) {
                NavHostFragment.findNavController(fragment)
                    .navigate(directions.actionId, directions.arguments, navOptions, null)
            }
        }

        @JvmStatic
        fun navigateToDestination(
            fragment: Fragment,
            resId: Int,
            args: Bundle?,
            navOptions: NavOptions?,
            defaultsMask: Int,
        ) {
            // Bit 2 of defaultsMask drops args and bit 4 drops navOptions.
            val actualArgs = if (defaultsMask and 2 != 0) null else args
            val actualNavOptions = if (defaultsMask and 4 != 0) null else navOptions
            if (mayNavigate(fragment, null)) {
                NavHostFragment.findNavController(fragment)
                    .navigate(resId, actualArgs, actualNavOptions, null)
            }
        }

        @JvmStatic
        fun upperIfFlexible(type: wo.y_2): wo.f0_2 {
            return when (val unwrapped = type.Q0()) {
                is wo.s_2 -> unwrapped.c
                is wo.f0_2 -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * isAssignableFrom also matches subclasses, so the first matching branch wins and the
         * order of checks matters. tenantId is passed through in every case.
         */
        @JvmStatic
        fun toAssertionRequest(credential: gd.c_2, tenantId: String?): zzxf {
            Preconditions.checkNotNull(credential)
            if (gd.t_2::class.java.isAssignableFrom(credential.javaClass)) {
                val googleCredential = credential as gd.t_2
                Preconditions.checkNotNull(googleCredential)
                return zzxf(googleCredential.a, googleCredential.b, "google.com", null, null, null, tenantId, null, null)
            }
            if (gd.f_2::class.java.isAssignableFrom(credential.javaClass)) {
                val facebookCredential = credential as gd.f_2
                Preconditions.checkNotNull(facebookCredential)
                return zzxf(null, facebookCredential.a, "facebook.com", null, null, null, tenantId, null, null)
            }
            if (gd.e0_2::class.java.isAssignableFrom(credential.javaClass)) {
                val twitterCredential = credential as gd.e0_2
                Preconditions.checkNotNull(twitterCredential)
                return zzxf(null, twitterCredential.a, "twitter.com", null, twitterCredential.b, null, tenantId, null, null)
            }
            if (gd.s_2::class.java.isAssignableFrom(credential.javaClass)) {
                val githubCredential = credential as gd.s_2
                Preconditions.checkNotNull(githubCredential)
                return zzxf(null, githubCredential.a, "github.com", null, null, null, tenantId, null, null)
            }
            if (gd.d0_2::class.java.isAssignableFrom(credential.javaClass)) {
                val playGamesCredential = credential as gd.d0_2
                Preconditions.checkNotNull(playGamesCredential)
                return zzxf(null, null, "playgames.google.com", null, null, playGamesCredential.a, tenantId, null, null)
            }
            if (!gd.p0_2::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            }
            val oAuthCredential = credential as gd.p0_2
            Preconditions.checkNotNull(oAuthCredential)
            // An OAuth credential that already carries d returns it as-is, ignoring tenantId.
            return oAuthCredential.d ?: zzxf(
                oAuthCredential.b,
                oAuthCredential.c,
                oAuthCredential.a,
                null,
                oAuthCredential.f,
                null,
                tenantId,
                oAuthCredential.e,
                oAuthCredential.g,
            )
        }

        /**
         * Bit 1 of defaultsMask replaces capacity with RENDEZVOUS and bit 2 replaces
         * onBufferOverflow with SUSPEND. Without bit 2, a null onBufferOverflow reaches overflow!!
         * and throws NullPointerException. The exceptions are CONFLATED, which fails its require
         * first, and UNLIMITED, which never reads it.
         */
        @JvmStatic
        fun createChannel(
            capacity: Int,
            onBufferOverflow: jp.d_2?,
            defaultsMask: Int,
        ): jp.e_2<Any?> {
            // A null RENDEZVOUS overflow with capacity 0 is never SUSPEND, so it takes the
            // buffered path.
            val actualCapacity = if (defaultsMask and 1 != 0) RENDEZVOUS else capacity
            val overflow = if (defaultsMask and 2 != 0) jp.d_2.SUSPEND else onBufferOverflow
            return when (actualCapacity) {
                // A rendezvous channel that must not suspend becomes a one-slot buffer with the
                // given overflow policy.
                RENDEZVOUS ->
                    if (overflow == jp.d_2.SUSPEND) jp.r_2<Any?>(null) else jp.c_2<Any?>(1, overflow!!, null)
                CONFLATED -> {
                    require(overflow == jp.d_2.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    jp.k_2<Any?>(null)
                }
                UNLIMITED -> jp.l_2<Any?>(null)
                BUFFERED -> jp.c_2<Any?>(
                    if (overflow == jp.d_2.SUSPEND) jp.e_2.a_2.b else 1,
                    overflow!!,
                    null,
                )
                else ->
                    if (actualCapacity == 1 && overflow == jp.d_2.DROP_OLDEST) {
                        jp.k_2<Any?>(null)
                    } else {
                        jp.c_2<Any?>(actualCapacity, overflow!!, null)
                    }
            }
        }

        /**
         * Bit 2 forces fromProfile to false and bit 4 forces the callback to null.
         */
        @JvmStatic
        fun createRatingDialog(
            utils: AppUtils,
            item: OrderModel,
            fromProfile: Boolean,
            callback: ((Any?, Any?, Any?) -> Any?)?,
            defaultsMask: Int,
        ): BottomSheetDialogFragment {
            val isProfilePopup = if (defaultsMask and 2 != 0) false else fromProfile
            val onRated = if (defaultsMask and 4 != 0) null else callback
            val dialog: BottomSheetDialogFragment
            if (RemoteConfigManager2.INSTANCE.isEnabled("enable_rating_v2")) {
                // ratingCallback is a shared field on the dialog class, so the last dialog created
                // owns it.
                OrderRatingDialog.ratingCallback = OrderCallbackAction(onRated, item)
                dialog = OrderRatingDialog()
                val bundle = Bundle()
                bundle.putBoolean("cancelable", false)
                bundle.putBoolean("profile_popup", isProfilePopup)
                bundle.putSerializable("order_model", item)
                dialog.arguments = bundle
                dialog.isCancelable = false
            } else {
                // This branch does not pass "profile_popup", so isProfilePopup is ignored here.
                OrderRatingFragment.ratingCallback = OrderStatusCallbackAction(onRated, item)
                dialog = OrderRatingFragment()
                val bundle = Bundle()
                bundle.putBoolean("cancelable", false)
                bundle.putSerializable("order_model", item)
                dialog.arguments = bundle
                dialog.isCancelable = false
            }
            return dialog
        }

        /**
         * Types 1 and 2 append [index], types 3 to 5 append a dot plus the name, and any other
         * type appends nothing. For example, types {1, 3} with indices {2, 0} and names {null,
         * "id"} append "[2].id". A null name leaves a bare dot. length must not exceed any array's
         * size.
         */
        @JvmStatic
        fun buildJsonPath(
            length: Int,
            itemTypes: IntArray,
            identifiers: Array<String?>,
            indices: IntArray,
        ): String {
            val pathBuilder = com.google.android.gms.measurement.internal.a_2.d('$')
            for (i in 0..<length) {
                // array entries are written as [index], object entries as .name
                when (itemTypes[i]) {
                    1, 2 -> {
                        pathBuilder.append('[')
                        pathBuilder.append(indices[i])
                        pathBuilder.append(']')
                    }

                    3, 4, 5 -> {
                        pathBuilder.append('.')
                        if (identifiers[i] != null) {
                            pathBuilder.append(identifiers[i])
                        }
                    }

                    else -> {
                    }
                }
            }
            return pathBuilder.toString()
        }

        @JvmStatic
        fun jsonArrayToStringSet(
            jsonArray: JSONArray?,
            toUpperCase: Boolean,
        ): Set<String?> {
            val set = HashSet<String?>()
            if (jsonArray == null) {
                return set
            }
            try {
                val count = jsonArray.length()
                for (i in 0..<count) {
                    var str = jsonArray.getString(i)
                    if (toUpperCase) {
                        str = str.uppercase(Locale.getDefault())
                    }
                    // The test uses the original string, not the uppercased one. Duplicates
                    // collapse into one entry.
                    if (!ih.d_2.r(jsonArray.getString(i))) {
                        set.add(str)
                    }
                }
            } catch (e: Exception) {
                qg.f_2.c("Core_ApiUtils jsonArrayToStringSet(): ", e)
            }
            return set
        }

        /**
         * The sRGB transfer curve scaled to 0..100. For example, 255 gives 100, and 10 gives
         * 10/255 = 0.0392, which is at most 0.04045, so the result is 0.0392/12.92*100 ≈ 0.30.
         */
        @JvmStatic
        fun linearized(rgbComponent: Int): Float {
            val normalized = rgbComponent / 255.0f
            val linear = if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }
            return linear * 100.0f
        }

        @JvmStatic
        fun createLiveData(block: (Any?, Any?) -> Any?): LiveData<Any?> {
            return androidx.lifecycle.i_2<Any?>(EmptyCoroutineContext, 5000L, block)
        }

        @JvmStatic
        fun mapJavaToKotlin(utils: AppUtils, fqName: fo.c_2, builtIns: en.f_2): hn.e_2? {
            val classId = gn.c_2.a.g(fqName)
            return if (classId != null) builtIns.j(classId.b()) else null
        }

        @JvmStatic
        fun playTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
            val size = animators.size
            var totalDuration = 0L
            for (i in 0..<size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // an empty animator that keeps the set running as long as its longest child
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            // The caller's list is changed and must be mutable. It gains the placeholder at index
            // 0. Its duration is the largest duration plus start delay: 300 ms delayed by 100 ms
            // and 250 ms give 400 ms. An empty list gives 0.
            animators.add(0, placeholder)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun setViewTreeLifecycleOwner(view: android.view.View, owner: LifecycleOwner?) {
            // A null owner clears the tag.
            view.setTag(g1.a_2.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * Duplicates collapse and the first-seen order is kept.
         */
        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            return if (elements.size > 0) elements.toSet() else emptySet()
        }

        /**
         * block runs directly in the caller. A thrown exception is not rethrown here. It is
         * wrapped in hp.u_2 and passed to coroutine.P like any result.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(
            coroutine: mp.n_2<Any?>,
            receiver: Any?,
            block: ((Any?, Any?) -> Any?)?,
        ): Any? {
            val result: Any? = try {
                (block as (Any?, Any?) -> Any?).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                hp.u_2(e)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Only the state P returns decides the outcome. q9.a_2.h means still suspended, an
            // hp.u_2 state rethrows its exception, and anything else is unwrapped by q9.a_2.y.
            val state = coroutine.P(result)
            if (state === q9.a_2.h) {
                return COROUTINE_SUSPENDED
            }
            if (state is hp.u_2) {
                throw state.a
            }
            return q9.a_2.y(state)
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Only gm.h_2.a_2 values, as built by createFailure, throw. Everything else passes.
            if (value is gm.h_2.a_2) {
                throw value.a
            }
        }

        /**
         * The result starts from EVENT_ATTRS or is empty. Each key under the custom "timestamp"
         * objects is read as epoch milliseconds and stored as GMT text with no milliseconds or
         * zone, replacing any same-named attribute. For example, 0 becomes "1970-01-01T00:00:00".
         */
        @JvmStatic
        fun transformEventAttributes(eventRecord: JSONObject): JSONObject {
            var attributes = JSONObject()
            try {
                if (eventRecord.has("EVENT_ATTRS")) {
                    attributes = JSONObject(eventRecord.getString("EVENT_ATTRS"))
                }

                if (eventRecord.has("EVENT_ATTRS_CUST")) {
                    val customAttrs =
                        JSONObject(eventRecord.getString("EVENT_ATTRS_CUST"))
                    if (customAttrs.has("timestamp")) {
                        val timestampArray =
                            customAttrs.getJSONArray("timestamp")
                        for (i in 0..<timestampArray.length()) {
                            val timestampObj = timestampArray.getJSONObject(i)
                            val keys: Iterator<String> = timestampObj.keys()

                            while (keys.hasNext()) {
                                val key = keys.next()

                                val date = Date()
                                date.time = timestampObj.getLong(key)
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.ENGLISH,
                                )
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                                val value = simpleDateFormat.format(date)

                                attributes.put(key, value)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                qg.f_2.c(
                    "Core_EventUtil transformEventAttributesForEvaluationPackage() : ",
                    e,
                )
            }

            return attributes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonElement(element: JsonElement, writer: JsonWriter) {
            TypeAdapters.JSON_ELEMENT.write(writer, element)
        }

        @JvmStatic
        fun midGrayLuminance(): Float {
            // (50 + 16) / 116 ≈ 0.5690, and cubed that is ≈ 0.1842, so the result is ≈ 18.42.
            return Math.pow((MID_GRAY_LIGHTNESS + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        /**
         * Int.MAX_VALUE leaves depth bounded only by the data.
         */
        @JvmStatic
        fun skip(protocol: y0.c_2, type: Byte) {
            skipWithMaxDepth(protocol, type, Int.MAX_VALUE)
        }

        /**
         * Each nested struct, map, set or list lowers maxDepth by one, and reaching 0 throws
         * jl.q0_2. Type codes not listed read nothing and leave the stream where it was.
         */
        @JvmStatic
        fun skipWithMaxDepth(protocol: y0.c_2, type: Byte, maxDepth: Int) {
            if (maxDepth <= 0) {
                throw jl.q0_2("Maximum skip depth exceeded")
            }
            when (type.toInt()) {
                2 -> protocol.w()
                3 -> protocol.a()
                4 -> protocol.b()
                6 -> protocol.l()
                8 -> protocol.c()
                10 -> protocol.d()
                11 -> protocol.g()
                12 -> {
                    protocol.e()
                    while (true) {
                        // Each field is skipped by its own type, and then its end is read with
                        // E().
                        val fieldType = protocol.h().a
                        // a zero field type ends the struct
                        if (fieldType.toInt() == 0) {
                            protocol.D()
                            return
                        }
                        skipWithMaxDepth(protocol, fieldType, maxDepth - 1)
                        protocol.E()
                    }
                }
                13 -> {
                    // A map holds c entries, each a key of type a followed by a value of type b.
                    val map: jl.u0_2 = protocol.j()
                    for (i in 0..<map.c) {
                        skipWithMaxDepth(protocol, map.a, maxDepth - 1)
                        skipWithMaxDepth(protocol, map.b, maxDepth - 1)
                    }
                    protocol.G()
                }
                14 -> {
                    val set: jl.w0_2 = protocol.k()
                    for (i in 0..<set.b) {
                        skipWithMaxDepth(protocol, set.a, maxDepth - 1)
                    }
                    protocol.J()
                }
                15 -> {
                    val list: jl.t0_2 = protocol.i()
                    for (i in 0..<list.b) {
                        skipWithMaxDepth(protocol, list.a, maxDepth - 1)
                    }
                    protocol.H()
                }
                else -> {
                }
            }
        }

        @JvmStatic
        fun asFlexibleType(type: wo.y_2): wo.s_2 {
            // A type whose Q0 is not wo.s_2 throws ClassCastException.
            return type.Q0() as wo.s_2
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun <T> checkNotNull(arg: T?): T {
            // A null argument throws NullPointerException with this message, so !! never fails.
            Objects.requireNonNull(arg, "Argument must not be null")
            return arg!!
        }

        @JvmStatic
        fun createTypeCheckerState(
            isErrorTypeEqualsToAnything: Boolean,
            isStubTypeEqualsToAnything: Boolean,
            typeSystemContext: xo.a_2?,
            kotlinTypePreparator: xo.c_2?,
            kotlinTypeRefiner: xo.d_2?,
            defaultsMask: Int,
        ): wo.p0_2 {
            // Bits 2, 4, 8 and 0x10 pick defaults. Bit 1 is never read. A null argument whose bit
            // is clear throws at !!.
            val stubTypeEqualsToAnything = if (defaultsMask and 2 != 0) true else isStubTypeEqualsToAnything
            val context = if (defaultsMask and 4 != 0) ij.a_2.e else typeSystemContext
            val preparator = if (defaultsMask and 8 != 0) xo.c_2.a_2.b else kotlinTypePreparator
            val refiner = if (defaultsMask and 0x10 != 0) xo.d_2.a_2.a else kotlinTypeRefiner
            return wo.p0_2(isErrorTypeEqualsToAnything, stubTypeEqualsToAnything, context!!, preparator!!, refiner!!)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            return gm.h_2.a_2(exception)
        }

        @JvmStatic
        fun dpToPx(dp: Float): Float {
            // System resources give the device density regardless of app overrides. For example,
            // at density 2.75, 16 dp is 44 px.
            return dp * Resources.getSystem().displayMetrics.density
        }

        @JvmStatic
        fun fuseFlow(
            flow: kp.u_2<Any?>,
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: jp.d_2,
        ): kp.d_2<Any?> {
            val unchanged: kp.d_2<Any?> = flow
            // Two cases return the flow itself. One is capacity 0, 1 or BUFFERED with DROP_OLDEST.
            // The other is capacity 0 or -3 with SUSPEND. For example, capacity 1 with DROP_OLDEST
            // gives the flow back, but capacity 1 with SUSPEND is wrapped in lp.i_2. The context
            // plays no part in this choice.
            if ((capacity !in 0..1 && capacity != -2) || onBufferOverflow != jp.d_2.DROP_OLDEST) {
                return if ((capacity != 0 && capacity != -3) || onBufferOverflow != jp.d_2.SUSPEND) {
                    lp.i_2<Any?>(flow, context, capacity, onBufferOverflow)
                } else {
                    unchanged
                }
            }
            return flow
        }

        @JvmStatic
        fun getAnnotationClassId(annotation: Annotation): KClass<*> {
            val annotationType = (annotation as java.lang.annotation.Annotation).annotationType()
            return Reflection.getOrCreateKotlinClass(annotationType)
        }

        /**
         * Base contexts are unwrapped until an Application is found. A chain without one throws
         * IllegalStateException.
         */
        @JvmStatic
        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            val type = (kClass as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            return when (type.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> type
            }
        }

        @JvmStatic
        fun getJavaPrimitiveType(kClass: KClass<*>): Class<*>? {
            val type = (kClass as ClassBasedDeclarationContainer).jClass
            if (type.isPrimitive) {
                return type
            }
            // Non-wrapper classes return null.
            return when (type.name) {
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                else -> null
            }
        }

        @JvmStatic
        fun getKotlinClass(type: Class<*>): KClass<*> {
            return Reflection.getOrCreateKotlinClass(type)
        }

        @JvmStatic
        fun createUpdateCampaignStateJob(context: Context, updateType: Int, campaignId: String): lg.h_2 {
            return lg.h_2("INAPP_UPDATE_CAMPAIGN_STATE_TASK", false, sh.m_2(context, updateType, campaignId))
        }

        @JvmStatic
        fun hashSetOfElements(vararg elements: Any?): HashSet<Any?> {
            val set = HashSet<Any?>(l9.a_2.q(elements.size))
            elements.toCollection(set)
            return set
        }

        /**
         * Values below 1 and above 99 are clamped to pure black and pure white.
         */
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            if (lstar < 1.0f) {
                // opaque black
                return -16777216
            }
            if (lstar > 99.0f) {
                // opaque white
                return -1
            }
            val fy = (lstar + 16.0f) / 116.0f
            // At or below 8, Y comes from the linear segment, lstar / LAB_L. X and Z switch on the
            // cube against LAB_T instead.
            val y = if (lstar > 8.0f) fy * fy * fy else lstar / LAB_L
            val cube = fy * fy * fy
            val cubeExceedEpsilon = cube > LAB_T
            val x = if (cubeExceedEpsilon) cube else (fy * 116.0f - 16.0f) / LAB_L
            val z = if (!cubeExceedEpsilon) (fy * 116.0f - 16.0f) / LAB_L else cube
            // For example, lstar 50 gives fy ≈ 0.5690 and a cube of ≈ 0.1842 on all three axes, so
            // XYZ ≈ (17.51, 18.42, 20.05).
            val whitePoint = D65_WHITE_POINT
            return h0.a_2.a(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
        }

        @JvmStatic
        fun isFlexible(type: wo.y_2): Boolean {
            return type.Q0() is wo.s_2
        }
    }
}
