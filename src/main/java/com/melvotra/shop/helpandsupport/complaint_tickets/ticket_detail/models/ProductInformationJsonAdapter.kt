/*
 * Converts ProductInformation to and from a JSON object with the keys productId, imageUrl and
 * title. The constructor looks up one Int adapter and one String adapter from the given Moshi
 * instance, and both fromJson and toJson reuse them on every call. Reading stores each known key
 * in a local variable and skips unknown keys. The object is built only after the closing brace, so
 * a missing or null required key fails with a Moshi data exception that names the key.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductInformation>() {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "imageUrl", "title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "productId")

    /**
     * Shared by imageUrl and title, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ProductInformation {
        var productId: Int? = null
        var imageUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped; for example, an extra key "price": 5 is
                    // dropped and parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    productId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productId",
                            "productId",
                            reader,
                        )

                1 ->
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)

                2 ->
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        return ProductInformation(
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProductInformation?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        intAdapter.toJson(writer, value.productId)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ProductInformation")
            append(')')
        }
}
