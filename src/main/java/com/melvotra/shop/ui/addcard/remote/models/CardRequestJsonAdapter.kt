/*
 * Converts CardRequest to and from a JSON object keyed by its property names, with snake_case
 * names for the expiry fields. Writing emits all seven keys in a fixed order. Reading fills local
 * variables in any order, rejects null for every field except bin, and skips unknown keys. It
 * tracks in a mask whether type and bin appeared, then calls the plain constructor when both did
 * and the reflective default-argument constructor otherwise.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardRequest>() {
  /**
   * Indexes here match the when branches in fromJson, and name, number, cvv and type all share
   * stringAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "expiry_month",
      "expiry_year", "cvv", "type", "bin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This adapter is non-null, so a JSON null for either expiry field makes fromJson throw
   * unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expiry_month")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bin")

  /**
   * Cached after the first read that lacks type or bin, so the reflective lookup is not repeated
   * on later reads.
   */
  @Volatile
  private var constructorRef: Constructor<CardRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CardRequest").append(')') }

  override fun toJson(writer: JsonWriter, value: CardRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("number")
    stringAdapter.toJson(writer, value.number)

    writer.name("expiry_month")
    intAdapter.toJson(writer, value.expiry_month)

    writer.name("expiry_year")
    intAdapter.toJson(writer, value.expiry_year)

    writer.name("cvv")
    stringAdapter.toJson(writer, value.cvv)

    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.name("bin")
    nullableStringAdapter.toJson(writer, value.bin)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CardRequest {
    var name: String? = null
    var number: String? = null
    var expiryMonth: Int? = null
    var expiryYear: Int? = null
    var cvv: String? = null
    var type: String? = null
    var bin: String? = null
    // Bit i corresponds to constructor parameter i. It starts with every bit set, and only bits 5
    // (type) and 6 (bin) are ever cleared, because only those parameters have defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // name
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        }

        // number
        1 -> {
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        }

        // expiry_month
        2 -> {
          expiryMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry_month",
            "expiry_month", reader)
        }

        // expiry_year
        3 -> {
          expiryYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry_year",
            "expiry_year", reader)
        }

        // cvv
        4 -> {
          cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        }

        // type
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
          // Clears bit 5, and only after a non-null type was read, so the later cast of type to
          // String holds.
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        // bin
        6 -> {
          bin = nullableStringAdapter.fromJson(reader)
          // Clears bit 6 even when bin is JSON null, so null is passed explicitly instead of the
          // default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed by name and value, so extra fields from the other side do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the object ends, so a missing name, number, expiry
    // field or cvv throws missingProperty.
    reader.endObject()
    // Both bits 5 and 6 are cleared only when type and bin were both present; for example -1 and
    // 0xffffffdf and 0xffffffbf gives 0xffffff9f.
    if (mask0 == 0xffffff9f.toInt()) {
      return CardRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        expiry_month = expiryMonth ?: throw Util.missingProperty("expiry_month", "expiry_month",
            reader),
        expiry_year = expiryYear ?: throw Util.missingProperty("expiry_year", "expiry_year", reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        type = type as String,
        bin = bin,
      )
    } else {
      // With type present but bin absent, the mask is 0xffffffdf. Bit 6 is still set, so the
      // default-argument constructor supplies bin's default. Its signature is the seven
      // properties, then the int mask, then the marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CardRequest> = this.constructorRef ?:
          CardRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        number ?: throw Util.missingProperty("number", "number", reader),
        expiryMonth ?: throw Util.missingProperty("expiry_month", "expiry_month", reader),
        expiryYear ?: throw Util.missingProperty("expiry_year", "expiry_year", reader),
        cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        type,
        bin,
        mask0,
        null,
      )
    }
  }
}
