/*
 * Converts ChangePasswordRequest to and from a JSON object with three required string fields.
 * Writing emits username, otp and password in that order; reading accepts the keys in any order,
 * skips unknown ones and fails on a null or missing field.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChangePasswordRequest>() {
  /**
   * selectName returns 0, 1 or 2 for username, otp and password, and -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("username", "otp", "password")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

  /**
   * A null request throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var username: String? = null
    var otp: String? = null
    var password: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
            reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password",
            reader)
      }
    }
    reader.endObject()
    // Example: {"username":"a","otp":"1"} gets through the loop but throws here, because password
    // was never set.
    return ChangePasswordRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"
}
