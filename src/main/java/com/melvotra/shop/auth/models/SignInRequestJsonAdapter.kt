/*
 * Converts SignInRequest to and from a JSON object with six named fields. fromJson decodes each
 * recognised key with the adapter for its type and clears that parameter's bit in mask0. If every
 * defaulted parameter was seen, it calls the constructor directly. Otherwise it calls the
 * mask-taking constructor, which is cached in constructorRef after one reflective lookup. toJson
 * writes all six fields in declaration order.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInRequest>() {
  /**
   * Positions in this list are the case numbers in fromJson, so reordering the names means
   * renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactNumber", "fcm",
      "linkSocialAccount", "otp", "password", "socialProvider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contactNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fcm")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "linkSocialAccount")

  private val socialProviderAdapter: JsonAdapter<SocialProvider?> =
      moshi.adapter(SocialProvider::class.java, emptySet(), "socialProvider")

  @Volatile
  private var constructorRef: Constructor<SignInRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SignInRequest)"

  override fun fromJson(reader: JsonReader): SignInRequest {
    // All bits start set, and reading a field clears its bit (contactNumber 0, linkSocialAccount
    // 2, otp 3, password 4, socialProvider 5); any bit left set makes the mask constructor use
    // that parameter's default.
    var mask0 = -1
    var contactNumber: String? = null
    var fcm: String? = null
    // The cast below is reached only once bit 2 is cleared, which requires a non-null Boolean to
    // have been read.
    var linkSocialAccount: Boolean? = false
    var otp: String? = null
    var password: String? = null
    var socialProvider: SocialProvider? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contactNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // fcm has no default and clears no mask bit: an explicit null fails here, and a missing
        // key fails at construction through missingProperty.
        1 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm", reader)
        2 -> {
          linkSocialAccount = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("linkSocialAccount", "linkSocialAccount", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          otp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          socialProvider = socialProviderAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // With all six keys present, bits 0 and 2 to 5 are cleared, leaving 0xffffffc2; if otp is
    // omitted, bit 3 stays set and the else branch runs.
    return if (mask0 == 0xffffffc2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      SignInRequest(
          contactNumber = contactNumber,
          fcm = fcm ?: throw Util.missingProperty("fcm", "fcm", reader),
          linkSocialAccount = linkSocialAccount as Boolean,
          otp = otp,
          password = password,
          socialProvider = socialProvider
      )
    } else {
      // Some parameters fall back to their defaults: use the synthetic constructor that takes the mask
      val localConstructor: Constructor<SignInRequest> = this.constructorRef
          ?: SignInRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, SocialProvider::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Parameters whose bit is still set receive their declared default, so the placeholder
      // values passed for them are ignored.
      localConstructor.newInstance(
          contactNumber,
          fcm ?: throw Util.missingProperty("fcm", "fcm", reader),
          linkSocialAccount,
          otp,
          password,
          socialProvider,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SignInRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactNumber")
    nullableStringAdapter.toJson(writer, value.contactNumber)

    writer.name("fcm")
    stringAdapter.toJson(writer, value.fcm)

    writer.name("linkSocialAccount")
    booleanAdapter.toJson(writer, value.linkSocialAccount)

    writer.name("otp")
    nullableStringAdapter.toJson(writer, value.otp)

    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)

    writer.name("socialProvider")
    socialProviderAdapter.toJson(writer, value.socialProvider)

    writer.endObject()
  }
}
