/*
 * Converts NotifyRequest to and from JSON with Moshi. Reading matches each key to a slot by index
 * and checks at the end that every required field arrived. Writing always emits all four fields in
 * a fixed order. One Long adapter serves both ID fields.
 */
package com.melvotra.shop.ui.notify.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotifyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyRequest>() {
  /**
   * Option order fixes the indices 0 to 3 that fromJson's when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "warehouseId",
      "megaGroupId", "units")

  /**
   * Shared by productId and warehouseId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "megaGroupId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "units")

  override fun toString(): String = "GeneratedJsonAdapter(NotifyRequest)"

  override fun fromJson(reader: JsonReader): NotifyRequest {
    // Nullable locals tell a field that never appeared apart from one that was read.
    var productId: Long? = null
    var warehouseId: Long? = null
    var megaGroupId: String? = null
    var units: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is simply read again, so the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull.
        0 -> productId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "productId", reader)
        1 -> warehouseId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
        // Only megaGroupId may be null or absent, and it then stays null.
        2 -> megaGroupId = stringAdapter.fromJson(reader)
        3 -> units = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("units", "units", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty, for example
    // {"productId":5,"units":1} fails on warehouseId.
    return NotifyRequest(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        warehouseId = warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
        megaGroupId = megaGroupId,
        units = units ?: throw Util.missingProperty("units", "units", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotifyRequest?) {
    // A null value is refused here, and nullSafe() must wrap the adapter to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    longAdapter.toJson(writer, value_.productId)
    writer.name("warehouseId")
    longAdapter.toJson(writer, value_.warehouseId)
    writer.name("megaGroupId")
    // A null megaGroupId goes through stringAdapter as a null, so whether the key appears depends
    // on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.megaGroupId)
    writer.name("units")
    intAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
