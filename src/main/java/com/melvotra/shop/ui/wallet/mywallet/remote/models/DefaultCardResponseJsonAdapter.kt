/*
 * Reads and writes the empty DefaultCardResponse. fromJson needs a JSON object, skips every member
 * in it and returns a new instance. toJson writes an empty object.
 */
package com.melvotra.shop.ui.wallet.mywallet.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultCardResponse>() {
  /**
   * No names are listed, so selectName always returns -1 and every member is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString (43) {
      append("GeneratedJsonAdapter(").append("DefaultCardResponse").append(')') }

  override fun fromJson(reader: JsonReader): DefaultCardResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DefaultCardResponse()
  }

  override fun toJson(writer: JsonWriter, value: DefaultCardResponse?) {
    // A null value throws rather than writing JSON null; wrap with nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
