/*
 * Converts a ComplaintSubReason to and from a JSON object with keys id and title, both required
 * and non-null. Reading keeps values in nullable locals while scanning keys, skips unknown ones,
 * and builds the object once the JSON object ends.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/* ktlint-disable */
// @formatter:off
@Suppress("DEPRECATION", "ACCIDENTAL_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "CANNOT_INFER_PARAMETER_TYPE", "UPPER_BOUND_VIOLATED")
class ComplaintSubReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintSubReason>() {

    /**
     * Index 0 is id and index 1 is title, and fromJson's branches match these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(ComplaintSubReason)"

    override fun toJson(writer: JsonWriter, value_: ComplaintSubReason?) {
        if (value_ == null) {
            // A null value is rejected here, while wrapping this adapter with nullSafe writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ComplaintSubReason {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        var nameIndex: Int
        while (reader.hasNext()) {
            nameIndex = reader.selectName(options)

            // An unknown key yields -1 and is skipped together with its whole value, nested
            // objects included.
            when (nameIndex) {
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws at once, so only a missing key reaches the check
                    // after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)

                }
            }
        }

        reader.endObject()
        // With {"id": 3} alone, title stays null and missingProperty throws for title.
        return ComplaintSubReason(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }
}
