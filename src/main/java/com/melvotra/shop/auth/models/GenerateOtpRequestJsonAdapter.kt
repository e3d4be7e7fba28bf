/*
 * Converts GenerateOtpRequest to and from a JSON object holding authType and contactNumber.
 * Writing emits both fields in that order; reading takes the keys in any order, skips unknown ones
 * and throws on a null or missing field.
 */
package com.melvotra.shop.auth.models

import app.account.AccountStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateOtpRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<GenerateOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authType",
      "contactNumber")

  /**
   * authType is encoded by whatever adapter Moshi supplies for AccountStatus, so its JSON form
   * follows that adapter.
   */
  private val authTypeAdapter: JsonAdapter<AccountStatus> =
      moshi.adapter(AccountStatus::class.java, emptySet(),
            "authType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contactNumber")

  override fun toJson(writer: JsonWriter, value_: GenerateOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authType")
    authTypeAdapter.toJson(writer, value_.authType)
    writer.name("contactNumber")
    stringAdapter.toJson(writer, value_.contactNumber)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): GenerateOtpRequest {
    var authType: AccountStatus? = null
    var contactNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 maps to authType, 1 to contactNumber, and -1 to any other key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either field throws at once instead of waiting for the missing-field
        // check.
        0 -> authType = authTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authType",
            "authType", reader)
        1 -> contactNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactNumber",
            "contactNumber", reader)
      }
    }
    reader.endObject()
    // Example: {"contactNumber":"5"} throws here because authType was never read.
    return GenerateOtpRequest(
        authType = authType ?: throw Util.missingProperty("authType", "authType", reader),
        contactNumber = contactNumber ?: throw Util.missingProperty("contactNumber", "contactNumber",
            reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(GenerateOtpRequest)"
}
