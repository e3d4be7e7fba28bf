/*
 * Converts SignupRequest to and from JSON, using one String adapter for six fields and a
 * SocialProvider adapter for the seventh. fromJson leaves absent keys null and skips unknown ones.
 * It then calls the constructor directly, since nothing is required or defaulted. toJson writes
 * all seven fields in declaration order.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignupRequest>() {
  /**
   * Each name's position in this list equals its case number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactNumber", "email", "fcm",
      "fullName", "password", "referralCode", "socialProvider")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contactNumber")

  /**
   * Delegates to whichever adapter Moshi resolves for SocialProvider.
   */
  private val socialProviderAdapter: JsonAdapter<SocialProvider?> =
      moshi.adapter(SocialProvider::class.java, emptySet(), "socialProvider")

  override fun toString(): String = "GeneratedJsonAdapter(SignupRequest)"

  /**
   * Unlike in SignInRequest, fcm is nullable here, so a missing or null fcm decodes without error.
   */
  override fun fromJson(reader: JsonReader): SignupRequest {
    var contactNumber: String? = null
    var email: String? = null
    var fcm: String? = null
    var fullName: String? = null
    var password: String? = null
    var referralCode: String? = null
    var socialProvider: SocialProvider? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> contactNumber = stringAdapter.fromJson(reader)
        1 -> email = stringAdapter.fromJson(reader)
        2 -> fcm = stringAdapter.fromJson(reader)
        3 -> fullName = stringAdapter.fromJson(reader)
        4 -> password = stringAdapter.fromJson(reader)
        5 -> referralCode = stringAdapter.fromJson(reader)
        6 -> socialProvider = socialProviderAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A repeated key keeps the last value decoded for it.
    return SignupRequest(
        contactNumber = contactNumber,
        email = email,
        fcm = fcm,
        fullName = fullName,
        password = password,
        referralCode = referralCode,
        socialProvider = socialProvider
    )
  }

  /**
   * Only a null SignupRequest itself is rejected; nullable property values go to the field
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: SignupRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactNumber")
    stringAdapter.toJson(writer, value.contactNumber)

    writer.name("email")
    stringAdapter.toJson(writer, value.email)

    writer.name("fcm")
    stringAdapter.toJson(writer, value.fcm)

    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)

    writer.name("password")
    stringAdapter.toJson(writer, value.password)

    writer.name("referralCode")
    stringAdapter.toJson(writer, value.referralCode)

    writer.name("socialProvider")
    socialProviderAdapter.toJson(writer, value.socialProvider)

    writer.endObject()
  }
}
