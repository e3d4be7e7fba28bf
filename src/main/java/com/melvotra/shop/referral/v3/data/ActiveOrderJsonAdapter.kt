/*
 * Reads and writes ActiveOrder as a JSON object through Moshi, handing each field to a primitive
 * or String adapter obtained from the Moshi instance. The index of each key in options matches a
 * when branch in fromJson, so reordering one without the other sends values to the wrong fields.
 * Parsing collects values into nullable locals, rejects an explicit JSON null at once, and rejects
 * an absent key only after the object is closed.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveOrderJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveOrder>() {
    val options = JsonReader.Options.of(
        "id",
        "name",
        "total_spent",
        "referral_bonus",
        "super_referral_spent_limit",
        "alcs_earned"
    )

    /**
     * javaPrimitiveType requests the int adapter, and the last argument names the property in
     * Moshi's error messages.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This one double adapter is shared by the three Double fields, even though it is labelled
     * totalSpent.
     */
    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalSpent")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "alcEarned")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ActiveOrder" + ")"

    override fun toJson(writer: JsonWriter, value: ActiveOrder?) {
        // A null order throws instead of writing JSON null; callers that need nulls wrap the
        // adapter with nullSafe().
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
        writer.name("total_spent")
        // Keys are written in constructor order, using the same names as the @Json annotations, so
        // output read back through fromJson rebuilds an equal object.
        doubleAdapter.toJson(writer, value_.totalSpent); writer.name("referral_bonus")
        doubleAdapter.toJson(writer, value_.referralBonus); writer.name("super_referral_spent_limit")
        doubleAdapter.toJson(writer, value_.superReferralSpentLimit); writer.name("alcs_earned")
        booleanAdapter.toJson(
            writer,
            value_.alcEarned,

            )

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActiveOrder {
        var id: Int? = null
        var name: String? = null
        var totalSpent: Double? = null
        var referralBonus: Double? = null
        var superReferralSpentLimit: Double? = null
        var alcEarned: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned. For example,
                    // in {"id":1,"extra":[1,2],"name":"a"}, the whole extra array is passed over
                    // before name is read.
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit "id": null fails here, and the error names both the Kotlin
                    // property and the JSON key.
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
                    totalSpent = doubleAdapter.fromJson(reader)
                    if (totalSpent == null) {
                        throw Util.unexpectedNull("totalSpent", "total_spent", reader)
                    }
                }
                3 -> {
                    referralBonus = doubleAdapter.fromJson(reader)
                    if (referralBonus == null) {
                        throw Util.unexpectedNull("referralBonus", "referral_bonus", reader)
                    }
                }
                4 -> {
                    superReferralSpentLimit = doubleAdapter.fromJson(reader)
                    if (superReferralSpentLimit == null) {
                        throw Util.unexpectedNull("superReferralSpentLimit",
                            "super_referral_spent_limit",
                            reader)
                    }
                }
                5 -> {
                    alcEarned = booleanAdapter.fromJson(reader)
                    if (alcEarned == null) {
                        throw Util.unexpectedNull("alcEarned", "alcs_earned", reader)
                    }
                }

            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null. For example, an object without
        // alcs_earned throws missingProperty for alcEarned. A duplicated key keeps its last value.
        return ActiveOrder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            totalSpent = totalSpent ?: throw Util.missingProperty("totalSpent", "total_spent", reader),
            referralBonus = referralBonus
                ?: throw Util.missingProperty("referralBonus", "referral_bonus", reader),
            superReferralSpentLimit = superReferralSpentLimit
                ?: throw Util.missingProperty("superReferralSpentLimit", "super_referral_spent_limit", reader),
            alcEarned = alcEarned ?: throw Util.missingProperty("alcEarned", "alcs_earned", reader)
        )
    }
}
