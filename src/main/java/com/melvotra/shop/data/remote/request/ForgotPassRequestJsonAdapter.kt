/*
 * Maps ForgotPassRequest to and from a one-key JSON object holding username, using Moshi. Any
 * other key is skipped. An explicit null throws at read time, and a missing username throws after
 * the object closes.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ForgotPassRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPassRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ForgotPassRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ForgotPassRequest {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated username key overwrites the earlier value.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"user":"x"} skips the unknown key, leaves username null, and so throws here.
    return ForgotPassRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  /**
   * The output is always an object with exactly one key, username.
   */
  override fun toJson(writer: JsonWriter, value_: ForgotPassRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
