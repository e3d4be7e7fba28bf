/*
 * Reads and writes ReferralV3QueueModel as one JSON object in a single streaming pass. Keys are
 * matched against a fixed option table whose indices drive fromJson, and each value goes to an
 * adapter from the Moshi instance. The model is built only after the object closes, and toJson
 * writes the same six keys back in order. All fields are required and non-null.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferralV3QueueModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralV3QueueModel>() {
  /**
   * JSON names differ from Kotlin names here: "currency_symbol" feeds currencySymbol and "data"
   * feeds queueOrderList, while "totalRecords" is camelCase, unlike the rest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency_symbol", "totalRecords",
      "currency_precision", "reward_precision", "data", "ui_texts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencySymbol")

  /**
   * This one Int adapter decodes totalRecords, currencyPrecision and rewardPrecision.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalRecords")

  /**
   * QueueOrder and UITexts are decoded by the adapters that Moshi resolves for those types.
   */
  private val listOfQueueOrderAdapter: JsonAdapter<List<QueueOrder>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QueueOrder::class.java),
      emptySet(), "queueOrderList")

  private val uiTextsAdapter: JsonAdapter<UITexts> = moshi.adapter(UITexts::class.java,
      emptySet(), "uiTexts")

  override fun fromJson(reader: JsonReader): ReferralV3QueueModel {
    var currencySymbol: String? = null
    var totalRecords: Int? = null
    var currencyPrecision: Int? = null
    var rewardPrecision: Int? = null
    var queueOrderList: List<QueueOrder>? = null
    var uiTexts: UITexts? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull and missingProperty take the Kotlin name and then the JSON name, so
        // errors mention both, for example currencySymbol and currency_symbol.
        0 -> currencySymbol = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)

        1 -> totalRecords = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalRecords", "totalRecords", reader)

        2 -> currencyPrecision = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencyPrecision", "currency_precision", reader)

        3 -> rewardPrecision = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardPrecision", "reward_precision", reader)

        // An empty "data" array is accepted and gives an empty list; only JSON null or a missing
        // key fails.
        4 -> queueOrderList = listOfQueueOrderAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("queueOrderList", "data", reader)

        5 -> uiTexts = uiTextsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uiTexts", "ui_texts", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped together with their full value, so new server fields don't
          // break decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Presence is checked only after endObject, so a payload without "ui_texts" is read completely
    // and then fails for uiTexts.
    return ReferralV3QueueModel(
      currencySymbol = currencySymbol ?:
          throw Util.missingProperty("currencySymbol", "currency_symbol", reader),
      totalRecords = totalRecords ?:
          throw Util.missingProperty("totalRecords", "totalRecords", reader),
      currencyPrecision = currencyPrecision ?:
          throw Util.missingProperty("currencyPrecision", "currency_precision", reader),
      rewardPrecision = rewardPrecision ?:
          throw Util.missingProperty("rewardPrecision", "reward_precision", reader),
      queueOrderList = queueOrderList ?:
          throw Util.missingProperty("queueOrderList", "data", reader),
      uiTexts = uiTexts ?:
          throw Util.missingProperty("uiTexts", "ui_texts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralV3QueueModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output key order is fixed by these calls, not by the order in which keys were read.
    writer.beginObject()
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value.currencySymbol)
    writer.name("totalRecords")
    intAdapter.toJson(writer, value.totalRecords)
    writer.name("currency_precision")
    intAdapter.toJson(writer, value.currencyPrecision)
    writer.name("reward_precision")
    intAdapter.toJson(writer, value.rewardPrecision)
    writer.name("data")
    listOfQueueOrderAdapter.toJson(writer, value.queueOrderList)
    writer.name("ui_texts")
    uiTextsAdapter.toJson(writer, value.uiTexts)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReferralV3QueueModel").append(')') }
}
