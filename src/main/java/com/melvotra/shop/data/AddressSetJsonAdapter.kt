/*
 * Converts AddressSet to and from a JSON object with keys warehouse and bannerURL, passing each
 * value to an adapter that is obtained from the given Moshi once, at construction. Reading accepts
 * missing, null and unknown keys, because both properties are nullable.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressSet>() {
  /**
   * The order of these names sets the index that selectName returns, so 0 maps to warehouse and 1
   * to bannerURL. Reordering them requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("warehouse", "bannerURL")

  private val warehouseAdapter: JsonAdapter<WarehouseOperationTimings?> =
      moshi.adapter(WarehouseOperationTimings::class.java, emptySet(), "warehouse")

  private val bannerUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bannerURL")

  override fun fromJson(reader: JsonReader): AddressSet {
    var warehouse: WarehouseOperationTimings? = null
    var bannerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> warehouse = warehouseAdapter.fromJson(reader)
        1 -> bannerUrl = bannerUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so an empty object yields an AddressSet
    // with both fields null. If a key repeats, its last value wins.
    return AddressSet(
        warehouse = warehouse,
        bannerURL = bannerUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressSet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("warehouse")
    warehouseAdapter.toJson(writer, value.warehouse)
    writer.name("bannerURL")
    bannerUrlAdapter.toJson(writer, value.bannerURL)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddressSet)"
}
