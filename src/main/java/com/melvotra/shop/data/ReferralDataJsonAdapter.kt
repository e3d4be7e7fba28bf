/*
 * Converts ReferralData to and from a JSON object of seven keys, using one adapter per value type
 * and a separate nullable adapter for latest_rewards_date. fromJson requires the other six keys
 * and accepts latest_rewards_date missing or null. It skips unknown keys and ignores pointsString
 * entirely, so a parsed instance gets that property's empty-string default.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contact",
            "firstName", "id", "isTypeORMEntity", "lastName", "points", "latest_rewards_date")
    /**
     * Shared by contact, firstName and lastName. Unlike nullableStringAdapter below, its results
     * are null-checked at each call, so a JSON null is rejected for those fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contact")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isTypeORMEntity")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "points")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "latestRewardsDate")
    override fun toString(): String = "GeneratedJsonAdapter(ReferralData)"
    override fun toJson(writer: JsonWriter, value: ReferralData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contact")
        stringAdapter.toJson(writer, value.contact)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("isTypeORMEntity")
        booleanAdapter.toJson(writer, value.isTypeORMEntity)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("points")
        doubleAdapter.toJson(writer, value.points)
        // The JSON names are fixed strings throughout this adapter, so renaming a Kotlin property
        // leaves the wire names unchanged.
        writer.name("latest_rewards_date")
        nullableStringAdapter.toJson(writer, value.latestRewardsDate)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReferralData {
        var contact: String? = null
        var firstName: String? = null
        var id: Int? = null
        var isTypeORMEntity: Boolean? = null
        var lastName: String? = null
        var points: Double? = null
        // Unlike the six locals above, null is a valid final value here, so no missing-property
        // check follows for it.
        var latestRewardsDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact", "contact", reader)
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)
                // Example: {"id": null} throws unexpectedNull here, while an object with no id key
                // gets through the loop and throws missingProperty at construction.
                2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> isTypeORMEntity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTypeORMEntity",
                        "isTypeORMEntity", reader)
                4 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                5 -> points = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                // No null check here: a JSON null and an absent key both leave latestRewardsDate
                // null.
                6 -> latestRewardsDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so when several keys are missing the
        // error names the first one, contact before firstName and so on.
        return ReferralData(
            contact = contact ?: throw Util.missingProperty("contact", "contact", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isTypeORMEntity = isTypeORMEntity ?: throw Util.missingProperty("isTypeORMEntity", "isTypeORMEntity",
                    reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
            latestRewardsDate = latestRewardsDate
        )
    }
}
