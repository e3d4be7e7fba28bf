/*
 * Converts SocialRewards to and from a JSON object with keys data and totalRecords. The list
 * adapter is built for the parameterized type List<ReferralData>, so Moshi converts each element
 * through the ReferralData adapter. Reading accepts the keys in any order and skips unknown ones,
 * and both values must be present and non-null.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialRewardsJsonAdapter(moshi: Moshi) : JsonAdapter<SocialRewards>() {
  /**
   * selectName returns 0 for data, 1 for totalRecords and -1 for anything else, so reordering this
   * list changes which branch below runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "totalRecords")

  private val nullableListOfReferralDataAdapter: JsonAdapter<List<ReferralData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralData::class.java), emptySet(),
      "referralDataList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalRecords")

  override fun fromJson(reader: JsonReader): SocialRewards {
    var referralDataList: List<ReferralData>? = null
    var totalRecords: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list throws here, while an empty JSON array passes and yields an empty
        // list.
        0 -> referralDataList =
            nullableListOfReferralDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralDataList",
                "data", reader)
        1 -> totalRecords = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecords",
            "totalRecords", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key was absent, its local is still null and missingProperty throws after the whole
    // object has been read.
    return SocialRewards(
        referralDataList = referralDataList ?: throw Util.missingProperty("referralDataList", "data", reader),
        totalRecords = totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialRewards?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfReferralDataAdapter.toJson(writer, value.referralDataList)
    writer.name("totalRecords")
    intAdapter.toJson(writer, value.totalRecords)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SocialRewards)"
}
