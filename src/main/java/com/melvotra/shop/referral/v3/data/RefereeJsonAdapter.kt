/*
 * Converts Referee values to and from a JSON object with seven required keys. Reading walks the
 * keys in any order and stores each decoded value in a nullable local. After the object closes, it
 * requires all seven to be present before calling the constructor. Writing emits the keys in a
 * fixed order. Values are decoded by five adapters taken from the Moshi instance at construction,
 * one per value type, so id and referral_bonus share the Int adapter and the two limits and totals
 * share the Double adapter.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.model.status.AccountStatus

class RefereeJsonAdapter(moshi: Moshi) : JsonAdapter<Referee>() {

    /**
     * selectName returns the position of a name in this list, and fromJson's branches 0 to 6
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "referral_bonus",
        "show_remind",
        "super_referral_limit",
        "total_spent",
        "type"
    )
    /**
     * The same adapter also reads referral_bonus, so a fractional bonus such as 2.5 fails while
     * reading instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "showRemind")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "superReferralLimit")
    /**
     * Accepted values for type depend entirely on the adapter Moshi resolves for AccountStatus; if
     * that adapter yields null, branch 6 throws.
     */
    private val typeAdapter: JsonAdapter<AccountStatus> =
        moshi.adapter<AccountStatus>(AccountStatus::class.java, emptySet(), "type")

    override fun toJson(writer: JsonWriter, value: Referee?) {
        val value_ = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every property is written, none omitted, in the order of the options list.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("referral_bonus")
        intAdapter.toJson(writer, value_.referralBonus)
        writer.name("show_remind")
        booleanAdapter.toJson(writer, value_.showRemind)
        writer.name("super_referral_limit")
        doubleAdapter.toJson(writer, value_.superReferralLimit)
        writer.name("total_spent")
        doubleAdapter.toJson(writer, value_.totalSpent)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * A repeated key overwrites its earlier value, because each branch only reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Referee {
        var id: Int? = null
        var name: String? = null
        var referralBonus: Int? = null
        var showRemind: Boolean? = null
        var superReferralLimit: Double? = null
        var totalSpent: Double? = null
        var type: AccountStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A literal null is rejected as soon as it is read, which separates "id": null
                    // (unexpectedNull) from an absent id (missingProperty below).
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
                    referralBonus = intAdapter.fromJson(reader)
                    if (referralBonus == null) {
                        throw Util.unexpectedNull("referralBonus", "referral_bonus", reader)
                    }
                }

                3 -> {
                    // The Boolean adapter accepts only JSON true or false, so a quoted "true" or a
                    // number fails while reading.
                    showRemind = booleanAdapter.fromJson(reader)
                    if (showRemind == null) {
                        throw Util.unexpectedNull("showRemind", "show_remind", reader)
                    }
                }

                4 -> {
                    superReferralLimit = doubleAdapter.fromJson(reader)
                    if (superReferralLimit == null) {
                        throw Util.unexpectedNull(
                            "superReferralLimit",
                            "super_referral_limit",
                            reader
                        )
                    }
                }

                5 -> {
                    totalSpent = doubleAdapter.fromJson(reader)
                    if (totalSpent == null) {
                        throw Util.unexpectedNull("totalSpent", "total_spent", reader)
                    }
                }

                6 -> {
                    // Reaching here means the AccountStatus adapter consumed the value; the null
                    // check covers both a JSON null and an adapter that maps a value to null.
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                -1 -> {
                    // An unknown name is left unconsumed by selectName, so it is skipped first and
                    // then its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are reported only after the closing brace, and in the order of these
        // checks; an object lacking both name and type reports name.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (referralBonus == null) {
            throw Util.missingProperty("referralBonus", "referral_bonus", reader)
        }
        if (showRemind == null) {
            throw Util.missingProperty("showRemind", "show_remind", reader)
        }
        if (superReferralLimit == null) {
            throw Util.missingProperty(
                "superReferralLimit",
                "super_referral_limit",
                reader
            )
        }
        if (totalSpent == null) {
            throw Util.missingProperty("totalSpent", "total_spent", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // Each local has been smart-cast to non-null by the checks above.
        return Referee(
            id = id,
            name = name,
            referralBonus = referralBonus,
            showRemind = showRemind,
            superReferralLimit = superReferralLimit,
            totalSpent = totalSpent,
            type = type
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Referee)"
}
