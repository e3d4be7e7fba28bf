/*
 * Moshi adapter for TokenRequest. fromJson reads fcm as a required string and location through the
 * Location adapter from moshi. A mask bit tracks whether location appeared. If it did, the plain
 * constructor is called; if not, the cached reflective constructor lets the default apply. toJson
 * writes fcm and then location.
 */
package com.melvotra.shop.data.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenRequest>() {
  private val options: Options = Options.of("fcm", "location")

  private val fcmAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fcm")

  /**
   * Location is resolved through the same Moshi instance, so its format depends on whatever
   * adapter moshi supplies for that type.
   */
  private val locationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(),
      "location")

  /**
   * Volatile cache for the defaults constructor, filled on first use.
   */
  @Volatile
  private var constructorRef: Constructor<TokenRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): TokenRequest {
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    reader.beginObject()

    var fcm: String? = null
    var location: Location? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null fcm throws at once; an absent fcm throws only after the object is read.
        0 -> fcm = fcmAdapter.fromJson(reader) ?: throw unexpectedNull("fcm", "fcm", reader)
        1 -> {
          location = locationAdapter.fromJson(reader)
          // Clearing bit 1, location's position, marks location as supplied even when its value is
          // null.
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()

    // -3 means location was present. For {"fcm":"t"} the mask stays -1, and the defaults
    // constructor supplies location.
    if (mask == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenRequest(
        fcm = fcm ?: throw missingProperty("fcm", "fcm", reader),
        location = location
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TokenRequest> = this.constructorRef ?:
          TokenRequest::class.java.getDeclaredConstructor(String::class.java, Location::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes fcm, location, the mask and a null marker; location is ignored while bit 1 is set.
      return localConstructor.newInstance(
        fcm ?: throw missingProperty("fcm", "fcm", reader),
        location,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fcm")
    fcmAdapter.toJson(writer, value.fcm)
    writer.name("location")
    // A null location goes to locationAdapter, which writes null.
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
