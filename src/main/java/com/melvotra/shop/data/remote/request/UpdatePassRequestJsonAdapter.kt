/*
 * Moshi adapter for UpdatePassRequest, whose three properties are all required strings. fromJson
 * reads them in any order through one shared String adapter, ignores unknown keys and keeps the
 * last value of a repeated key. It throws on a null or missing value before the constructor runs,
 * so the constructor gets only non-null strings. toJson writes username, otp and password in that
 * order.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdatePassRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePassRequest>() {
  private val options: Options = Options.of("username", "otp", "password")

  /**
   * The single String adapter is shared by all three fields; the "username" argument does not
   * limit it to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdatePassRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePassRequest {
    var username: String? = null
    var otp: String? = null
    var password: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each branch throws on JSON null, so a present but null field fails before the loop
        // finishes.
        0 -> username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username", "username", reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("otp", "otp", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw unexpectedNull("password", "password", reader)
      }
    }
    reader.endObject()
    // Checks run in argument order, so the first missing key reported is username, then otp, then
    // password.
    return UpdatePassRequest(
        username = username ?: throw missingProperty("username", "username", reader),
        otp = otp ?: throw missingProperty("otp", "otp", reader),
        password = password ?: throw missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePassRequest?) {
    if (value == null) {
      // Null values are rejected; the caller must wrap the adapter with nullSafe to write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("otp")
    stringAdapter.toJson(writer, value.otp)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
