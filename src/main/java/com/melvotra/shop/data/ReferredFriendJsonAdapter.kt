/*
 * Reads and writes ReferredFriend as a JSON object with fullName, socialRewardStatus and points.
 * All three keys are required. Each local starts as null to mean not seen; after the object ends,
 * any that is still null raises missingProperty, while an explicit JSON null raises unexpectedNull
 * at once. pointsString is never read or written, so every parsed instance carries its default.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferredFriendJsonAdapter(moshi: Moshi) : JsonAdapter<ReferredFriend>() {

    /**
     * Index 1 maps the key socialRewardStatus to the status property.
     */
    private val options: Options = Options.of("fullName", "socialRewardStatus", "points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "points")

    override fun fromJson(reader: JsonReader): ReferredFriend? {
        // null here means the key has not appeared yet, which is separate from a JSON null value;
        // that case throws in the loop.
        var fullName: String? = null
        var status: String? = null
        var points: Double? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "socialRewardStatus", reader)
                2 -> points = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // These checks run only after endObject, and the first missing key in the order fullName,
        // status, points is the one reported.
        return ReferredFriend(
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            status = status ?: throw Util.missingProperty("status", "socialRewardStatus", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferredFriend?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("socialRewardStatus")
        stringAdapter.toJson(writer, value_.status)
        writer.name("points")
        doubleAdapter.toJson(writer, value_.points)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReferredFriend").append(')')
    }
}
