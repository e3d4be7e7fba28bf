/*
 * Reads and writes RefundModel as a JSON object whose single key, line_items, holds an array of
 * Product. It uses a parameterized List<Product> adapter that is built once from Moshi. The
 * line_items key is mandatory: reading fails if its value is null or if the key is absent. Any
 * other keys are skipped.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefundModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("line_items")

    private val listOfProductAdapter: JsonAdapter<List<Product>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
                    "line_items")

    override fun fromJson(reader: JsonReader): RefundModel {
        var lineItems: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for line_items throws right here, and the error names the
                // key.
                0 -> lineItems = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line_items",
                        "line_items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If lineItems is still null at this point, the key never appeared. For example, {} throws
        // a missing-property error.
        return RefundModel(
                line_items = lineItems ?: throw Util.missingProperty("line_items", "line_items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefundModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("line_items")
        listOfProductAdapter.toJson(writer, value.line_items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RefundModel)"
}
