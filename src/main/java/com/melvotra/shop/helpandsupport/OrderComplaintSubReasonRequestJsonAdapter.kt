/*
 * Reads and writes OrderComplaintSubReasonRequest as a JSON object with the keys id and
 * additional_info. fromJson requires id and rejects both an absent key and an explicit null, while
 * additional_info may be absent or null. A bit mask records whether additional_info appeared, so
 * the class default applies only when it was missing, through a reflectively found constructor
 * cached in constructorRef.
 */
package com.melvotra.shop.helpandsupport

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OrderComplaintSubReasonRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderComplaintSubReasonRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "additional_info")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "additionalInfo")

  @Volatile
  private var constructorRef: Constructor<OrderComplaintSubReasonRequest>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OrderComplaintSubReasonRequest").append(')')
   }

  override fun fromJson(reader: JsonReader): OrderComplaintSubReasonRequest {
    var id: Long? = null
    var additionalInfo: String? = null
    // Bit 1 stands for additionalInfo, the second constructor parameter, and reading that key
    // clears it, giving 0xfffffffd (-3); a duplicated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Null is kept as a valid value here and still counts as supplied.
          additionalInfo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderComplaintSubReasonRequest(
        id = id ?: throw missingProperty("id", "id", reader),
        additionalInfo = additionalInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OrderComplaintSubReasonRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // id is unboxed into the primitive long parameter; with the mask still at -1, bit 1 makes
      // the constructor substitute the default for additionalInfo.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          additionalInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderComplaintSubReasonRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    // Serialized under the JSON name additional_info rather than the Kotlin property name,
    // matching the key fromJson accepts.
    writer.name("additional_info")
    stringAdapter.toJson(writer, value.additionalInfo)
    writer.endObject()
  }
}
