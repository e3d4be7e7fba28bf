/*
 * Serializes MetaModel to a JSON object with "key" and "value" and parses it back. Two String
 * adapters come from Moshi, one for the required key and one for the nullable value. fromJson
 * fills one local per key while scanning, then builds the MetaModel once the object is closed.
 * Unknown keys are skipped.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MetaModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaModel>() {
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "key",
            "value",
        )

    val keyAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )

    /**
     * Typed String? because value may be null; reading JSON null through it is not an error.
     */
    val valueAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MetaModel").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MetaModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): MetaModel {
        var key: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike value, a JSON null key throws unexpectedNull at once, naming the key.
                0 ->
                    key =
                        keyAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("key", "key", reader)

                1 ->
                    value = valueAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "key" fails here with missingProperty; one without "value" yields
        // value = null, so {"key": "a"} becomes MetaModel("a", null).
        return MetaModel(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value,
        )
    }
}
