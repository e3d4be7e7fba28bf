/*
 * Converts SignInResponse to and from JSON. fromJson starts every field as null, decodes each
 * recognised key with the adapter for its type and skips unknown keys. It then builds the object
 * with the plain constructor, since no property has a default and none is required. toJson writes
 * all seventeen fields in a fixed order, and five adapters, one per value type, serve every field.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignInResponse>() {
  /**
   * Positions in this list are the case numbers in fromJson, so both must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authToken", "airliftId",
      "contactNumber", "deliveryCharges", "dob", "email", "firstName", "fullName", "gender", "gst",
      "id", "isContactVerified", "isEmailVerified", "isVerified", "lastName", "refreshToken",
      "socialLoginExist")

  /**
   * One adapter is reused for all nine String fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authToken")

  /**
   * javaObjectType requests the boxed Long, so the adapter type can be nullable; the Double, Int
   * and Boolean adapters below do the same.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "airliftId")

  /**
   * Used for both deliveryCharges and gst.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "deliveryCharges")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Used for all four Boolean flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isContactVerified")

  override fun toString(): String = "GeneratedJsonAdapter(SignInResponse)"

  /**
   * A key missing from the JSON leaves its local at null; a key repeated in the object is decoded
   * each time, and the last value wins.
   */
  override fun fromJson(reader: JsonReader): SignInResponse {
    var authToken: String? = null
    var airliftId: Long? = null
    var contactNumber: String? = null
    var deliveryCharges: Double? = null
    var dob: String? = null
    var email: String? = null
    var firstName: String? = null
    var fullName: String? = null
    var gender: String? = null
    var gst: Double? = null
    var id: Int? = null
    var isContactVerified: Boolean? = null
    var isEmailVerified: Boolean? = null
    var isVerified: Boolean? = null
    var lastName: String? = null
    var refreshToken: String? = null
    var socialLoginExist: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> authToken = stringAdapter.fromJson(reader)
        1 -> airliftId = longAdapter.fromJson(reader)
        2 -> contactNumber = stringAdapter.fromJson(reader)
        3 -> deliveryCharges = doubleAdapter.fromJson(reader)
        4 -> dob = stringAdapter.fromJson(reader)
        5 -> email = stringAdapter.fromJson(reader)
        6 -> firstName = stringAdapter.fromJson(reader)
        7 -> fullName = stringAdapter.fromJson(reader)
        8 -> gender = stringAdapter.fromJson(reader)
        9 -> gst = doubleAdapter.fromJson(reader)
        10 -> id = intAdapter.fromJson(reader)
        11 -> isContactVerified = booleanAdapter.fromJson(reader)
        12 -> isEmailVerified = booleanAdapter.fromJson(reader)
        13 -> isVerified = booleanAdapter.fromJson(reader)
        14 -> lastName = stringAdapter.fromJson(reader)
        15 -> refreshToken = stringAdapter.fromJson(reader)
        16 -> socialLoginExist = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No mask or reflection is needed, because every parameter is passed explicitly.
    return SignInResponse(
        authToken = authToken,
        airliftId = airliftId,
        contactNumber = contactNumber,
        deliveryCharges = deliveryCharges,
        dob = dob,
        email = email,
        firstName = firstName,
        fullName = fullName,
        gender = gender,
        gst = gst,
        id = id,
        isContactVerified = isContactVerified,
        isEmailVerified = isEmailVerified,
        isVerified = isVerified,
        lastName = lastName,
        refreshToken = refreshToken,
        socialLoginExist = socialLoginExist
    )
  }

  /**
   * Throws on a null object itself; null property values are passed on to each field adapter
   * rather than checked here.
   */
  override fun toJson(writer: JsonWriter, value: SignInResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Field order here is the output order and matches the options list.
    writer.name("authToken")
    stringAdapter.toJson(writer, value.authToken)

    writer.name("airliftId")
    longAdapter.toJson(writer, value.airliftId)

    writer.name("contactNumber")
    stringAdapter.toJson(writer, value.contactNumber)

    writer.name("deliveryCharges")
    doubleAdapter.toJson(writer, value.deliveryCharges)

    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)

    writer.name("email")
    stringAdapter.toJson(writer, value.email)

    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)

    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)

    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)

    writer.name("gst")
    doubleAdapter.toJson(writer, value.gst)

    writer.name("id")
    intAdapter.toJson(writer, value.id)

    writer.name("isContactVerified")
    booleanAdapter.toJson(writer, value.isContactVerified)

    writer.name("isEmailVerified")
    booleanAdapter.toJson(writer, value.isEmailVerified)

    writer.name("isVerified")
    booleanAdapter.toJson(writer, value.isVerified)

    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)

    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)

    writer.name("socialLoginExist")
    booleanAdapter.toJson(writer, value.socialLoginExist)

    writer.endObject()
  }
}
