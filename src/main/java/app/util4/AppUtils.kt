/*
 * Helpers for views, event JSON, colors and maps. They cover a view's screen position, event JSON
 * with global and local timestamps, stack trace text, color blending, luminance tests and theme
 * lookups, typefaces cached by asset name, reloading event bindings from fetched settings, a
 * spherical point-in-polygon test, and hiding the soft keyboard. getDataPointJson either reuses a
 * JSON object that already has both time keys or delegates to buildDataPointJson with fresh
 * timestamps from getFormattedTimestamp. The other methods are independent of each other.
 * refreshServerSettings touches state outside this object: it clears the set returned by d_2.a and
 * then reloads it through d_2.e.
 */
package app.util4

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.fonts.TypefaceCache
import com.facebook.FacebookSdk
import com.google.android.gms.maps.model.LatLng
import app.util4.d_2
import org.json.JSONException
import org.json.JSONObject
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArraySet
import app.settings4.j_2
import x9.p_2

object AppUtils : j_2 {
    var initialized : Boolean = false
    /**
     * Declared inside the object, this extension can only be called where AppUtils is the dispatch
     * receiver, for example inside with(AppUtils). It returns the view's top-left corner in screen
     * pixels.
     */
    fun View.getViewPointOnScreen() : Point {
        val location = intArrayOf(0,0)
        getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * When both time keys are present, the given object is changed in place (only EVENT_ACTION is
     * set) and returned. Otherwise a new object wraps the attributes with the current epoch
     * milliseconds and the local timestamp.
     */
    fun getDataPointJson(clName: String?, attrsPointJson: JSONObject): JSONObject? {
        if (attrsPointJson.has("EVENT_G_TIME") && attrsPointJson.has("EVENT_L_TIME")) {
            try {
                attrsPointJson.put("EVENT_ACTION", clName)
            } catch (ex: java.lang.Exception) {
                qg.f_2.c("Core_EventUtils getDataPointJson() : ", ex)
            }
            return attrsPointJson
        }
        val timeStampG = System.currentTimeMillis().toString()
        val timeStampL = getFormattedTimestamp()
        return buildDataPointJson(clName, attrsPointJson, timeStampG, timeStampL)
    }

    /**
     * Maps Calendar's zero-based MONTH (0 to 11) to month numbers 1 to 12.
     */
    var MONTH_NUMBERS = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    fun getFormattedTimestamp() : String {
        val calendarObject = Calendar.getInstance()
        val hour = calendarObject.get(Calendar.HOUR_OF_DAY)
        val min = calendarObject.get(Calendar.MINUTE)
        val sec = calendarObject.get(Calendar.SECOND)
        // Fields are joined with ":" and are not zero-padded, so minute 7 appears as "7" and month
        // index 0 appears as "1".
        return calendarObject.get(Calendar.DATE).toString() + ":" + MONTH_NUMBERS[calendarObject.get(Calendar.MONTH)] + ":" + calendarObject.get(Calendar.YEAR) + ":" + hour + ":" + min + ":" + sec
    }

    /**
     * The attributes are stored as a JSON string under EVENT_ATTRS, not as a nested object.
     * Putting a null value removes the key, so a null clName or timeStampL leaves that key out.
     * Any exception from put makes the result null.
     */
    fun buildDataPointJson(clName : String?, attributesJson: JSONObject?, timeStampG: String, timeStampL: String?): JSONObject? {
        val event = JSONObject()
        try {
            event.put("EVENT_ACTION", clName)
            if(attributesJson != null) event.put("EVENT_ATTRS", attributesJson.toString())
            event.put("EVENT_G_TIME", timeStampG)
            event.put("EVENT_L_TIME", timeStampL)

        } catch (ex: java.lang.Exception) {
            qg.f_2.c("Core_EventUtils getDataPointJson() : ", ex)
            return null
        }
        return event
    }

    /**
     * A null throwable gives an empty string. Otherwise the walk follows getCause until it ends,
     * and the text printed is the full trace of the outer throwable.
     */
    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) return ""
        // No trace is returned when an unknown host is anywhere in the cause chain.
        var t = tr
        while (t != null) {
            if (t is UnknownHostException) {
                return ""
            }
            t = t.cause
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * Three column names, in this order.
     */
    val ATTRIBUTE_PROJECTION = arrayOf("_id", "attribute_name", "attribute_value")

    fun blendColor(color1: Int, color2: Int, ratio: Float): Int {
        // color2's alpha is scaled by ratio and rounded before being passed with color1 to
        // h0.a_2.b. For example, alpha 255 with ratio 0.5 gives Math.round(127.5) = 128.
        return h0.a_2.b(h0.a_2.e(color2, Math.round(Color.alpha(color2) * ratio)), color1)
    }

    // Relative luminance of the color above one half.
    fun isColorLight(color: Int): Boolean {
        // A color of 0 returns false at once.
        if (color != 0) {
            // The scratch array held by h0.a_2.a is reused. When it returns null, a new 3-element
            // array is made and stored back.
            val tempArray = h0.a_2.a
            var xyz = tempArray.get() as DoubleArray?
            if (xyz == null) {
                xyz = DoubleArray(3)
                tempArray.set(xyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (xyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            val scaledRed = red / 255.0
            // Standard sRGB linearization: values below 0.04045 are divided by 12.92, others pass
            // through the 2.4 power curve.
            val linearRed = if (scaledRed < 0.04045) scaledRed / 12.92 else Math.pow((scaledRed + 0.055) / 1.055, 2.4)
            val scaledGreen = green / 255.0
            val linearGreen = if (scaledGreen < 0.04045) scaledGreen / 12.92 else Math.pow((scaledGreen + 0.055) / 1.055, 2.4)
            val scaledBlue = blue / 255.0
            val linearBlue = if (scaledBlue < 0.04045) scaledBlue / 12.92 else Math.pow((scaledBlue + 0.055) / 1.055, 2.4)
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
            // Only this Y row decides the result. White gives 100, which is light. Mid gray 128
            // scales to 0.502, linearizes to about 0.216 and gives Y of about 21.6, which is not
            // light.
            xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
            if (xyz[1] / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    fun compositeWithAlpha(color: Int, alpha: Int): Int {
        // Integer math scales the color's own alpha by alpha/255. For example, color alpha 200
        // with alpha 100 gives 20000 / 255 = 78.
        return h0.a_2.e(color, Color.alpha(color) * alpha / 255)
    }

    fun getColorOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
        // When dc.b_2.a returns a value, its data field is used. Otherwise the caller's default is
        // returned.
        val value = dc.b_2.a(context, attr)
        if (value != null) {
            return value.data
        }
        return defaultValue
    }

    fun getColor(view: View, attr: Int): Int {
        return dc.b_2.b(view.context, attr, view.javaClass.canonicalName)
    }

    /**
     * Reads an asset name from the styled attribute at styleableIndex and loads
     * "fonts/<name>.ttf", so a value of "Regular" loads "fonts/Regular.ttf". Loaded typefaces are
     * stored in TypefaceCache.cache. A failed load is not cached, so it is tried again on the next
     * call.
     */
    fun getTypefaceFromAttrs(context: Context, attrs: AttributeSet?, attributeSet: IntArray?, styleableIndex: Int): Typeface? {
        var typeface: Typeface? = null
        val array = context.obtainStyledAttributes(attrs, attributeSet)
        val typefaceAssetPath = array.getString(styleableIndex)
        val cache = TypefaceCache.cache
        if (cache.containsKey(typefaceAssetPath)) {
            typeface = cache[typefaceAssetPath]
        } else if (typefaceAssetPath != null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", typefaceAssetPath))
                cache[typefaceAssetPath] = typeface
            } catch (e: Exception) {
                typeface = null
            }
        }
        // Recycled on every path that reaches here, after the name has been read.
        array.recycle()

        return typeface
    }

    fun refreshServerSettings() {
        if (ca.a_2.b(AppUtils::class.java)) {
            return
        }
        try {
            if (!ca.a_2.b(this)) {
                try {
                    // Settings are looked up by FacebookSdk's application ID. Only their k field
                    // is used.
                    val settings = p_2.f(FacebookSdk.getApplicationId(), false)
                    if (settings != null) {
                        val eventBindingString = settings.k
                        if (eventBindingString != null) {
                            try {
                                (d_2.a() as CopyOnWriteArraySet<*>).clear()
                                // The clear runs before the JSON is parsed, so malformed text is
                                // ignored by the empty catch and leaves the set empty.
                                d_2.e.a(JSONObject(eventBindingString))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                } catch (e: Throwable) {
                    ca.a_2.a(e, this)
                }
            }
        } catch (e: Throwable) {
            ca.a_2.a(e, AppUtils::class.java)
        }
    }

    /**
     * Works on the sphere with radians, treating each edge as running from lat1/lng1 to lat2/lng2.
     * Starting from the last vertex closes the ring, and an empty list gives false.
     */
    fun isPointInPolygon(tap: LatLng, vertices: List<LatLng>): Boolean {
        val latitude: Double = tap.latitude
        val longitude: Double = tap.longitude
        val size: Int = vertices.size

        if (size != 0) {
            val lat3 = Math.toRadians(latitude)
            val lng3 = Math.toRadians(longitude)
            val last = vertices[size - 1]
            var lat1 = Math.toRadians(last.latitude)
            var lng1 = Math.toRadians(last.longitude)
            var intersectCount = 0
            // Counts the edges crossed by a ray from the point; an odd count means inside.
            for (vertex in vertices) {
                var dLng3 = lng3 - lng1
                // Brings the longitude difference into [-π, π). For example, 3.5 becomes ((3.5 +
                // π) mod 2π + 2π) mod 2π − π, which is about −2.783.
                if (!(dLng3 >= -3.141592653589793) || !(dLng3 < 3.141592653589793)) {
                    dLng3 = ((dLng3 - -3.141592653589793) % 6.283185307179586 + 6.283185307179586) % 6.283185307179586 +
                            -3.141592653589793
                }
                // The point lies on a vertex.
                if (lat3 == lat1 && dLng3 == 0.0) {
                    return true
                }
                val lat2 = Math.toRadians(vertex.latitude)
                val lng2 = Math.toRadians(vertex.longitude)
                var dLng2 = lng2 - lng1
                if (!(dLng2 >= -3.141592653589793) || !(dLng2 < 3.141592653589793)) {
                    dLng2 = ((dLng2 - -3.141592653589793) % 6.283185307179586 + 6.283185307179586) % 6.283185307179586 +
                            -3.141592653589793
                }
                val intersects: Boolean
                // An edge can count only when the point's longitude lies between its endpoints
                // relative to lat1. Edges touching or past the south pole, or the north pole at
                // lat1 or lat2, never count.
                if ((!(dLng3 >= 0.0) || !(dLng3 >= dLng2)) && (!(dLng3 < 0.0) || !(dLng3 < dLng2)) &&
                    !(lat3 <= -1.5707963267948966) && !(lat1 <= -1.5707963267948966) &&
                    !(lat2 <= -1.5707963267948966) && !(lat1 >= 1.5707963267948966) &&
                    !(lat2 >= 1.5707963267948966) && !(dLng2 <= -3.141592653589793)
                ) {
                    val dLngDiff = dLng2 - dLng3
                    val linearLat = (lat2 * dLng3 + lat1 * dLngDiff) / dLng2
                    // First the point's latitude is compared with a straight-line interpolation:
                    // below it on an edge wholly in the north gives false, and above it on an edge
                    // wholly in the south gives true. Only the remaining cases use the exact
                    // tangent test along the great circle.
                    if (!(lat1 >= 0.0) || !(lat2 >= 0.0) || !(lat3 < linearLat)) {
                        if ((!(lat1 <= 0.0) || !(lat2 <= 0.0) || !(lat3 >= linearLat)) && !(lat3 >= 1.5707963267948966)) {
                            val tan3 = Math.tan(lat3)
                            val tan1 = Math.tan(lat1)
                            val weighted1 = Math.sin(dLngDiff) * tan1
                            val tan2 = Math.tan(lat2)
                            intersects = tan3 >= (Math.sin(dLng3) * tan2 + weighted1) / Math.sin(dLng2)
                        } else {
                            intersects = true
                        }
                    } else {
                        intersects = false
                    }
                } else {
                    intersects = false
                }
                if (intersects) {
                    intersectCount++
                }
                lng1 = lng2
                lat1 = lat2
            }
            if ((intersectCount and 1) != 0) {
                return true
            }
        }
        return false
    }

    // Returns the lifecycle's cached coroutine scope, creating it on first use.
    fun getLifecycleScope(lifecycle: Lifecycle) : LifecycleCoroutineScope {
        return lifecycle.coroutineScope
    }

    fun hideKeyboard(editText: EditText) {
        // A flags value of 0 applies no extra hide conditions. The window token ties the request
        // to the window holding this EditText.
        val imm = editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0)
    }




}
