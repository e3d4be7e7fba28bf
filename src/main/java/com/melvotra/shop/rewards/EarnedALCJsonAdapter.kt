/*
 * Converts EarnedALC to and from a JSON object with one field, alc, and hands the number itself to
 * a Double adapter taken from the Moshi instance. Reading fills a nullable local while scanning
 * names, then builds the object only after endObject, so where alc appears among other fields
 * doesn't matter.
 */
package com.melvotra.shop.rewards

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarnedALCJsonAdapter(moshi: Moshi) : JsonAdapter<EarnedALC>() {
    /**
     * selectName returns 0 for alc and -1 for any other name.
     */
    private val options = JsonReader.Options.of("alc")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "alc")

    override fun toString(): String = "GeneratedJsonAdapter(EarnedALC)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EarnedALC {
        var alc: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for alc is rejected instead of stored, and a repeated alc keeps
                    // the last value read.
                    alc = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alc", "alc", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without alc, such as {}, fails here instead of producing a default.
        return EarnedALC(
            alc = alc ?: throw Util.missingProperty("alc", "alc", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EarnedALC?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alc")
        doubleAdapter.toJson(writer, value_.alc)
        writer.endObject()
    }
}
