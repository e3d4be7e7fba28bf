/*
 * Converts ProfileUpdateRequest to and from a JSON object for Moshi. Writing emits all seven keys
 * in a fixed order through per-type delegates. Reading records in a bit mask which keys appeared.
 * When all seven appeared it calls the primary constructor; otherwise it reflectively calls the
 * Kotlin defaults constructor with that mask, so absent properties take their declared defaults.
 * That constructor is cached across reads.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.model.consent.OptInStatus
import java.lang.reflect.Constructor

/**
 * Generated JSON reader/writer for [ProfileUpdateRequest].
 */
public class ProfileUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileUpdateRequest>() {
  /**
   * Order fixes the selectName indexes, 0 for full_name through 6 for optOutFromSocialRewards,
   * which the when branches and mask bits in fromJson must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "full_name", "email", "dob", "gender", "optedForPromotionalSms", "optedForPromotionalEmail",
      "optOutFromSocialRewards")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "full_name")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "optedForPromotionalSms")

  private val rewardsAdapter: JsonAdapter<OptInStatus?> =
      moshi.adapter(OptInStatus::class.java, emptySet(), "optOutFromSocialRewards")

  /**
   * Volatile so other threads see a cached constructor; concurrent first reads may each look it
   * up, which only repeats the reflection.
   */
  @Volatile
  private var cachedConstructor: Constructor<ProfileUpdateRequest>? = null

  override fun toJson(writer: JsonWriter, value: ProfileUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null pair actually appears
    // depends on the writer's serializeNulls setting.
    writer.name("full_name")
    stringAdapter.toJson(writer, value.full_name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("optedForPromotionalSms")
    booleanAdapter.toJson(writer, value.optedForPromotionalSms)
    writer.name("optedForPromotionalEmail")
    booleanAdapter.toJson(writer, value.optedForPromotionalEmail)
    writer.name("optOutFromSocialRewards")
    rewardsAdapter.toJson(writer, value.optOutFromSocialRewards)
    writer.endObject()
  }

  /**
   * A key present with a null value still clears its mask bit, while a missing key leaves the bit
   * set, and only the mask decides whether defaults apply.
   */
  override fun fromJson(reader: JsonReader): ProfileUpdateRequest {
    var fullName: String? = null
    var email: String? = null
    var dob: String? = null
    var gender: String? = null
    var optedForPromotionalSms: Boolean? = null
    var optedForPromotionalEmail: Boolean? = null
    var optOutFromSocialRewards: OptInStatus? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullName = stringAdapter.fromJson(reader)
          // Case n clears bit n, so bits 0 to 6 stand for the seven properties in option order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dob = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          gender = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          optedForPromotionalSms = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          optedForPromotionalEmail = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          optOutFromSocialRewards = rewardsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with only the low seven bits cleared, meaning every property was present
    // and no default is needed; for example {"email":"a"} leaves mask0 at 0xfffffffd and takes the
    // reflective branch.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters match.
      ProfileUpdateRequest(
          full_name = fullName,
          email = email,
          dob = dob,
          gender = gender,
          optedForPromotionalSms = optedForPromotionalSms,
          optedForPromotionalEmail = optedForPromotionalEmail,
          optOutFromSocialRewards = optOutFromSocialRewards
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which
      // fills missing-optional-property defaults using Kotlin default
      // values.
      val localConstructor: Constructor<ProfileUpdateRequest> = this.cachedConstructor
          ?: ProfileUpdateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, OptInStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Seven property types plus the int mask and the marker type of a Kotlin defaults
              // constructor; this list must follow the data class's parameters.
              this.cachedConstructor = it
          }
      // Set bits in mask0 tell the defaults constructor which arguments to replace with declared
      // defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          fullName,
          email,
          dob,
          gender,
          optedForPromotionalSms,
          optedForPromotionalEmail,
          optOutFromSocialRewards,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProfileUpdateRequest").append(')')
  }
}
