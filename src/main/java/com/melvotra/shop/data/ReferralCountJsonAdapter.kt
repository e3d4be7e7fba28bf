/*
 * Maps ReferralCount to and from a JSON object whose keys are the snake_case names in options,
 * each holding an int. One int adapter serves all three fields. fromJson collects values into
 * nullable locals, skips unknown keys, and builds the object after endObject. A JSON null on any
 * key throws immediately, and a key that never appears throws missingProperty, so every parsed
 * instance has all three counts.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralCountJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCount>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("completed_referrals", "in_progress_referrals", "total_referrals")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "completedReferrals")
    override fun toString(): String = "GeneratedJsonAdapter(ReferralCount)"
    override fun toJson(writer: JsonWriter, value: ReferralCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("completed_referrals")
        intAdapter.toJson(writer, value.completedReferrals)
        writer.name("in_progress_referrals")
        intAdapter.toJson(writer, value.inProgressReferrals)
        writer.name("total_referrals")
        intAdapter.toJson(writer, value.totalReferrals)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReferralCount {
        // Null here means the key has not been seen yet. Because a JSON null throws on read, a
        // null left after the loop can only mean the key was absent.
        var completedReferrals: Int? = null
        var inProgressReferrals: Int? = null
        var totalReferrals: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branches 0, 1 and 2 must stay in
            // the same order as the names listed there. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> completedReferrals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedReferrals",
                        "completed_referrals", reader)
                1 -> inProgressReferrals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inProgressReferrals",
                        "in_progress_referrals", reader)
                2 -> totalReferrals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReferrals",
                        "total_referrals", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCount(
            completedReferrals = completedReferrals ?: throw Util.missingProperty("completedReferrals",
                    "completed_referrals", reader),
            inProgressReferrals = inProgressReferrals ?: throw Util.missingProperty("inProgressReferrals",
                    "in_progress_referrals", reader),
            totalReferrals = totalReferrals ?: throw Util.missingProperty("totalReferrals", "total_referrals", reader)
        )
    }
}
