/*
 * Converts Impressions to and from a JSON object with the keys productId and page. fromJson
 * accepts the keys in any order, skips unknown ones and fails if either key is missing or null. It
 * then calls the constructor directly, since neither property has a default.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImpressionsJsonAdapter(moshi: Moshi) : JsonAdapter<Impressions>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("productId", "page")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "productId")

    /**
     * This adapter is typed as a non-null String, yet fromJson still guards its result, so a JSON
     * null for page raises unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "page")

    override fun toJson(writer: JsonWriter, value_: Impressions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        longAdapter.toJson(writer, value_.productId)
        writer.name("page")
        stringAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Impressions {
        // Both values start as null to mean not yet seen. After endObject, a value that is still
        // null means its key was absent, and missingProperty is thrown naming it.
        var productId: Long? = null
        var page: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "productId", reader)
                1 -> page = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)
            }
        }
        reader.endObject()
        return Impressions(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Impressions)"
    }
}
