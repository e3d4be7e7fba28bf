/*
 * Converts ForgotPasswordRequest to and from a JSON object with a single required string field,
 * username. Unknown keys are skipped while reading; a null username value or an absent key throws
 * a Moshi data error.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ForgotPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

  override fun toJson(writer: JsonWriter, value_: ForgotPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "username" and -1 for any other key, and both the name and the
      // value of such a key are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
            reader)
      }
    }
    reader.endObject()
    // Example: {"user":"x"} skips its only key, leaves username null and throws here.
    return ForgotPasswordRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ForgotPasswordRequest)"
}
