/*
 * Gathers unrelated static helpers behind one class: coroutine flow and scope utilities (wrapping,
 * context checks, first-element collection, cancellation), small map and set builders, a capacity
 * calculation for hash containers, and a storage setup routine. The class implements three
 * interfaces with small instance methods. The companion holds shared static state: two ready-made
 * instances, mutable flags and a cached configuration. Most helpers only forward to other types.
 * setupStorageConfig writes cachedConfig and b_2.e, so code that reads those must run after it.
 */
package app.flow

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.w0_2
import hf.j_2
import hl.b_2
import core.eventloop.b0_2
import core.eventloop.z0_2
import core.eventloop.z_2
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException
import km.f_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kp.d_2
import kp.e_2
import kp.g_2
import kp.i_2
import kp.s_2
import kp.y_2
import lp.o_2
import lp.q_2
import mp.p_2
import app.core.a0_2
import app.core.e0_2
import sn.c_2
import wo.a1_2
import x9.m_2

class FlowUtils : m_2.a_2, j_2, c_2 {

    /**
     * Returns a new hf.i_2 on each call, never a shared one.
     */
    override fun i0(): Any {
        return hf.i_2<Any, Any>()
    }

    override fun a(element: fo.b_2) {
    }

    /**
     * Acts only when enabled is true and ca.a_2.b returns false for p9.a_2's class. It then sets
     * p9.a_2.a and calls p9.a_2.d.b(). Any throwable from those two steps goes to ca.a_2.a instead
     * of propagating.
     */
    override fun d(enabled: Boolean) {
        if (enabled) {
            if (!ca.a_2.b(p9.a_2::class.java)) {
                try {
                    p9.a_2.a = true
                    p9.a_2.d.b()
                } catch (th: Throwable) {
                    ca.a_2.a(th, p9.a_2::class.java)
                }
            }
        }
    }

    /**
     * Returns true only when n9.c_2.f yields a first result other than the literal "none". The
     * text goes in as a one-element array beside one zero-filled FloatArray of 30 entries. All of
     * these give false: ca.a_2.b(this) being true, a null result array, a null first element, an
     * empty array (the index error is caught), or any other throwable.
     */
    fun checkCompatibility(text: String): Boolean {
        if (ca.a_2.b(this)) {
            return false
        }
        try {
            var prediction: String? = null
            if (!ca.a_2.b(this)) {
                try {
                    val predictions = n9.c_2.f(
                        1,
                        arrayOf(FloatArray(30)),
                        arrayOf(text)
                    )
                    prediction = predictions?.get(0) ?: "none"
                } catch (th: Throwable) {
                    ca.a_2.a(th, this)
                }
            }
            return "none" != (prediction ?: "none")
        } catch (th2: Throwable) {
            ca.a_2.a(th2, this)
            return false
        }
    }

