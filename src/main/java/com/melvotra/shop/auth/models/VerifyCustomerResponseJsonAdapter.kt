/*
 * Reads and writes VerifyCustomerResponse as a JSON object for Moshi, passing each field to an
 * adapter fetched once from the Moshi instance in the constructor. fromJson walks the keys in any
 * order, matches them against options by index and keeps the last value seen for each key. It
 * builds the response only after endObject, so missing required fields are found at the end.
 * toJson writes all four keys in a fixed order.
 */
package com.melvotra.shop.auth.models

import app.account.AccountStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class VerifyCustomerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerifyCustomerResponse>() {
  /**
   * The index order here fixes the when branches in fromJson: 0 is authType and 3 is fullName. A
   * key not in this list gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("authType", "contactNumber", "otp", "fullName")

  private val authTypeAdapter: JsonAdapter<AccountStatus> =
      moshi.adapter(AccountStatus::class.java, emptySet(), "authType")

  private val contactNumberAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contactNumber")

  private val otpAdapter: JsonAdapter<Otp?> = moshi.adapter(Otp::class.java, emptySet(), "otp")

  private val fullNameAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fullName")

  public override fun toString(): String = "GeneratedJsonAdapter(VerifyCustomerResponse)"

  public override fun fromJson(reader: JsonReader): VerifyCustomerResponse {
    var authType: AccountStatus? = null
    var contactNumber: String? = null
    var otp: Otp? = null
    var fullName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for authType or contactNumber fails at once, while an absent key fails
      // only when the response is built below. otp and fullName accept null.
      when (reader.selectName(options)) {
        0 -> {
          authType = authTypeAdapter.fromJson(reader)
          if (authType == null) {
            throw Util.unexpectedNull("authType", "authType", reader)
          }
        }
        1 -> {
          contactNumber = contactNumberAdapter.fromJson(reader)
          if (contactNumber == null) {
            throw Util.unexpectedNull("contactNumber", "contactNumber", reader)
          }
        }
        2 -> {
          otp = otpAdapter.fromJson(reader)
        }
        3 -> {
          fullName = fullNameAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Consuming the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyCustomerResponse(
        authType = authType ?: throw Util.missingProperty("authType", "authType", reader),
        contactNumber = contactNumber ?: throw Util.missingProperty("contactNumber", "contactNumber", reader),
        otp = otp,
        fullName = fullName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyCustomerResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authType")
    authTypeAdapter.toJson(writer, value_.authType)
    writer.name("contactNumber")
    contactNumberAdapter.toJson(writer, value_.contactNumber)
    writer.name("otp")
    // otp and fullName are handed over even when null, so how a null is emitted is left to their
    // adapters and the writer.
    otpAdapter.toJson(writer, value_.otp)
    writer.name("fullName")
    fullNameAdapter.toJson(writer, value_.fullName)
    writer.endObject()
  }
}
