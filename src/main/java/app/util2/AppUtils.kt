/*
 * Collects static and instance helpers for several areas: Kotlin compiler descriptors and flexible
 * types, guarded fragment navigation, wiring a product view model's event streams to UI callbacks,
 * building the order rating sheet, colour maths, JSON event attributes, and mapping between Java
 * and Kotlin classes. Every navigation helper first passes through mayNavigate, which records the
 * fragment's first destination id in a view tag and compares against it on later calls. The rating
 * factory writes a static callback field on the dialog class before creating the dialog, so the
 * newest dialog's callback replaces any earlier one. createFailure and throwOnFailure form a pair:
 * the first boxes a Throwable and the second rethrows it.
 */
package app.util2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.products.ErrorToastCallback
import app.products.MessageToastCallback
import app.products.ProductClickHandler
import app.products.ShowPrescriptionToastCallback
import app.products.ShowProductDialogCallback
import app.products.ShowProductGroupSheetCallback
import app.rating.OrderCallbackAction
import app.rating.OrderRatingDialog
import app.rating.OrderRatingFragment
import app.rating.OrderStatusCallbackAction
import app.product.base.ProductBaseViewModel
import app.shop.support.RemoteConfigManager2
import app.tasks.EventTask
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import logger.Logger3

class AppUtils {

    /**
     * Converts by fully qualified name, for example kotlin.collections.MutableList to
     * kotlin.collections.List. The result is looked up in the built-ins of the same module as the
     * given descriptor.
     */
    fun convertMutableToReadOnly(mutable: ClassDescriptor): ClassDescriptor {
        val fqName = DescriptorUtils.getFqName(mutable)
        // A name with no read-only counterpart throws IllegalArgumentException.
        val readOnlyFqName = JavaToKotlinClassMap.INSTANCE.mutableToReadOnly(fqName)
            ?: throw IllegalArgumentException("Given class $mutable is not a read-only collection")
        return DescriptorUtilsKt.getBuiltIns(mutable).getBuiltInClassByFqName(readOnlyFqName)
    }

    /**
     * Subscribes six view-model streams, each through an EventObserver wrapping a callback built
     * from this fragment's context, fragment manager, nav controller or the fragment itself.
     */
    fun observeProductViewModel(
        fragment: Fragment,
        productViewModel: ProductBaseViewModel,
    ) {
        // Reading viewLifecycleOwner throws IllegalStateException unless the fragment has a view,
        // so call this only between view creation and destruction. All subscriptions then end with
        // the view.
        val lifecycle = fragment.viewLifecycleOwner
        val fragmentManager = fragment.parentFragmentManager
        val context = fragment.requireContext()
        val navController = NavHostFragment.findNavController(fragment)
        productViewModel.productClickEventsView.observe(
            lifecycle,
            EventObserver(ProductClickHandler(context, navController)),
        )
        productViewModel.messageEventsView.observe(
            lifecycle,
            EventObserver(MessageToastCallback(context)),
        )
        // Both message streams go to the same context but through different callbacks, one for
        // plain messages and one for errors.
        productViewModel.messageEvent.observe(lifecycle, EventObserver(ErrorToastCallback(context)))

        productViewModel.ageVerificationRequiredView.observe(
            lifecycle,
            EventObserver(ShowProductDialogCallback(fragmentManager, productViewModel)),
        )

        productViewModel.rxProductEventsView.observe(
            fragment.viewLifecycleOwner,
            EventObserver(ShowProductGroupSheetCallback(fragment)),
        )

        productViewModel.rxCompletedEventsView.observe(
            lifecycle,
            EventObserver(ShowPrescriptionToastCallback(context)),
        )
    }

    // The names the variant sheet and the search screen call observeProductViewModel by.
    fun attach(fragment: Fragment, productViewModel: ProductBaseViewModel) =
        observeProductViewModel(fragment, productViewModel)

    /**
     * The second alias for the same wiring. Each call adds a new set of observers, so calling it
     * twice on one view subscribes everything twice.
     */
    fun observeViewModel(fragment: Fragment, productViewModel: ProductBaseViewModel) =
        observeProductViewModel(fragment, productViewModel)

