/*
 * Maps Products to and from a JSON object whose one required key, products, holds an array of
 * strings. fromJson skips unknown keys and rejects both a null value and a missing key.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsJsonAdapter(moshi: Moshi) : JsonAdapter<Products>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")
    private val productsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, String::class.java), emptySet(), "products")

    override fun toString(): String = "GeneratedJsonAdapter(Products)"

    /**
     * A null Products value is refused; wrap this adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: Products?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Products {
        reader.beginObject()
        var productsOrNull: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated products key overwrites the earlier list.
                    productsOrNull = productsAdapter.fromJson(reader)
                    if (productsOrNull == null) throw Util.unexpectedNull("products", "products",
                        reader)
                }
            }
        }
        reader.endObject()
        // Absence can only be detected after the loop, because the key may appear anywhere in the
        // object. For example, {} fails here with missingProperty.
        if (productsOrNull === null) throw Util.missingProperty("products", "products", reader)
        return Products(productsOrNull)
    }
}