    companion object {
        @JvmField
        var cachedConfig: hl.a_2? = null

        @JvmField
        var isCheckedFlag: Boolean = false

        @JvmField
        var isEnabledFlag: Boolean = false

        @JvmField
        val defaultInstance: FlowUtils = FlowUtils()

        @JvmField
        val secondInstance: FlowUtils = FlowUtils()

        @JvmField
        val noValueSentinel: p_2 = p_2("NO_VALUE")

        /**
         * Hands channel.b a CancellationException. A null cause gives null, and a cause that
         * already is a CancellationException passes unchanged. Any other throwable is wrapped in a
         * new one whose cause is that throwable, so the original failure stays reachable.
         */
        @JvmStatic
        fun cancelConsumer(channel: jp.p_2<*>, cause: Throwable?) {
            var exception: CancellationException? = null
            if (cause != null) {
                exception = cause as? CancellationException
                if (exception == null) {
                    exception = CancellationException("Channel was consumed, consumer had failed")
                    exception.initCause(cause)
                }
            }
            channel.b(exception)
        }

        @JvmStatic
        suspend fun collectSuspend(flow: d_2<*>, action: rm.p_2<*, *, *>) {
            // Wraps the flow with a g_2 built from action. o_2.a_2.a then rebuilds it with SUSPEND
            // overflow, and q_2.a collects it. The call suspends until that collection ends.
            val latest = transformFlow(flow, g_2(action, null))
            o_2.a_2.a(latest as o_2<*>, null, 0, jp.d_2.SUSPEND, 1, null).b(q_2.a)
        }

        @JvmStatic
        suspend fun emitTo(collector: e_2<*>, flow: d_2<*>) {
            // A y_2 collector is rejected before any collection starts. Every other collector is
            // passed straight to flow.b.
            if (collector is y_2) {
                throw NullPointerException()
            }

            flow.b(collector)
        }

        @JvmStatic
        suspend fun awaitFirst(flow: d_2<*>): Any? {
            val result = a0_2<Any?>()
            // e0_2.b marks "nothing seen yet", so a null element can still be told apart from an
            // empty flow.
            result.a = e0_2.b
            val collector = i_2(result)
            try {
                // An lp.a_2 whose a is this very collector counts as the normal early stop. An
                // abort owned by any other collector is rethrown.
                flow.b(collector)
            } catch (abort: lp.a_2) {
                // only the abort raised by this collector ends collection quietly
                if (abort.a !== collector) {
                    throw abort
                }
            }
            // The marker surviving collection means the flow emitted nothing.
            if (result.a === e0_2.b) {
                throw NoSuchElementException("Expected at least one element")
            }
            return result.a
        }

        @JvmStatic
        fun checkFlowContext(flow: d_2<*>, context: f_2): d_2<*> {
            // A context that is not a z_2 makes this cast throw ClassCastException.
            val dispatcher = context as z_2
            if (dispatcher.get(z0_2.b_2.a) != null) {
                throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
            }
            var result = flow
            // When the context equals km.h_2.a the flow comes back unchanged. Otherwise an o_2
            // flow is rebuilt through o_2.a_2.a with the context, and any other flow is wrapped in
            // lp.i_2.
            if (dispatcher != km.h_2.a) {
                result = if (flow is o_2<*>) {
                    o_2.a_2.a(flow, dispatcher, 0, null, 6, null)
                } else {
                    lp.i_2(flow, dispatcher, 0, null, 12)
                }
            }
            return result
        }

        @JvmStatic
        fun cancelScope(scope: b0_2) {
            // Looks up the z0_2.b_2.a element in the scope's G() context and calls b(null) on it.
            // A scope without one throws rather than doing nothing.
            val job = scope.G().get(z0_2.b_2.a)
            if (job != null) {
                job.b(null)
                return
            }

            throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        }

        @JvmStatic
        fun createFlow(block: rm.p_2<*, *, *>): d_2<*> {
            return kp.c_2<Any?>(block)
        }

        @JvmStatic
        fun createScope(context: f_2): b0_2 {
            // Adds m9.e_2.a() only when the context lacks a z0_2.b_2.a element; a context that
            // already has one is used as is.
            return mp.d_2(if (context.get(z0_2.b_2.a) == null) context.plus(m9.e_2.a()) else context)
        }

        @JvmStatic
        fun createSharedFlow(replay: Int): kp.o_2<*> {
            val onBufferOverflow = jp.d_2.SUSPEND
            if (replay < 0) {
                throw IllegalArgumentException("replay cannot be negative, but was $replay")
            }
            // No extra buffer is added, so capacity equals replay; for example, replay 2 gives
            // s_2(2, 2, SUSPEND).
            var bufferCapacity = 0 + replay
            if (bufferCapacity < 0) {
                bufferCapacity = Int.MAX_VALUE
            }
            return s_2<Any?>(replay, bufferCapacity, onBufferOverflow)
        }

        @JvmStatic
        suspend fun runInScope(block: rm.p_2<*, *, *>): Any? {
            // Builds an mp.n_2 from the caller's context and continuation and passes it with block
            // to qm.a_2.O. That value either completes this call at once or suspends it until the
            // continuation is resumed.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val coroutine = mp.n_2<Any?>(continuation.context, continuation)
                qm.a_2.O(coroutine, coroutine, block)
            }
        }