    /**
     * Decides by fully qualified name only, through the Java-to-Kotlin class map.
     */
    fun isMutable(mutable: ClassDescriptor): Boolean {
        val fqName = DescriptorUtils.getFqName(mutable)
        return JavaToKotlinClassMap.INSTANCE.isMutable(fqName)
    }

    /**
     * Counterpart of isMutable, using the read-only side of the same map.
     */
    fun isReadOnly(readOnly: ClassDescriptor): Boolean {
        val fqName = DescriptorUtils.getFqName(readOnly)
        return JavaToKotlinClassMap.INSTANCE.isReadOnly(fqName)
    }

    companion object {

        /**
         * A shared instance, so static callers such as mapJavaToKotlin and newOrderRatingDialog
         * can be handed one.
         */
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

        /**
         * A second AppUtils instance, separate from INSTANCE, so the two are not the same object.
         */
        @JvmField
        val DEFAULT = AppUtils()

        // digit sums of each digit doubled
        @JvmField
        val LUHN_DOUBLED_DIGITS = intArrayOf(0, 2, 4, 6, 8, 1, 3, 5, 7, 9)

        /**
         * The L* that midGrayLuminance converts to a luminance.
         */
        private const val MID_GRAY_LIGHTNESS = 50.0f
        /**
         * The threshold argbFromLstar compares the cube of fy against to pick the cubic or the
         * linear branch.
         */
        private const val LAB_T = 0.008856452f
        /**
         * The divisor argbFromLstar uses on the linear branch, turning lightness back into a
         * tristimulus fraction.
         */
        private const val LAB_L = 903.2963f

        /**
         * For a platform type such as String! this returns the lower bound String. A simple type
         * is returned unchanged.
         */
        @JvmStatic
        fun lowerIfFlexible(type: KotlinType): SimpleType {
            // Anything other than a flexible or simple type throws NoWhenBranchMatchedException.
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> unwrapped.lowerBound
                is SimpleType -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns true only when the nav controller's current destination is the one this
         * fragment's view was first shown for, and, if directions are given, that destination
         * defines their action.
         */
        @JvmStatic
        fun mayNavigate(fragment: Fragment, directions: NavDirections?): Boolean {
            val navController = NavHostFragment.findNavController(fragment)
            // Is null when the controller has no current destination. In that case the view tag
            // fallback is also null, so the comparison below passes.
            val currentDestinationId = navController.currentDestination?.id
            // the destination the fragment's view was first shown for, if any
            val viewDestinationId =
                fragment.view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestinationId
            // The tag holds a boxed Int, so == compares values. For example, a tag of 7 and a
            // current destination of 7 pass, while a current destination of 9 fails and is logged.
            if (currentDestinationId == viewDestinationId) {
                // Records the destination on first use, so a later call after the controller has
                // moved elsewhere is refused.
                fragment.view?.setTag(R.id.tag_navigation_destination_id, viewDestinationId)
                if (directions != null) {
                    // A missing action returns false without logging or reporting, unlike a
                    // destination mismatch.
                    if (navController.currentDestination?.getAction(directions.actionId) == null) {
                        return false
                    }
                }
                return true
            }
            Log.d("FragmentExtensions", "May not navigate: current destination is not the current fragment.")
            // A mismatch is logged and also reported to Crashlytics as an exception, but the
            // caller only gets false.
            FirebaseCrashlytics.getInstance().recordException(Exception("May not navigate: current destination is not the current fragment."))
            return false
        }

        /**
         * Navigates by action id and the directions' arguments. When mayNavigate refuses, nothing
         * happens silently.
         */
        @JvmStatic
        fun navigateFragment(fragment: Fragment, directions: NavDirections, navOptions: NavOptions?) {
            if (mayNavigate(fragment, directions)) {
                NavHostFragment.findNavController(fragment)
                    .navigate(directions.actionId, directions.arguments, navOptions, null)
            }
        }

        // The names other callers use for navigateFragment.
        @JvmStatic
        fun navigate(fragment: Fragment, directions: NavDirections, navOptions: NavOptions?) =
            navigateFragment(fragment, directions, navOptions)

        @JvmStatic
        fun navigateSafely(fragment: Fragment, directions: NavDirections, navOptions: NavOptions?) =
            navigateFragment(fragment, directions, navOptions)

        /**
         * The defaultsMask bits discard explicit values: bit 2 drops args and bit 4 drops options.
         * For example, a mask of 6 navigates with both as null.
         */
        @JvmStatic
        fun navigateTo(
            fragment: Fragment,
            resId: Int,
            args: Bundle? = null,
            options: NavOptions? = null,
            defaultsMask: Int = 0,
        ) {
            val actualArgs = if (defaultsMask and 2 != 0) null else args
            val actualNavOptions = if (defaultsMask and 4 != 0) null else options
            // Passes null directions, so only the destination check applies. Whether resId is a
            // valid action or destination is left to the nav controller.
            if (mayNavigate(fragment, null)) {
                NavHostFragment.findNavController(fragment)
                    .navigate(resId, actualArgs, actualNavOptions, null)
            }
        }

        // The name the categories screen calls navigateTo by.
        @JvmStatic
        fun navigateToDestination(fragment: Fragment, resId: Int, args: Bundle?, options: NavOptions?, defaultsMask: Int) =
            navigateTo(fragment, resId, args, options, defaultsMask)

        /**
         * For a platform type such as String! this returns the upper bound String?.
         */
        @JvmStatic
        fun upperIfFlexible(type: KotlinType): SimpleType {
            return when (val unwrapped = type.unwrap()) {
                is FlexibleType -> unwrapped.upperBound
                is SimpleType -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * defaultsMask works as in navigateTo: bit 2 forces fromProfile to false and bit 4 drops
         * the callback. The remote flag enable_rating_v2 chooses between the two sheet classes.
         */
        @JvmStatic
        fun newOrderRatingDialog(
            utils: AppUtils,
            item: OrderModel,
            fromProfile: Boolean,
            callback: ((OrderModel, Boolean, Int) -> Unit)?,
            defaultsMask: Int,
        ): BottomSheetDialogFragment {
            val isProfilePopup = if (defaultsMask and 2 != 0) false else fromProfile
            val onRated = if (defaultsMask and 4 != 0) null else callback
            val dialog: BottomSheetDialogFragment
            // Only the v2 dialog receives profile_popup. Both receive the order and are made
            // non-cancelable, both in arguments and on the fragment.
            if (RemoteConfigManager2.getBoolean("enable_rating_v2")) {
                // onRatingSubmitted is a shared field on the dialog class, so the last dialog created
                // owns it.
                OrderRatingDialog.onRatingSubmitted = OrderCallbackAction(onRated, item)
                dialog = OrderRatingDialog()
                val bundle = Bundle()
                bundle.putBoolean("cancelable", false)
                bundle.putBoolean("profile_popup", isProfilePopup)
                bundle.putSerializable("order_model", item)
                dialog.arguments = bundle
                dialog.isCancelable = false
            } else {
                // The older sheet's callback is likewise a static field, overwritten here before
                // the fragment is created.
                OrderRatingFragment.onRatingSubmitted = OrderStatusCallbackAction(onRated, item)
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
         * Each of the three arrays must hold at least length entries, or an
         * ArrayIndexOutOfBoundsException follows. For example, types [1,3,2], identifiers
         * [null,"name",null] and indices [0,0,4] give $[0].name[4].
         */
        @JvmStatic
        fun buildJsonPath(
            length: Int,
            itemTypes: IntArray,
            identifiers: Array<String?>,
            indices: IntArray,
        ): String {
            val pathBuilder = StringBuilder().append('$')
            for (i in 0..<length) {
                // array entries are written as [index], object entries as .name
                when (itemTypes[i]) {
                    1, 2 -> {
                        pathBuilder.append('[')
                        pathBuilder.append(indices[i])
                        pathBuilder.append(']')
                    }

                    // A null identifier still writes the dot, so the path can end in a bare ".".
                    // Types outside 1 to 5 add nothing.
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

        /**
         * Converts an 8-bit sRGB channel to linear light on a 0–100 scale. For example, 255 gives
         * 100, and 10 gives 10/255 = 0.0392, which is at most 0.04045, so 0.0392/12.92 × 100 ≈
         * 0.30.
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
        fun createLiveData(block: suspend LiveDataScope<Any?>.() -> Unit): LiveData<Any?> {
            // The 5000 ms timeout lets the block keep running for five seconds after the last
            // observer leaves before the builder cancels it.
            return liveData(EmptyCoroutineContext, 5000L, block)
        }

        /**
         * Returns null when the Java name has no Kotlin mapping. Otherwise the mapped class id is
         * resolved in the given built-ins. The utils argument is not consulted.
         */
        @JvmStatic
        fun mapJavaToKotlin(utils: AppUtils, fqName: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? {
            val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
            return if (classId != null) builtIns.getBuiltInClassByFqName(classId.asSingleFqName()) else null
        }

        /**
         * Mutates the caller's list by inserting a placeholder animator at index 0, then plays
         * everything at once.
         */
        @JvmStatic
        fun playTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
            val size = animators.size
            var totalDuration = 0L
            for (i in 0..<size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                // The span is the maximum of duration plus start delay. For example, 300 ms with a
                // 100 ms delay and 500 ms with none give 500. An empty list gives a 0 ms
                // placeholder.
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // an empty animator that keeps the set running as long as its longest child
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            animators.add(0, placeholder)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun setViewTreeLifecycleOwner(view: android.view.View, owner: LifecycleOwner?) {
            // Stores the owner in the view tag that the lifecycle runtime reads back. Passing null
            // clears it.
            view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // The returned set is immutable, and a null element is allowed.
            return Collections.singleton(element)
        }

        @JvmStatic
        fun setOfElements(vararg elements: Any?): Set<Any?> {
            // Duplicates collapse in first-seen order, so elements 1, 2, 1 give {1, 2}.
            return if (elements.size > 0) elements.toSet() else emptySet()
        }

        // kotlin.Result.Failure is the stdlib's published internal class, the runtime form of a
        // failed Result.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Only Result.Failure values, as built by createFailure, throw. Everything else passes.
            if (value is Result.Failure) {
                // Unwraps and rethrows the original Throwable stored by createFailure.
                throw value.exception
            }
        }

        /**
         * Starts from the JSON in EVENT_ATTRS and overlays each entry of the timestamp array in
         * EVENT_ATTRS_CUST. Each entry is converted from epoch milliseconds to a
         * yyyy-MM-dd'T'HH:mm:ss string in GMT, dropping the milliseconds.
         */
        @JvmStatic
        fun transformEventAttributes(eventRecord: JSONObject): JSONObject {
            var attributes = JSONObject()
            try {
                if (eventRecord.has("EVENT_ATTRS")) {
                    // Both attribute fields are strings holding JSON, not nested objects, so each
                    // is parsed again here.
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
                                // A fresh formatter is made for each key, so no SimpleDateFormat
                                // instance is shared between calls.
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Locale.ENGLISH,
                                )
                                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
                                val value = simpleDateFormat.format(date)

                                // A timestamp key that also exists in EVENT_ATTRS overwrites that
                                // value.
                                attributes.put(key, value)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                // On any JSON error the attributes built so far are returned. This means an empty
                // object if EVENT_ATTRS itself fails, or a partial overlay if a later timestamp
                // entry fails.
                Logger3.error(
                    "Core_EventUtil transformEventAttributesForEvaluationPackage() : ",
                    e,
                )
            }

            return attributes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonElement(element: JsonElement, writer: JsonWriter) {
            // Delegates to the library's own JsonElement adapter. Writer IOExceptions reach the
            // caller.
            TypeAdapters.JSON_ELEMENT.write(writer, element)
        }

        @JvmStatic
        fun midGrayLuminance(): Float {
            // Inverts L* = 50: (66/116)³ ≈ 0.1842, then × 100 ≈ 18.42 on the same 0–100 scale as
            // linearized.
            return Math.pow((MID_GRAY_LIGHTNESS + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        /**
         * Use isFlexible first when the type may not be flexible.
         */
        @JvmStatic
        fun asFlexibleType(type: KotlinType): FlexibleType {
            // A type that does not unwrap to a flexible type throws ClassCastException.
            return type.unwrap() as FlexibleType
        }

        /**
         * A null message produces an IllegalArgumentException with a null message.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun <T> checkNotNull(arg: T?): T {
            // A null argument throws NullPointerException here with that message, so the !! below
            // never fails.
            Objects.requireNonNull(arg, "Argument must not be null")
            return arg!!
        }

        // kotlin.Result.Failure is the stdlib's published internal class, the runtime form of a
        // failed Result.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            // Boxes a Throwable as a failed Result value that throwOnFailure recognises.
            return Result.Failure(exception)
        }

        @JvmStatic
        fun dpToPx(dp: Float): Float {
            // Uses the system display density rather than any context's. For example, 16 dp at
            // density 2.0 gives 32 px.
            return dp * Resources.getSystem().displayMetrics.density
        }

        @JvmStatic
        fun getAnnotationClassId(annotation: Annotation): KClass<*> {
            // Returns the Kotlin class of the annotation's declared type, not of the proxy object
            // that implements it.
            val annotationType = (annotation as java.lang.annotation.Annotation).annotationType()
            return Reflection.getOrCreateKotlinClass(annotationType)
        }

        @JvmStatic
        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            // Follows baseContext links until an Application appears. A non-wrapper or null base
            // ends the walk, and the exception below is thrown.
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
            // The cast throws ClassCastException for a KClass not backed by a Java class.
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun getJavaObjectType(kClass: KClass<*>): Class<*> {
            val type = (kClass as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            // Maps a primitive class to its boxed class, for example int to java.lang.Integer. A
            // non-primitive class is returned as is.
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
            // The reverse of getJavaObjectType: a wrapper maps to its primitive, for example
            // java.lang.Integer to int, and any other class such as String gives null.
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

        /**
         * Builds the neutral gray for a CIE L* lightness. Inputs below 1 or above 99 are clamped
         * to black or white.
         */
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            if (lstar < 1.0f) {
                // opaque black
                return Color.BLACK
            }
            if (lstar > 99.0f) {
                // opaque white
                return Color.WHITE
            }
            val fy = (lstar + 16.0f) / 116.0f
            // For example, lstar 50 gives fy = 66/116 ≈ 0.569 and y ≈ 0.1842. At 8 or below, y is
            // the linear lstar/LAB_L instead.
            val y = if (lstar > 8.0f) fy * fy * fy else lstar / LAB_L
            val cube = fy * fy * fy
            // x and z are both derived from the same fy, so the colour has zero chroma and only
            // its lightness varies.
            val cubeExceedEpsilon = cube > LAB_T
            val x = if (cubeExceedEpsilon) cube else (fy * 116.0f - 16.0f) / LAB_L
            val z = if (!cubeExceedEpsilon) (fy * 116.0f - 16.0f) / LAB_L else cube
            val whitePoint = D65_WHITE_POINT
            // Scales by the D65 white point into the 0–100 XYZ range ColorUtils expects. For
            // example, L* 50 gives about (17.5, 18.4, 20.1).
            return ColorUtils.XYZToColor((x * whitePoint[0]).toDouble(), (y * whitePoint[1]).toDouble(), (z * whitePoint[2]).toDouble())
        }

        @JvmStatic
        fun isFlexible(type: KotlinType): Boolean {
            // True for platform types. A simple type gives false, and lowerIfFlexible and
            // upperIfFlexible then return it unchanged.
            return type.unwrap() is FlexibleType
        }
    }
}
