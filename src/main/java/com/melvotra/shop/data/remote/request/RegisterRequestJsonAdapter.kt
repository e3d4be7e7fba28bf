/*
 * Converts RegisterRequest to and from JSON with Moshi. fromJson reads the object key by key and
 * matches each name to an index in options. Required strings are read through contactNumberAdapter
 * and nullable ones through dobAdapter. The mask records whether fcm, platform and referrerCode
 * appeared, and it decides between the plain constructor and a cached reflective constructor that
 * fills in defaults. toJson writes all nine keys in a fixed order.
 */
package com.melvotra.shop.data.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RegisterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterRequest>() {
  /**
   * selectName returns the index of a name in this list, so the when branches in fromJson depend
   * on this exact order.
   */
  private val options: Options = Options.of("contactNumber", "password", "fullName",
      "email", "dob", "fcm", "gender", "platform", "referrerCode")

  /**
   * Shared by every non-nullable String field, not only contactNumber.
   */
  private val contactNumberAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contactNumber")

  /**
   * Nullable String adapter shared by dob, gender and referrerCode, so these accept JSON null
   * without throwing.
   */
  private val dobAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dob")

  /**
   * Set on the first reflective call and reused after that; a race between threads only repeats
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RegisterRequest").append(')') }

  override fun fromJson(reader: JsonReader): RegisterRequest {
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    reader.beginObject()

    var contactNumber: String? = null
    var password: String? = null
    var fullName: String? = null
    var email: String? = null
    var dob: String? = null
    var fcm: String? = null
    var gender: String? = null
    var platform: String? = null
    var referrerCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so extra JSON fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a null value fails here, while an absent key fails later through
        // missingProperty; a repeated key overwrites the earlier value.
        0 -> contactNumber = contactNumberAdapter.fromJson(reader) ?: throw unexpectedNull("contactNumber",
            "contactNumber", reader)
        1 -> password = contactNumberAdapter.fromJson(reader) ?: throw unexpectedNull("password", "password",
            reader)
        2 -> fullName = contactNumberAdapter.fromJson(reader) ?: throw unexpectedNull("fullName", "fullName",
            reader)
        3 -> email = contactNumberAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        // dob clears no mask bit, so an absent dob reaches the constructor as null.
        4 -> dob = dobAdapter.fromJson(reader)
        5 -> {
          fcm = contactNumberAdapter.fromJson(reader) ?: throw unexpectedNull("fcm", "fcm", reader)
          // Bit 5 matches fcm's parameter position, and clearing it marks the value as supplied.
          mask = mask and 32.inv()
        }
        6 -> gender = dobAdapter.fromJson(reader)
        7 -> {
          platform = contactNumberAdapter.fromJson(reader) ?: throw unexpectedNull("platform", "platform",
              reader)
          mask = mask and 128.inv()
        }
        8 -> {
          referrerCode = dobAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
      }
    }
    reader.endObject()

    // -417 is -1 with bits 5, 7 and 8 cleared (32 + 128 + 256 = 416), so all three defaulted
    // fields were read. For example, if only fcm and platform are present the mask is -161, and
    // the reflective branch runs with bit 8 still set.
    if (mask == -417) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RegisterRequest(
        contactNumber = contactNumber ?: throw missingProperty("contactNumber", "contactNumber", reader),
        password = password ?: throw missingProperty("password", "password", reader),
        fullName = fullName ?: throw missingProperty("fullName", "fullName", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        dob = dob,
        fcm = fcm as String,
        gender = gender,
        platform = platform as String,
        referrerCode = referrerCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RegisterRequest> = this.constructorRef ?:
          RegisterRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask follows the nine values and null fills the marker parameter; for each bit still
      // set, the constructor uses the default instead of the passed value.
      return localConstructor.newInstance(
        contactNumber ?: throw missingProperty("contactNumber", "contactNumber", reader),
        password ?: throw missingProperty("password", "password", reader),
        fullName ?: throw missingProperty("fullName", "fullName", reader),
        email ?: throw missingProperty("email", "email", reader),
        dob,
        fcm,
        gender,
        platform,
        referrerCode,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RegisterRequest?) {
    if (value == null) {
      // Null is rejected rather than written; wrap the adapter with nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactNumber")
    contactNumberAdapter.toJson(writer, value.contactNumber)
    writer.name("password")
    contactNumberAdapter.toJson(writer, value.password)
    writer.name("fullName")
    contactNumberAdapter.toJson(writer, value.fullName)
    writer.name("email")
    contactNumberAdapter.toJson(writer, value.email)
    writer.name("dob")
    dobAdapter.toJson(writer, value.dob)
    writer.name("fcm")
    contactNumberAdapter.toJson(writer, value.fcm)
    writer.name("gender")
    dobAdapter.toJson(writer, value.gender)
    writer.name("platform")
    contactNumberAdapter.toJson(writer, value.platform)
    writer.name("referrerCode")
    dobAdapter.toJson(writer, value.referrerCode)
    writer.endObject()
  }
}
