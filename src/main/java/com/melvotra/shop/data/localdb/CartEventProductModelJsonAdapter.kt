/*
 * Converts CartEventProductModel to and from a JSON object with required id and quantity keys,
 * using primitive long and int adapters taken from Moshi. Both locals start as null so the reader
 * can tell an absent key from a present one. After the loop each local is checked, and a missing
 * one throws. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.melvotra.shop.data.localdb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartEventProductModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CartEventProductModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): CartEventProductModel {
        var id: Long? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5} fails here on quantity. By contrast, {"id":5,"quantity":2,"x":1}
        // builds the model with id 5 and quantity 2, and x is ignored.
        return CartEventProductModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    /**
     * Writes both keys every time, in the order id then quantity.
     */
    override fun toJson(writer: JsonWriter, value: CartEventProductModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartEventProductModel)"
}
