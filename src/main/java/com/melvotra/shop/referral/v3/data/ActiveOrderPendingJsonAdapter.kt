/*
 * Reads and writes ActiveOrderPending as a three-key JSON object through Moshi. Each field is
 * delegated to an Int, String or Double adapter taken from the Moshi instance. fromJson matches
 * names against options by index, rejects explicit nulls as it reads, and rejects missing keys
 * once the object ends.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveOrderPendingJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOrderPending>() {
    /**
     * The index of each key here is the case number it hits in fromJson: 0 is id, 1 is name and 2
     * is referral_bonus.
     */
    val options = JsonReader.Options.of(
        "id",
        "name",
        "referral_bonus"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "referralBonus")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ActiveOrderPending" + ")"

    override fun toJson(writer: JsonWriter, value: ActiveOrderPending?) {
        // A null value throws instead of emitting JSON null; nullSafe() is needed to write
        // nullable values.
        val value_ = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(
            writer,
            value_.id,

            )
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value_.name,

            )
        writer.name("referral_bonus")
        doubleAdapter.toJson(
            writer,
            value_.referralBonus,

            )

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActiveOrderPending {
        var id: Int? = null
        var name: String? = null
        var referralBonus: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name not in options, and 0 to 2 select a field.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with its name, so nested objects or arrays
                    // under unknown keys do not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    // A duplicate referral_bonus key simply overwrites the earlier value.
                    referralBonus = doubleAdapter.fromJson(reader)
                    if (referralBonus == null) {
                        throw Util.unexpectedNull("referralBonus", "referral_bonus", reader)
                    }
                }

            }
        }
        reader.endObject()

        // For example, {"id":3,"name":"x"} gets this far with referralBonus still null, so it
        // throws missingProperty for referral_bonus.
        return ActiveOrderPending(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            referralBonus = referralBonus
                ?: throw Util.missingProperty("referralBonus", "referral_bonus", reader)
        )
    }
}
