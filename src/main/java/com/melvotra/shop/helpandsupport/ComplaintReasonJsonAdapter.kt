/*
 * Converts ComplaintReason to and from JSON with Moshi. fromJson reads keys by index and rejects
 * JSON null for id, title, type and complainSubReasons. It clears a mask bit when the defaulted
 * title (bit 1) or type (bit 2) arrives. With both present it calls the constructor directly;
 * otherwise a cached Kotlin default-argument constructor gets the mask, so "" or "Technical" fill
 * the gaps. id and complainSubReasons have no default and must appear on either path.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComplaintReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintReason>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "title", "type", "typeConfig", "iconUrl", "complainSubReasons")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType!!, emptySet(),
     "id"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
     "title"
  )

  private val productTypeConfigAdapter: JsonAdapter<ProductTypeConfig?> =
      moshi.adapter(ProductTypeConfig::class.java, emptySet(), "typeConfig")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "iconUrl"
  )

  /**
   * The parameterized List type makes Moshi parse each element with its ComplaintSubReason
   * adapter.
   */
  private val subReasonListAdapter: JsonAdapter<List<ComplaintSubReason>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ComplaintSubReason::class.java),
          emptySet(),
          "complainSubReasons"
      )

  @Volatile
  private var constructorRef: Constructor<ComplaintReason>? = null

  override fun toJson(writer: JsonWriter, value: ComplaintReason?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("typeConfig")
    productTypeConfigAdapter.toJson(writer, value.typeConfig)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("complainSubReasons")
    subReasonListAdapter.toJson(writer, value.complainSubReasons)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ComplaintReason {
    // The mask starts with every bit set. Bits for parameters without defaults, such as bit 0 for
    // id, are never cleared, and the synthetic constructor ignores them.
    var mask0 = -1
    reader.beginObject()
    var id: Long? = null
    var title: String? = null
    var type: String? = null
    var typeConfig: ProductTypeConfig? = null
    var iconUrl: String? = null
    var complainSubReasons: List<ComplaintSubReason>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // unexpectedNull reports a key that is present with JSON null, unlike missingProperty
          // below, which reports an absent key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
          // typeConfig and iconUrl are nullable and have no default, so they take no mask bit and
          // null passes through.
          3 -> typeConfig = productTypeConfigAdapter.fromJson(reader)
          4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        5 -> {
          complainSubReasons = subReasonListAdapter.fromJson(reader)
          if (complainSubReasons == null) {
            throw Util.unexpectedNull(
              "complainSubReasons", "complainSubReasons", reader)
          }
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff9.toInt()) {
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      // Unboxes the Long for the primitive id parameter.
      val id2 = id.toLong()
      if (complainSubReasons == null) {
        throw Util.missingProperty("complainSubReasons","complainSubReasons", reader)
      }
       ComplaintReason(id2, title as String, type as String, typeConfig, iconUrl, complainSubReasons)
    } else {
      // Example: without "title", only bit 2 is cleared, giving 0xfffffffb, so this branch runs
      // and bit 1 makes Kotlin use "". The parameter list must match the synthetic signature: the
      // declared types, then the Int mask, then the marker.
      val localConstructor: Constructor<ComplaintReason> = this.constructorRef ?:
          ComplaintReason::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, ProductTypeConfig::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, and the mask and a null marker close the
      // list.
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title,
        type,
        typeConfig,
        iconUrl,
        complainSubReasons ?: throw Util.missingProperty("complainSubReasons",
            "complainSubReasons", reader),
          mask0,
          null
      )
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(ComplaintReason)"
}
