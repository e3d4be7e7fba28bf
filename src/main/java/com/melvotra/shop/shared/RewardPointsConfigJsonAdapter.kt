/*
 * Converts RewardPointsConfig to and from a JSON object with three keys. fromJson collects values
 * in nullable locals while scanning keys in any order and skips unknown keys. Once the object
 * closes, it requires multiplierValue and minimumThreshold and lets maximumThreshold stay null.
 * toJson writes all three keys in declaration order.
 */
package com.melvotra.shop.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardPointsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RewardPointsConfig>() {
  private val options: Options = Options.of("multiplierValue", "minimumThreshold",
      "maximumThreshold")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "multiplierValue")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "minimumThreshold")

  /**
   * javaObjectType asks for the boxed Double, so this adapter can return null for a JSON null
   * where doubleAdapter's result is rejected.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "maximumThreshold")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RewardPointsConfig").append(')') }

  public override fun fromJson(reader: JsonReader): RewardPointsConfig {
    var multiplierValue: Int? = null
    var minimumThreshold: Double? = null
    var maximumThreshold: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // multiplierValue
          multiplierValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiplierValue",
              "multiplierValue", reader)
        }
        1 -> {
          // minimumThreshold
          minimumThreshold = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumThreshold",
              "minimumThreshold", reader)
        }
        2 -> {
          // maximumThreshold
          maximumThreshold = nullableDoubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null, and missingProperty throws. A JSON
    // null for these keys was already rejected inside the loop by unexpectedNull.
    return RewardPointsConfig(
        multiplierValue = multiplierValue ?: throw Util.missingProperty("multiplierValue",
            "multiplierValue", reader),
        minimumThreshold = minimumThreshold ?: throw Util.missingProperty("minimumThreshold",
            "minimumThreshold", reader),
        maximumThreshold = maximumThreshold
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardPointsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("multiplierValue")
    intAdapter.toJson(writer, value_.multiplierValue)
    writer.name("minimumThreshold")
    doubleAdapter.toJson(writer, value_.minimumThreshold)
    writer.name("maximumThreshold")
    // A null maximumThreshold goes through the nullable adapter rather than being skipped, so the
    // key is handed to the writer in every case.
    nullableDoubleAdapter.toJson(writer, value_.maximumThreshold)
    writer.endObject()
  }
}
