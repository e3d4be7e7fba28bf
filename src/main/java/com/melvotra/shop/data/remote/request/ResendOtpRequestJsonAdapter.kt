/*
 * Moshi adapter that reads and writes ResendOtpRequest as a JSON object with a single required id
 * key.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ResendOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResendOtpRequest>() {
  private val options: Options = Options.of("id")

  /**
   * Adapter for the primitive long type, used for both reading and writing the id.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ResendOtpRequest").append(')') }

  override fun fromJson(reader: JsonReader): ResendOtpRequest {
    var id: Long? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are dropped along with their values.
          reader.skipValue()
        }
        // An explicit null id throws here; a repeated id keeps the last value.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // Throws when the object has no id key at all.
    return ResendOtpRequest(
        id = id ?: throw missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResendOtpRequest?) {
    if (value == null) {
      // Null is rejected; nullSafe is needed to write it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
