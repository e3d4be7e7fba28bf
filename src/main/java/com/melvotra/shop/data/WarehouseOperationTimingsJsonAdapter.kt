/*
 * Reads and writes WarehouseOperationTimings as a flat JSON object with six named fields. The four
 * time strings are mandatory and non-null, while warehouseIds and id accept null or absence.
 * fromJson collects fields into locals in any order and builds the object only after endObject, so
 * missing-field checks run once all input is seen. toJson writes every field in declaration order,
 * including nulls.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [WarehouseOperationTimings].
 */
class WarehouseOperationTimingsJsonAdapter(moshi: Moshi) : JsonAdapter<WarehouseOperationTimings>() {
  /**
   * Positions in this list are the numbers matched in fromJson, so reordering the names here
   * requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "deliveryStartTime",
    "deliveryEndTime",
    "operationStartTime",
    "operationEndTime",
    "warehouseIds",
    "id")

  /**
   * Shared by all four time fields, and its result is null-checked at each use, unlike the
   * nullable adapters below.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "deliveryStartTime")

  private val warehouseIdsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "warehouseIds")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): WarehouseOperationTimings {
    var deliveryStartTime: String? = null
    var deliveryEndTime: String? = null
    var operationStartTime: String? = null
    var operationEndTime: String? = null
    var warehouseIds: List<String>? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of a known name or -1; for example, a key "id" selects
      // branch 5.
      when (reader.selectName(options)) {
        0 -> deliveryStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deliveryStartTime", "deliveryStartTime", reader)
        1 -> deliveryEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deliveryEndTime", "deliveryEndTime", reader)
        2 -> operationStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "operationStartTime", "operationStartTime", reader)
        3 -> operationEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "operationEndTime",
            "operationEndTime", reader)
        // No null check here: JSON null and a missing key both leave warehouseIds null.
        4 -> warehouseIds = warehouseIdsAdapter.fromJson(reader)
        5 -> id = idAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value moves the reader to the next entry, so an unknown key and
          // its value are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each mandatory field that never appeared raises a missing-property error naming it, checked
    // in declaration order, so the first absent field is the one reported.
    return WarehouseOperationTimings(
        deliveryStartTime = deliveryStartTime ?: throw Util.missingProperty("deliveryStartTime",
            "deliveryStartTime", reader),
        deliveryEndTime = deliveryEndTime ?: throw Util.missingProperty("deliveryEndTime",
            "deliveryEndTime", reader),
        operationStartTime = operationStartTime ?: throw Util.missingProperty("operationStartTime",
            "operationStartTime", reader),
        operationEndTime = operationEndTime ?: throw Util.missingProperty("operationEndTime",
            "operationEndTime", reader),
        warehouseIds,
        id
    )
  }

  /**
   * Throws for a null value rather than writing JSON null; nullSafe() wraps the adapter for
   * nullable use.
   */
  override fun toJson(writer: JsonWriter, value: WarehouseOperationTimings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryStartTime")
    stringAdapter.toJson(writer, value.deliveryStartTime)
    writer.name("deliveryEndTime")
    stringAdapter.toJson(writer, value.deliveryEndTime)
    writer.name("operationStartTime")
    stringAdapter.toJson(writer, value.operationStartTime)
    writer.name("operationEndTime")
    stringAdapter.toJson(writer, value.operationEndTime)
    writer.name("warehouseIds")
    warehouseIdsAdapter.toJson(writer, value.warehouseIds)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WarehouseOperationTimings").append(')')
    }
}
