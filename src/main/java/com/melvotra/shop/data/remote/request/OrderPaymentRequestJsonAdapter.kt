/*
 * Converts OrderPaymentRequest to and from a JSON object whose only required key is id. fromJson
 * skips any other key. A null id throws unexpectedNull, and a missing id throws missingProperty.
 * toJson writes the id as a single-key object.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(OrderPaymentRequest)"

  override fun fromJson(reader: JsonReader): OrderPaymentRequest {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only id maps to index 0; every other key gives -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with id still null and throws missingProperty.
    return OrderPaymentRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * Rejects a null value; nullSafe() is required to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: OrderPaymentRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
