/*
 * Converts SponsoredProduct to and from JSON with keys auctionId and bidId. Both are optional, so
 * reading never throws over absent or null values, and an empty object gives two null fields.
 * Unknown keys are skipped and a repeated key keeps its last value.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SponsoredProductJsonAdapter(moshi: Moshi) : JsonAdapter<SponsoredProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "bidId")

  /**
   * Declared with a nullable type because both properties accept null; one adapter serves both
   * keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "auctionId")

  override fun fromJson(reader: JsonReader): SponsoredProduct {
    var auctionId: String? = null
    var bidId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> auctionId = nullableStringAdapter.fromJson(reader)
        1 -> bidId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SponsoredProduct(
        auctionId = auctionId,
        bidId = bidId
    )
  }

  override fun toJson(writer: JsonWriter, value: SponsoredProduct?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, whether or not their values are null.
    writer.beginObject()
    writer.name("auctionId")
    nullableStringAdapter.toJson(writer, value.auctionId)
    writer.name("bidId")
    nullableStringAdapter.toJson(writer, value.bidId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SponsoredProduct)"
}
