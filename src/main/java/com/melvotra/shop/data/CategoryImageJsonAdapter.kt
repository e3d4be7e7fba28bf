/*
 * Converts CategoryImage to and from a JSON object with the keys alt and src. fromJson accepts the
 * keys in any order, leaves an absent key as null and skips unknown keys. toJson always writes
 * both keys in a fixed order. One shared nullable string adapter handles both fields.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [CategoryImage]
 */
class CategoryImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alt",  "src")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "alt")

    override fun fromJson(reader: JsonReader): CategoryImage {
        var altText: String? = null
        var srcUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0 is alt and 1 is src; any other
            // name gives -1, and its value is skipped so the reader stays on the next key.
            when (reader.selectName(options)) {
                0 -> altText = stringAdapter.fromJson(reader)
                1 -> srcUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryImage(altText, srcUrl)
    }

    override fun toJson(writer: JsonWriter, value: CategoryImage?) {
        // A null value throws here rather than writing JSON null; a caller that needs null support
        // wraps this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, value.alt)
        writer.name("src")
        stringAdapter.toJson(writer, value.src)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryImage)"
}
