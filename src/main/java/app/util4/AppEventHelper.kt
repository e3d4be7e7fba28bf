/*
 * Collects lowercase text and identifiers from Android view trees, filters Log output by a level
 * threshold, and builds AES/CBC ciphers. It also implements single methods for several interfaces
 * on one singleton object. The view methods walk hierarchies through i9.e_2 helpers and recurse
 * through getViewTextList. Each of them catches any Throwable, passes it to ca.a_2.a with the
 * class or object, and returns null or false. The interface methods are independent of each other:
 * then completes a task with true, a copies a GIF buffer into bytes, d schedules repeating work
 * behind an atomic flag, and zza makes an executor.
 */
package app.util4

import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import g8.h_2
import text.search.d_2
import text.search.l_2
import text.search.p_2
import hf.j_2
import app.image.pipeline.w_2
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.inapp.core.u2_2
import core.inject.z_2
import x9.m_2

/**
 * A Kotlin object, so every caller shares the single logLevel and initVector held here.
 */
object AppEventHelper : j_2, SuccessContinuation<Void, Boolean>, r6.b_2<GifDrawable, ByteArray>, u8.c_2, z_2, m_2.a_2 {
    /**
     * Threshold compared by isLoggable against android.util.Log priorities (VERBOSE 2 up to ERROR
     * 6). With the default WARN (5), warnings and errors are written, while debug and verbose
     * calls are dropped.
     */
    var logLevel = Log.WARN

    /**
     * Joins the method name, the mapped parameter types wrapped in "(" and ")" by hm.i_2.R0, and
     * the mapped return type, each type converted by nn.d_2.b. No separators are added between the
     * three parts.
     */
    fun getMethodSignature(method: Method): String {
        val parameters = hm.i_2.R0(method.getParameterTypes(), "(", ")") { nn.d_2.b(it) }
        return method.getName() + parameters + nn.d_2.b(method.getReturnType())
    }

