/*
 * Converts the JSON object holding a "data" array to and from WareHouseLocationAreas, handing each
 * array element to the WareHouseData adapter that Moshi supplies. Reading skips extra names but
 * requires data to be present and non-null, and writing always emits the single data field.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [WareHouseLocationAreas].
 */
class WareHouseLocationAreasJsonAdapter(moshi: Moshi) : JsonAdapter<WareHouseLocationAreas>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data")

  /**
   * Resolved once from the Moshi instance passed in, so element decoding follows whatever adapter
   * that instance has for WareHouseData.
   */
  private val listAdapter: JsonAdapter<List<WareHouseData>> =
      moshi.adapter<List<WareHouseData>>(Types.newParameterizedType(List::class.java,
      WareHouseData::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): WareHouseLocationAreas {
    var data: List<WareHouseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, while an absent key is caught only after the object
        // closes; if data appears twice, the last value wins.
        0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WareHouseLocationAreas(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WareHouseLocationAreas?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WareHouseLocationAreas").append(')')
    }
}
