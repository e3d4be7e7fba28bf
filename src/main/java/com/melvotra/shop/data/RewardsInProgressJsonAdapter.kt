/*
 * Converts RewardsInProgress to and from a JSON object with keys data and totalRecords. Each value
 * goes through a Moshi adapter that the constructor obtains once. Reading accepts the keys in any
 * order and skips unknown keys, then builds the object only if both values were present and
 * non-null. Writing always emits both keys in that fixed order.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsInProgressJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsInProgress>() {
  /**
   * The index order here is what selectName returns in fromJson: 0 means data, 1 means
   * totalRecords and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "totalRecords")

  private val nullableCustomerAndRewardsInfoAdapter:
      JsonAdapter<CustomerAndRewardsInfo> = moshi.adapter(CustomerAndRewardsInfo::class.java, emptySet(),
      "customerAndRewardsInfo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalRecords")

  override fun fromJson(reader: JsonReader): RewardsInProgress {
    var customerAndRewardsInfo: CustomerAndRewardsInfo? = null
    var totalRecords: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for either key
      // throws at once instead of waiting for the final check.
      when (reader.selectName(options)) {
        0 -> customerAndRewardsInfo =
            nullableCustomerAndRewardsInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerAndRewardsInfo",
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
    // A key never seen leaves its local null, so missingProperty throws; for example
    // {"data":{...}} without totalRecords fails here after the whole object has been consumed.
    return RewardsInProgress(
        customerAndRewardsInfo = customerAndRewardsInfo ?: throw Util.missingProperty("customerAndRewardsInfo", "data", reader),
        totalRecords = totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RewardsInProgress?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCustomerAndRewardsInfoAdapter.toJson(writer, value.customerAndRewardsInfo)
    writer.name("totalRecords")
    intAdapter.toJson(writer, value.totalRecords)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RewardsInProgress)"
}
