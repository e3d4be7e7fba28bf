/*
 * Converts ReferralProgram.Requirement to and from a JSON object with the keys required, total and
 * type. fromJson reads the keys in any order into nullable locals and skips unknown ones. Only
 * after endObject does it demand all three. toJson writes them back in options order.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralProgram_RequirementJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralProgram.Requirement>() {

    val options = JsonReader.Options.of("required", "total", "type")
    /**
     * A single primitive int adapter serves both required and total.
     */
    val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "required")
    val typeAdapter = moshi.adapter<ReferralProgram.Requirement.RequirementType>(ReferralProgram.Requirement.RequirementType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ReferralProgram.Requirement {
        reader.beginObject()

        var required: Int? = null
        var total: Int? = null
        var type: ReferralProgram.Requirement.RequirementType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"required":3,"total":1,"type":"TOTAL_ORDER"}, the three branches fill the
                // locals in turn; a null for any of them throws unexpectedNull at once.
                0 -> required = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments follow the constructor order, and a key that never appeared throws
        // missingProperty here.
        return ReferralProgram.Requirement(
            required ?: throw Util.missingProperty("required", "required", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralProgram.Requirement?) {
        // A null Requirement is refused; wrap this adapter with nullSafe() to write null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("required")
        intAdapter.toJson(writer, value.required)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralProgram.Requirement)"
}
