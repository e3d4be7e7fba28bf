/*
 * Converts SponsoredBannerInfo to and from JSON with keys page, bidId and auctionId, using one
 * shared String adapter for all three. Only page is enforced: a null or missing page throws, while
 * bidId and auctionId stay null when absent.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SponsoredBannerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SponsoredBannerInfo>() {
  /**
   * selectName maps page to 0, bidId to 1, auctionId to 2 and unknown keys to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "bidId", "auctionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "page")

  override fun fromJson(reader: JsonReader): SponsoredBannerInfo {
    var page: String? = null
    var bidId: String? = null
    var auctionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        // There is no null check here, so a JSON null and a missing key both leave bidId null; the
        // same holds for auctionId below.
        1 -> bidId = stringAdapter.fromJson(reader)
        2 -> auctionId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SponsoredBannerInfo(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        bidId = bidId,
        auctionId = auctionId
    )
  }

  override fun toJson(writer: JsonWriter, value: SponsoredBannerInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    // All three key names are written on every call, including bidId and auctionId when their
    // values are null.
    stringAdapter.toJson(writer, value.page)
    writer.name("bidId")
    stringAdapter.toJson(writer, value.bidId)
    writer.name("auctionId")
    stringAdapter.toJson(writer, value.auctionId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SponsoredBannerInfo)"
}
