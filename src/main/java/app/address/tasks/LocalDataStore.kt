/*
 * Turns a coordinate into a UserAddress by asking the platform Geocoder first and, when that
 * fails, the Geocoding web API over HttpURLConnection. Both paths yield Android Address objects.
 * reverseGeocode keeps only the first of them and copies its first address line, sub-locality and
 * locality. The web path fills only the address line, so fallback results carry an empty area and
 * city.
 */
package app.address.tasks

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.melvotra.shop.common.BaseUrls
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.UserAddress
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Locale

class LocalDataStore(context: Context) : AddressGeocoder {

    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())

    /**
     * The platform geocoder is asked for one result. Only when it throws IOException or returns null
     * is the web request used, and that request swallows its own errors.
     */
    override suspend fun reverseGeocode(lat: Double, lng: Double): UserAddress {
        // Both the platform geocoder and the HTTP request block, so the whole lookup runs on
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val geocodedResults: List<Address> = try {
                geocoder.getFromLocation(lat, lng, 1) ?: throw IOException("No geocoder result")
            } catch (e: IOException) {
                // Platform geocoder failed: fall back to the Geocoding web API
                val url = String.format(
                    Locale.ENGLISH,
                    BaseUrls.storeApi() + "/maps/api/geocode/json?latlng=%1\$f,%2\$f&sensor=true&language=%3\$s&key=%4\$s",
                    lat,
                    lng,
                    Locale.US.language,
                    Keys.googleRestApiKey()
                )
                performGeocodeRequest(url)
            }

            val firstAddress = geocodedResults.firstOrNull()
            val pinAddress = firstAddress?.getAddressLine(0) ?: ""
            // The street is the text before the first comma: "12 Main St, Springfield, USA" gives
            // "12 Main St", while pinAddress keeps the whole line.
            val streetAddress = firstAddress?.getAddressLine(0)?.split(",")?.get(0) ?: ""
            val area = firstAddress?.subLocality ?: ""
            val city = firstAddress?.locality ?: ""

            UserAddress(
                id = Long.MAX_VALUE,
                latitude = lat,
                longitude = lng,
                streetAddress = streetAddress,
                area = area,
                city = city,
                pinAddress = pinAddress
            )
        }
    }

    private fun performGeocodeRequest(urlStr: String): List<Address> {
        var resultList: MutableList<Address> = mutableListOf()

        val url = URL(urlStr)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            val reader = BufferedReader(InputStreamReader(connection.inputStream, "UTF-8"))
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                builder.append(line)
            }
            val jsonResponse = JSONObject(builder.toString())

            when {
                "ZERO_RESULTS".equals(jsonResponse.getString("status"), ignoreCase = true) -> {
                    resultList = mutableListOf()
                }
                "OK".equals(jsonResponse.getString("status"), ignoreCase = true) -> {
                    val results = jsonResponse.getJSONArray("results")
                    for (i in 0 until minOf(results.length(), 3)) {
                        val address = Address(Locale.getDefault())
                        val result = results.getJSONObject(i)
                        val components = result.getJSONArray("address_components")

                        val addressText = joinLongNames(components)

                        val formattedAddress = result.getString("formatted_address")
                        // formatted_address wins, and the joined component names are used only
                        // when it is empty. A result with both empty keeps no address line.
                        when {
                            formattedAddress.isNotEmpty() -> address.setAddressLine(0, formattedAddress)
                            addressText.isNotEmpty() -> address.setAddressLine(0, addressText)
                        }
                        resultList.add(address)
                    }
                }
                else -> throw RuntimeException("Wrong API response")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            connection.disconnect()
        }

        return Collections.unmodifiableList(resultList)
    }

    /** Joins the distinct non-empty "long_name" values, each followed by ", ". */
    @Throws(JSONException::class)
    fun joinLongNames(components: JSONArray): String {
        var addressText = ""
        for (j in 0 until components.length()) {
            val longName = components.getJSONObject(j).getString("long_name")
            // The contains test runs on the whole text so far, so a name that is a substring of an
            // earlier one is also skipped. For example, "Brooklyn", "Kings County", "Brooklyn"
            // gives "Brooklyn, Kings County, ". An empty array returns an empty string.
            if (longName.isNotEmpty() && !addressText.contains(longName)) {
                addressText += "$longName, "
            }
        }
        return addressText
    }
}
