/*
 * Reads and writes SaveCardRequest as a JSON object with one required token key. Unknown keys are
 * skipped while reading. Because token has no default, no mask or reflective constructor is
 * needed.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveCardRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveCardRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaveCardRequest").append(')') }

  override fun toJson(writer: JsonWriter, value: SaveCardRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SaveCardRequest {
    var token: String? = null
    // A null token value throws unexpectedNull inside the loop, while an absent token throws
    // missingProperty after the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // token
        0 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is called directly because the class declares no defaulted parameters.
    return SaveCardRequest(
      token = token ?: throw Util.missingProperty("token", "token", reader),
    )
  }
}
