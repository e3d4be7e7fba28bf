/*
 * Maps CartEventItem to and from a JSON object with keys cart, action, referenceId and timestamp,
 * each handled by its own adapter taken from Moshi at construction. The action and timestamp keys
 * are required and throw when null or absent. The cart and referenceId keys accept null or
 * absence. The adapter passes every constructor argument explicitly, so it never relies on the
 * defaults. Writing emits all four keys in the same order each time.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.cart.event.EventAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartEventItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CartEventItem>() {
    /**
     * The position in this list is the selectName index used by the when branches: cart 0, action
     * 1, referenceId 2, timestamp 3.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("cart", "action", "referenceId", "timestamp")

    private val cartProductsItemAdapter: JsonAdapter<CartProductsItem> =
            moshi.adapter(CartProductsItem::class.java, emptySet(), "cart")

    private val eventActionAdapter: JsonAdapter<EventAction> =
            moshi.adapter(EventAction::class.java, emptySet(), "action")

    /**
     * The boxed Long type lets referenceId be read and written as null. The timestamp adapter
     * below uses the primitive type because timestamp is required.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "referenceId")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): CartEventItem {
        var cart: CartProductsItem? = null
        var action: EventAction? = null
        var referenceId: Long? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cart = cartProductsItemAdapter.fromJson(reader)
                1 -> action = eventActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                        reader)
                2 -> referenceId = nullableLongAdapter.fromJson(reader)
                // A JSON null timestamp fails immediately here, instead of at construction.
                3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only action and timestamp yields an item whose cart and referenceId
        // are null. An object lacking timestamp throws here.
        return CartEventItem(
                cart = cart,
                action = action ?: throw Util.missingProperty("action", "action", reader),
                referenceId = referenceId,
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartEventItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart")
        cartProductsItemAdapter.toJson(writer, value.cart)
        writer.name("action")
        eventActionAdapter.toJson(writer, value.action)
        writer.name("referenceId")
        nullableLongAdapter.toJson(writer, value.referenceId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartEventItem)"
}
