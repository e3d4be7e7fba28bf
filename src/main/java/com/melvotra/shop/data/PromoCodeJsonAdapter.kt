/*
 * Converts PromoCode to and from a JSON object that holds a single "code" string. toJson writes
 * only that field. fromJson matches each name against options, keeps the last "code" value it
 * sees, and skips any other name together with its value. It builds PromoCode only after
 * endObject, so input with no code key fails instead of producing an object.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PromoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCode>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    override fun toString(): String = "GeneratedJsonAdapter(PromoCode)"
    override fun toJson(writer: JsonWriter, value: PromoCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PromoCode {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, before the missing-property check
                // below can run.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoCode(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }
}
