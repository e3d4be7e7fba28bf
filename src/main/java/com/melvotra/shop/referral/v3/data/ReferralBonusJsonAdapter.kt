/*
 * Reads and writes ReferralBonus as a single JSON object in one streaming pass. fromJson matches
 * each key against a fixed option table, hands the value to a per-type adapter from the Moshi
 * instance, and builds the data class only once the object is closed. toJson writes the six fields
 * back in a fixed order under the same names. Every field is required and non-null.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReferralBonusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralBonus>() {
  /**
   * selectName returns a position in this list, so the when branches 0–5 in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "challengeCompleted",
      "referrerAward",
      "currencyCode",
      "currencyPrecision",
      "rewardPrecision",
      "bonuses",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "challengeCompleted")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "referrerAward")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * This one Int adapter serves both currencyPrecision and rewardPrecision.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currencyPrecision")

  /**
   * Each element of the bonus list is decoded by the adapter that Moshi resolves for
   * ReferralBonus.Bonus.
   */
  private val listOfBonusAdapter: JsonAdapter<List<ReferralBonus.Bonus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralBonus.Bonus::class.java),
      emptySet(), "bonuses")

  override fun fromJson(reader: JsonReader): ReferralBonus {
    // Locals start null so that a key which never appears can be told apart from one that was
    // read; a repeated key just overwrites the earlier value.
    var challengeCompleted: Boolean? = null
    var referrerAward: Double? = null
    var currencyCode: String? = null
    var currencyPrecision: Int? = null
    var rewardPrecision: Int? = null
    var bonuses: List<ReferralBonus.Bonus>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null throws here at once, so {"challengeCompleted": null} fails
        // before any later keys are read.
        0 -> challengeCompleted = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("challengeCompleted", "challengeCompleted", reader)

        1 -> referrerAward = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("referrerAward", "referrerAward", reader)

        2 -> currencyCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencyCode", "currencyCode", reader)

        3 -> currencyPrecision = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencyPrecision", "currencyPrecision",
            reader)

        4 -> rewardPrecision = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardPrecision", "rewardPrecision", reader)

        5 -> bonuses = listOfBonusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bonuses", "bonuses", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absence is checked only after endObject, so a payload lacking "bonuses" is read to the end
    // and then fails with missingProperty for bonuses.
    return ReferralBonus(
      challengeCompleted = challengeCompleted ?:
          throw Util.missingProperty("challengeCompleted", "challengeCompleted", reader),
      referrerAward = referrerAward ?:
          throw Util.missingProperty("referrerAward", "referrerAward", reader),
      currencyCode = currencyCode ?:
          throw Util.missingProperty("currencyCode", "currencyCode", reader),
      currencyPrecision = currencyPrecision ?:
          throw Util.missingProperty("currencyPrecision", "currencyPrecision", reader),
      rewardPrecision = rewardPrecision ?:
          throw Util.missingProperty("rewardPrecision", "rewardPrecision", reader),
      bonuses = bonuses ?:
          throw Util.missingProperty("bonuses", "bonuses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralBonus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("challengeCompleted")
    booleanAdapter.toJson(writer, value.challengeCompleted)
    writer.name("referrerAward")
    doubleAdapter.toJson(writer, value.referrerAward)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("currencyPrecision")
    intAdapter.toJson(writer, value.currencyPrecision)
    writer.name("rewardPrecision")
    intAdapter.toJson(writer, value.rewardPrecision)
    writer.name("bonuses")
    listOfBonusAdapter.toJson(writer, value.bonuses)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReferralBonus").append(')') }
}
