/*
 * Reads and writes ReferralBonus.Bonus as one JSON object, following the same pattern as the
 * parent adapter. Keys are matched by index against a fixed option table and values go to per-type
 * adapters from Moshi. The object is built only after it closes.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralBonus_BonusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralBonus.Bonus>() {
  /**
   * Indices 0–4 of this table are what the when branches in fromJson switch on, so the order
   * matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type", "alcCredit",
      "completed", "currentValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  /**
   * BonusType has no generated adapter, so this is whatever enum adapter the Moshi instance
   * supplies, and that adapter decides how an unrecognised type string is handled.
   */
  private val bonusTypeAdapter: JsonAdapter<ReferralBonus.Bonus.BonusType> =
      moshi.adapter(ReferralBonus.Bonus.BonusType::class.java, emptySet(), "type")

  /**
   * Shared by alcCredit and currentValue, since both are Doubles.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "alcCredit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "completed")

  override fun fromJson(reader: JsonReader): ReferralBonus.Bonus {
    var value: Int? = null
    var type: ReferralBonus.Bonus.BonusType? = null
    var alcCredit: Double? = null
    var completed: Boolean? = null
    var currentValue: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors for this field name the property "value__" while the JSON key is "value", so
        // messages differ from the Kotlin name.
        0 -> value = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)

        1 -> type = bonusTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)

        2 -> alcCredit = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("alcCredit", "alcCredit", reader)

        3 -> completed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completed", "completed", reader)

        4 -> currentValue = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentValue", "currentValue", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so an unknown
          // key never leaves the reader out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key among the five throws missingProperty here, so an entry without "currentValue"
    // fails even if the other four were read.
    return ReferralBonus.Bonus(
      value = value ?:
          throw Util.missingProperty("value__", "value", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
      alcCredit = alcCredit ?:
          throw Util.missingProperty("alcCredit", "alcCredit", reader),
      completed = completed ?:
          throw Util.missingProperty("completed", "completed", reader),
      currentValue = currentValue ?:
          throw Util.missingProperty("currentValue", "currentValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralBonus.Bonus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value.value)
    writer.name("type")
    bonusTypeAdapter.toJson(writer, value.type)
    writer.name("alcCredit")
    doubleAdapter.toJson(writer, value.alcCredit)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("currentValue")
    doubleAdapter.toJson(writer, value.currentValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReferralBonus.Bonus").append(')') }
}
