/*
 * Converts CarousalConfig to and from JSON for Moshi. Neither property has a default, so fromJson
 * needs no mask or reflected constructor. It reads both keys, skips unknown ones, then calls the
 * primary constructor directly. It fails on a JSON null or a missing key for either property.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class CarousalConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CarousalConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bannerChangeDelay",
      "categoryTopBanners")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "bannerChangeDelay")

  /**
   * Reads and writes the banner list as a JSON array, handing each element to the adapter Moshi
   * resolves for CarousalBanner, so every element follows that adapter's default rules.
   */
  private val listOfCarousalBannerAdapter: JsonAdapter<List<CarousalBanner>> =
      moshi.adapter<List<CarousalBanner>>(Types.newParameterizedType(List::class.java,
      CarousalBanner::class.java), kotlin.collections.emptySet(), "categoryTopBanners")

  override fun fromJson(reader: JsonReader): CarousalConfig {
    var bannerChangeDelay: Int? = null
    var categoryTopBanners: List<CarousalBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerChangeDelay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bannerChangeDelay", "bannerChangeDelay", reader)
        }
        1 -> {
          // An empty array is accepted and gives an empty list; only null or a missing key fails.
          categoryTopBanners = listOfCarousalBannerAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("categoryTopBanners", "categoryTopBanners", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"bannerChangeDelay":3} parses the delay but throws missingProperty for
    // categoryTopBanners here.
    return CarousalConfig(
        bannerChangeDelay = bannerChangeDelay ?: throw Util.missingProperty("bannerChangeDelay",
            "bannerChangeDelay", reader),
        categoryTopBanners = categoryTopBanners ?: throw Util.missingProperty("categoryTopBanners",
            "categoryTopBanners", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CarousalConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bannerChangeDelay")
    intAdapter.toJson(writer, value.bannerChangeDelay)
    writer.name("categoryTopBanners")
    listOfCarousalBannerAdapter.toJson(writer, value.categoryTopBanners)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CarousalConfig").append(')') }
}