        @JvmStatic
        fun <VM> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: ym.d_2<VM>,
            storeProducer: rm.a_2<*>,
            factoryProducer: rm.a_2<*>
        ): gm.e_2<VM> {
            return w0_2(viewModelClass, storeProducer, factoryProducer)
        }

        @JvmStatic
        fun mergeSets(iterable: Iterable<po.i_2>): Set<fo.e_2>? {
            // Each scope's f() result is fed into one shared HashSet through hm.n_2.r0. The first
            // null result returns null and discards what was gathered. An empty iterable yields an
            // empty set.
            val set = HashSet<fo.e_2>()
            for (scope in iterable) {
                val names = scope.f() ?: return null

                hm.n_2.r0(set, names)
            }
            return set
        }

        @JvmStatic
        fun isNullableUnderlyingType(type: wo.y_2): Boolean {
            // True when Q0() is a wo.q_2, or a wo.s_2 whose U0() is a wo.q_2; any other shape
            // gives false.
            val unwrapped = type.Q0()
            return unwrapped is wo.q_2 || (unwrapped is wo.s_2 && unwrapped.U0() is wo.q_2)
        }

        @JvmStatic
        fun isValueType(type: wo.y_2): Boolean {
            return a1_2.h(type)
        }

        @JvmStatic
        fun <K, V> pairToMap(pair: gm.g_2<K, V>): Map<K, V> {
            // Collections.singletonMap gives an immutable one-entry map.
            return Collections.singletonMap(pair.a, pair.b)
        }

        @JvmStatic
        fun setupStorageConfig(context: Context, config: hl.a_2?) {
            cachedConfig = config
            var hasStoragePermission = false
            val hasConfig = config != null
            try {
                // An unknown package name throws here, and the catch treats that as no storage
                // permission.
                val requestedPermissions = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PERMISSIONS
                ).requestedPermissions

                // requestedPermissions is null when the manifest declares none.
                if (requestedPermissions != null) {
                    for (permission in requestedPermissions) {
                        if ("android.permission.WRITE_EXTERNAL_STORAGE" == permission) {
                            hasStoragePermission = true
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // permissions unavailable: treated as not requested
            }
            var storage: jl.i_2? = null
            val activeConfig = if (hasConfig) cachedConfig else null
            if (hasStoragePermission) {
                // Double-checked creation. The unlocked test skips the lock once the instance
                // exists. The second test inside the lock stops two threads that both saw null
                // from each creating one.
                if (jl.i_2.h == null) {
                    synchronized(jl.i_2::class.java) {
                        if (jl.i_2.h == null) {
                            jl.i_2.h = jl.i_2(context)
                        }
                    }
                }
                storage = jl.i_2.h
            }
            // Either argument may be null: the config when none was passed, the storage when the
            // permission is not requested.
            b_2.e = s1.a_2(activeConfig, storage)
        }

        @JvmStatic
        fun wrapAnnotations(context: sn.h_2, annotationsOwner: wn.d_2): `in`.h_2 {
            return sn.f_2(context, annotationsOwner, false)
        }

        @JvmStatic
        fun growCapacity(expectedSize: Int): Int {
            if (expectedSize < 0) {
                return expectedSize
            }
            return if (expectedSize < 3) {
                expectedSize + 1
            } else if (expectedSize < 1073741824) {
                (expectedSize / 0.75f + 1.0f).toInt()
            } else {
                Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun transformFlow(flow: d_2<*>, transform: rm.q_2<*, *, *, *>): d_2<*> {
            // lp.j_2 takes the transform first and the flow second.
            return lp.j_2(transform, flow)
        }

        @JvmStatic
        fun <K, V> firstEntryMap(map: Map<K, V>): Map<K, V> {
            // Keeps only the first entry the iterator yields. An empty map makes next() throw
            // NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }
    }
}
