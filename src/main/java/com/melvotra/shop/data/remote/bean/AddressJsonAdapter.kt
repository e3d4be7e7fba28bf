/*
 * Converts Address to and from JSON objects for Moshi. fromJson reads keys in any order into
 * locals and skips unknown names. It rejects JSON null for the seven required strings. A bit mask
 * records whether postcode and state appeared. After the object closes, it uses the primary
 * constructor if both appeared, and otherwise the reflected default-argument constructor, which
 * fills in the missing ones. toJson writes all nine properties in a fixed order under the same
 * names.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * selectName returns a matched name's position in this list, so the when branches below depend
   * on this order; positions 7 and 8 also serve as the mask bits for postcode and state because
   * they match those parameters' positions in the Address constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_1", "address_2",
      "city", "country", "email", "first_name", "phone", "postcode", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "address_1")

  /**
   * Used only for postcode and state, the two properties that accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "postcode")

  // Cached synthetic constructor that fills in the declared default values.
  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun fromJson(reader: JsonReader): Address {
    var address_1: String? = null
    var address_2: String? = null
    var city: String? = null
    var country: String? = null
    var email: String? = null
    var first_name: String? = null
    var phone: String? = null
    var postcode: String? = null
    var state: String? = null
    // A cleared bit marks a property with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here with unexpectedNull, while an absent key is caught
          // only after the loop, with missingProperty.
          address_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address_1",
              "address_1", reader)
        }
        1 -> {
          address_2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address_2",
              "address_2", reader)
        }
        2 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
        }
        3 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        4 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        5 -> {
          first_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_name",
              "first_name", reader)
        }
        6 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
        }
        7 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          // A JSON null still counts as present: {"postcode": null} stores null and clears bit 7,
          // so the result holds null rather than the empty-string default.
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe7f is -1 with only bits 7 and 8 cleared, so both postcode and state were read; if
    // only postcode came, the mask is 0xffffff7f and the else branch runs.
    if (mask0 == 0xfffffe7f.toInt()) {
      // Every property with a default was present, so the primary constructor is enough.
      return Address(
          address_1 = address_1 ?: throw Util.missingProperty("address_1", "address_1", reader),
          address_2 = address_2 ?: throw Util.missingProperty("address_2", "address_2", reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          country = country ?: throw Util.missingProperty("country", "country", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          first_name = first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          postcode = postcode,
          state = state
      )
    } else {
      // The first call that needs defaults looks this constructor up by reflection and stores it,
      // and later calls reuse it; its parameters are the nine strings, then the int mask, then the
      // marker type.
      val localConstructor: Constructor<Address> = this.constructorRef
          ?: Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in mask0 makes the constructor ignore that argument and use the parameter's
      // default, so a null state with bit 8 set becomes ""; the trailing null fills the marker
      // slot.
      return localConstructor.newInstance(
          address_1 ?: throw Util.missingProperty("address_1", "address_1", reader),
          address_2 ?: throw Util.missingProperty("address_2", "address_2", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          country ?: throw Util.missingProperty("country", "country", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          postcode,
          state,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Address?) {
    // This adapter cannot write a null Address directly; callers that may pass null have to wrap
    // it with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_1")
    stringAdapter.toJson(writer, value.address_1)
    writer.name("address_2")
    stringAdapter.toJson(writer, value.address_2)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.first_name)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }
}
