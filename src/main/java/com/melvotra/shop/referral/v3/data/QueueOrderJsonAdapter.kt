/*
 * Converts QueueOrder values to and from a JSON object with five required keys, using snake_case
 * names in the JSON and camelCase names in error messages. Reading stores each value in a nullable
 * local as its key appears, in any order. Once the object closes, it checks that every key was
 * seen and then calls the constructor. Writing emits the same five keys in a fixed order. The
 * three value adapters are resolved once from the Moshi instance at construction and reused on
 * every call.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QueueOrderJsonAdapter(moshi: Moshi) : JsonAdapter<QueueOrder>() {

    /**
     * The position of a name in this list is the number selectName returns, so the when branches
     * in fromJson must follow this order; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "total_spent",
        "referral_bonus",
        "super_referral_spent_limit"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * One adapter serves all three Double properties; the label passed here names only the first
     * of them.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "totalSpent")

    override fun toJson(writer: JsonWriter, value: QueueOrder?) {
        val value_ = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All five keys are written unconditionally, in the order below, however the object was
        // read.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("total_spent")
        doubleAdapter.toJson(writer, value_.totalSpent)
        writer.name("referral_bonus")
        doubleAdapter.toJson(writer, value_.referralBonus)
        writer.name("super_referral_spent_limit")
        doubleAdapter.toJson(writer, value_.superReferralSpentLimit)
        writer.endObject()
    }

    /**
     * A key that repeats is not rejected: each branch just reassigns its local, so the last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): QueueOrder {
        var id: Int? = null
        var name: String? = null
        var totalSpent: Double? = null
        var referralBonus: Double? = null
        var superReferralSpentLimit: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here, as soon as it is read, instead of being
                    // treated as absent; "id": null throws unexpectedNull, while an omitted id
                    // throws missingProperty after the loop.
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
                        throw Util.unexpectedNull(
                            "superReferralSpentLimit",
                            "super_referral_spent_limit",
                            reader
                        )
                    }
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value, nested objects or arrays included, are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only after the whole object is consumed; for example
        // {"id":1,"name":"a"} gets this far and then fails on total_spent.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (totalSpent == null) {
            throw Util.missingProperty("totalSpent", "total_spent", reader)
        }
        if (referralBonus == null) {
            throw Util.missingProperty("referralBonus", "referral_bonus", reader)
        }
        if (superReferralSpentLimit == null) {
            throw Util.missingProperty(
                "superReferralSpentLimit",
                "super_referral_spent_limit",
                reader
            )
        }
        // The null checks above smart-cast every local to non-null, so they pass straight to the
        // constructor.
        return QueueOrder(
            id = id,
            name = name,
            totalSpent = totalSpent,
            referralBonus = referralBonus,
            superReferralSpentLimit = superReferralSpentLimit
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueueOrder)"
}
