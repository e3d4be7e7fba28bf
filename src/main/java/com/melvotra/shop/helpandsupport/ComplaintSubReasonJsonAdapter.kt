/*
 * Converts ComplaintSubReason to and from JSON with Moshi, using the same mask scheme. id (bit 0)
 * and title (bit 1) have defaults, while typeConfig and type are nullable, take no bit and are
 * passed as null when absent. When both defaulted keys arrive, the constructor is called directly;
 * otherwise a cached default-argument constructor fills in 0L or "". JSON null for id or title is
 * rejected.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintSubReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintSubReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "typeConfig",
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType!!, emptySet(),
     "id"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
     "title"
  )

  private val typeConfigAdapter: JsonAdapter<PaymentViewTypeConfig?> =
      moshi.adapter(PaymentViewTypeConfig::class.java, emptySet(), "typeConfig")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "type"
  )

  @Volatile
  private var constructorRef: Constructor<ComplaintSubReason>? = null
  override fun toJson(writer: JsonWriter, value: ComplaintSubReason?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("typeConfig")
    typeConfigAdapter.toJson(writer, value.typeConfig)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ComplaintSubReason {
    var mask0 = -1
    reader.beginObject()
    // Starting at 0L keeps this argument non-null for the primitive long slot of the reflective
    // call when "id" is absent. In that case bit 0 makes Kotlin use its default anyway.
    var id: Long? = 0L
    var title: String? = null
    var typeConfig: PaymentViewTypeConfig? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
          2 -> typeConfig = typeConfigAdapter.fromJson(reader)
          3 -> type = typeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"title":"X"} leaves bit 0 set, giving
    // 0xfffffffd, so the reflective branch runs and id becomes 0L.
    val ints = if (mask0 == 0xfffffffc.toInt()) {
      // This cannot throw, because bit 0 is cleared only after a non-null id has been read.
      val id2 = id!!.toLong()
       ComplaintSubReason(
        id = id2,
        title = title as String,
           typeConfig = typeConfig,
           type = type
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ComplaintSubReason> = this.constructorRef ?:
      ComplaintSubReason::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, PaymentViewTypeConfig::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the declared order, then the mask, then null for the marker parameter.
      localConstructor.newInstance(
        id,
        title, typeConfig, type, mask0, null)
    }

    // ints holds the ComplaintSubReason built by whichever branch ran.
    return ints
  }

  override fun toString(): String = "GeneratedJsonAdapter(ComplaintSubReason)"
}