    /**
     * True only for exactly three digit characters that l_2.B also rejects. For example "404"
     * passes, while "40a" and "4040" fail.
     */
    override fun b(input: String): Boolean {
        return !l_2.B(input) && TextUtils.isDigitsOnly(input) && input.length == 3
    }
    /**
     * The returned cipher is already initialized, so callers can use it directly. The mode is a
     * Cipher constant such as ENCRYPT_MODE or DECRYPT_MODE. Both directions use the shared
     * initVector, whose 16 bytes match the AES block size that CBC requires.
     */
    fun createCipher(keyBytes: ByteArray, mode: Int): Cipher {
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val algorithmParams = IvParameterSpec(initVector)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, keySpec, algorithmParams)
        return cipher
    }

    /**
     * Gathers the text of every view found under the ancestor that i9.e_2.h returns for root,
     * skipping root itself. When there is no ancestor, the result is an empty list.
     */
    fun collectViewTexts(root: View) : List<String>? {
        if (ca.a_2.b(AppEventHelper::class.java)) {
            return null
        }
        try {
            val collectedTexts = ArrayList<String>()
            val ancestor = i9.e_2.h(root)
            if (ancestor != null) {
                for (view in i9.e_2.a(ancestor)) {
                    if (root !== view) {
                        val viewText = getViewTextList(view)
                        // If getViewTextList returns null, the !! throws. The outer catch then
                        // turns that into a null result for the whole call.
                        collectedTexts.addAll(viewText!!)
                    }
                }
            }

            return collectedTexts
        } catch (e: Throwable) {
            ca.a_2.a(e, AppEventHelper::class.java)
            return null
        }
    }

    /**
     * Check whether two list of strings are matching or not
     */
    fun hasMatchingKey(indicators: List<String>, keys: List<String>): Boolean {
        // Returns true as soon as p_2.K accepts any pair of an indicator and a key, with
        // indicators checked in the outer loop. Empty lists give false.
        if (ca.a_2.b(AppEventHelper::class.java)) {
            return false
        }
        try {
            for (s1 in indicators) {
                var matched = false
                if (!ca.a_2.b(this)) {
                    try {
                        for (s2 in keys) {
                            if (p_2.K(s1, s2, false)) {
                                matched = true
                                break
                            }
                        }
                    } catch (e: Throwable) {
                        // An error while scanning the keys for one indicator is reported and
                        // counts as no match, so the loop moves on to the next indicator.
                        ca.a_2.a(e, this)
                    }
                }
                if (matched) {
                    return true
                }
            }
            return false
        } catch (e: Throwable) {
            ca.a_2.a(e, AppEventHelper::class.java)
            return false
        }
    }

    /**
     * Candidates are taken in this order: the i9.e_2.g value, the tag, the content description,
     * and the resource entry name. Only those 1 to 100 characters long are kept, lowercased with
     * the default locale.
     */
    fun getViewIdentifiers(view: View): List<String>? {
        if (ca.a_2.b(AppEventHelper::class.java)) {
            return null
        }
        try {
            val identifiers = ArrayList<String>()
            identifiers.add(i9.e_2.g(view))
            val tag = view.tag
            if (tag != null) {
                identifiers.add(tag.toString())
            }
            val desc = view.contentDescription
            if (desc != null) {
                identifiers.add(desc.toString())
            }

            // Append the view ID resource name
            try {
                if (view.id != View.NO_ID) {
                    val fullname = view.resources.getResourceName(view.id)
                    val components = d_2("/").c(fullname).toTypedArray()
                    // getResourceName gives "package:type/entry", so two parts means the second
                    // part is the entry name. Any other split adds nothing.
                    if (components.size == 2) {
                        val suffix = components[1]
                        identifiers.add(suffix)
                    }
                }
            } catch (e: Resources.NotFoundException) {
            }
            val lowerCasedIdentifiers = ArrayList<String>()
            for (identifier in identifiers) {
                if (identifier.length in 1..100) {
                    lowerCasedIdentifiers.add(identifier.lowercase(Locale.getDefault()))
                }
            }
            return lowerCasedIdentifiers
        } catch (e: Throwable) {
            ca.a_2.a(e, AppEventHelper::class.java)
            return null
        }
    }

    /**
     * Returns the lowercase text of a TextView, or the combined texts of all descendants for other
     * views.
     */
    fun getViewTextList(view: View): List<String>? {
        if (ca.a_2.b(this)) {
            return null
        }
        try {
            val textList = java.util.ArrayList<String>()
            // This test must come before the TextView test, because EditText extends TextView.
            if (view is EditText) { // text of an EditText is never collected
                return textList
            } else if (view is TextView) {
                val text = view.text.toString()
                // Keeps texts of 1 to 99 characters. A 100-character label is dropped.
                if (text.isNotEmpty() && text.length < 100) {
                    textList.add(text.lowercase(Locale.getDefault()))
                }
                return textList
            }
            for (childView in i9.e_2.a(view)) {
                val childViewText = getViewTextList(childView)
                textList.addAll(childViewText!!)
            }
            return textList
        } catch (e: Throwable) {
            ca.a_2.a(e, this)
            return null
        }
    }

    fun isLoggable(priority : Int) : Boolean {
        // Example: with logLevel WARN (5), DEBUG (3) gives false and ERROR (6) gives true.
        return logLevel <= priority
    }

    fun logDebug(_TAG: String, message: String) {
        if(isLoggable(Log.DEBUG)) {
            Log.d(_TAG, message)
        }
    }

    fun logError(_TAG: String, message: String) {
        if(isLoggable(Log.ERROR)) {
            Log.e(_TAG, message)
        }
    }

    fun logErrorWithException(_TAG: String, message: String, throwable: Throwable?) {
        if(isLoggable(Log.ERROR)) {
            Log.e(_TAG, message, throwable)
        }
    }

    fun logVerbose(_TAG: String, message: String) {
        if(isLoggable(Log.VERBOSE)) {
            Log.v(_TAG, message)
        }
    }

    fun logVerboseWithException(_TAG: String, message: String, throwable: Throwable?) {
        if(isLoggable(Log.VERBOSE)) {
            Log.v(_TAG, message, throwable)
        }
    }

    fun logWarning(_TAG: String, message: String) {
        if(isLoggable(Log.WARN)) {
            Log.w(_TAG, message)
        }
    }

    /**
     * Points to this same object.
     */
    val instance = AppEventHelper


    /**
     * Shared by every createCipher call.
     */
    val initVector = byteArrayOf(0x64, 0x17, 0x54, 0x72, 0x48, 0x0, 0x4, 0x61, 0x49, 0x61, 0x02, 0x34, 0x54, 0x66, 0x12, 0x20)

    /**
     * A new empty list is made on each call.
     */
    override fun i0(): Any {
        return arrayListOf<Any>()
    }

    /**
     * Ignores the finished task's result and returns an already completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(java.lang.Boolean.TRUE)
    }

    override fun a(src: w_2<GifDrawable>, options: h_2): w_2<ByteArray> {
        val drawable = src.get() as GifDrawable
        // A buffer from asReadOnlyBuffer reports isReadOnly as true. That makes safeArray null, so
        // the copying branch below is the one taken.
        val buffer: ByteBuffer = drawable.a.a.a.e().asReadOnlyBuffer()
        val byteArray: ByteArray
        val safeArray: c9.a_2.b_2? = if (!buffer.isReadOnly && buffer.hasArray()) {
            c9.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        byteArray = if (safeArray != null &&
            safeArray.a == 0 &&
            safeArray.b == safeArray.c.size) {
            buffer.array()
        } else {
            val temp: ByteBuffer = buffer.asReadOnlyBuffer()
            val array = ByteArray(temp.limit())
            (temp as Buffer).position(0)
            temp[array]
            array
        }
        return q8.b_2(byteArray)
    }

    /**
     * Acts only when enabled is true. Locking on aa.b_2's class together with getAndSet(true) lets
     * only the first caller run the setup, and later calls skip it.
     */
    override fun d(enabled: Boolean) {
        if(enabled) {
            synchronized(aa.b_2::class.java) {
                if (!ca.a_2.b(aa.b_2::class.java)) {
                    try {
                        if (!aa.b_2.a.getAndSet(true)) {
                            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                aa.b_2.a()
                            }
                            if (!ca.a_2.b(aa.a_2::class.java)) {
                                try {
                                    // Runs aa.a_2.d right away and then every 500 ms on aa.a_2.b.
                                    aa.a_2.b.scheduleAtFixedRate(aa.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                } catch (e: Throwable) {
                                    ca.a_2.a(e, aa.a_2::class.java)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        ca.a_2.a(e, aa.b_2::class.java)
                    }
                }
            }
        }
    }

    override fun zza(): Any {
        // Every call creates a new single-thread executor using the thread factory u2_2.a, and
        // passes it to n9.f_2.y0 before returning it.
        val service = Executors.newSingleThreadExecutor(u2_2.a)
        n9.f_2.y0(service)
        return service
    }
}
