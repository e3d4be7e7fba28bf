/*
 * Reads and writes PaymentViewTypeConfig as a JSON object with the single key title. When title is
 * present, the normal constructor is used. When it is absent, the cached synthetic constructor is
 * called with bit 0 of the mask set, so the class's own default supplies the title.
 */
package com.melvotra.shop.helpandsupport

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentViewTypeConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentViewTypeConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<PaymentViewTypeConfig>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaymentViewTypeConfig").append(')')
   }

  override fun fromJson(reader: JsonReader): PaymentViewTypeConfig {
    // The empty-string start value only fills the parameter slot on the reflective path, where bit
    // 0 tells the constructor to ignore it.
    var title: String? = ""
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null title is an error rather than a request for the default.
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PaymentViewTypeConfig(
        title = title as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PaymentViewTypeConfig::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentViewTypeConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
