/*
 * Converts AdSalesClickEvent to and from a JSON object with the keys page, productId and
 * auctionId. fromJson loops over the object's keys and routes each by its index in the option
 * table to a field adapter. It skips unknown keys along with their values. After endObject it
 * constructs the event, failing if any of the three is missing or null. toJson writes all three
 * keys in the same order, and the one string adapter serves both page and auctionId.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdSalesClickEventJsonAdapter(moshi: Moshi) : JsonAdapter<AdSalesClickEvent>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("page", "productId", "auctionId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "page")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "productId")

    override fun toString(): String = "GeneratedJsonAdapter(AdSalesClickEvent)"

    override fun fromJson(reader: JsonReader): AdSalesClickEvent {

        var page: String? = null
        var productId: Long? = null
        var auctionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> productId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productId", "productId", reader)
                // auctionId reuses stringAdapter because both String fields need the same non-null
                // handling.
                2 -> auctionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auctionId", "auctionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched values, including nested objects and arrays, are skipped whole, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the object is closed because JSON keys may arrive in any order.
        return AdSalesClickEvent(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            auctionId = auctionId ?: throw Util.missingProperty("auctionId", "auctionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdSalesClickEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        stringAdapter.toJson(writer, value.page)
        writer.name("productId")
        longAdapter.toJson(writer, value.productId)
        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)
        writer.endObject()
    }
}
