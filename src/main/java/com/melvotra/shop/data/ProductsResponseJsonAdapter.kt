/*
 * Maps ProductsResponse to and from a JSON object with two required keys, nextPage and products.
 * fromJson collects both in any order and skips unknown keys. It throws if either value is an
 * explicit null or either key is absent. toJson always writes both keys.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextPage", "products")
    /**
     * Obtained from moshi once at construction and reused for every read and write.
     */
    private val nextPageAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "nextPage")

    private val productsAdapter: JsonAdapter<List<ProductGroup>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ProductGroup::class.java), emptySet(),
        "products")

    override fun toString(): String = "GeneratedJsonAdapter(ProductsResponse)"

    override fun toJson(writer: JsonWriter, value_: ProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextPage")
        nextPageAdapter.toJson(writer, value_.nextPage)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProductsResponse {
        reader.beginObject()
        // Null here means the key has not been seen yet. The checks after the loop turn that state
        // into missingProperty errors.
        var nextPage: Boolean? = null
        var productsOrNull: List<ProductGroup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextPage = nextPageAdapter.fromJson(reader)
                    // An explicit null is rejected here, separately from a missing key.
                    if (nextPage === null) throw Util.unexpectedNull("nextPage", "nextPage", reader)
                }
                1 -> {
                    productsOrNull = productsAdapter.fromJson(reader)
                    if (productsOrNull == null) throw Util.unexpectedNull("products", "products", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"products": []} passes the loop but fails here, naming nextPage. Because the
        // checks run in this order, an object missing both keys reports nextPage.
        if (nextPage === null) throw Util.missingProperty("nextPage", "nextPage", reader)
        if (productsOrNull === null) throw Util.missingProperty("products", "products", reader)
        return ProductsResponse(nextPage, productsOrNull)
    }
}
