/*
 * Converts ComplaintImageResponseURL to and from a JSON object. Its only key, urls, is required
 * and holds an array of strings.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComplaintImageResponseURLJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintImageResponseURL>() {

    private val options: JsonReader.Options = JsonReader.Options.of("urls")

    /**
     * Built from a parameterized List<String> type, so Moshi supplies a list adapter that reads
     * each element as a string.
     */
    private val urlsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "urls"
    )

    override fun fromJson(reader: JsonReader): ComplaintImageResponseURL {
        var urls: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null urls value throws. An empty array is accepted and yields an empty list.
                0 -> urls = urlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "urls",
                    "urls",
                    reader
                )
                -1 -> {
                    // Any other key is dropped along with its value, so extra fields in the
                    // response do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent urls key fails here, after endObject, instead of defaulting to an empty list.
        return ComplaintImageResponseURL(
            urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ComplaintImageResponseURL?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urls")
        urlsAdapter.toJson(writer, value.urls)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintImageResponseURL)"
    }
}
