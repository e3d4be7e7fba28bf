/*
 * Converts CartProductsItem to and from a JSON object with the keys amount and items. fromJson
 * reads both keys in any order and skips any other keys. Both fields are required. A JSON null
 * throws unexpectedNull as soon as it is read, and a key that never appears throws missingProperty
 * after the object closes. toJson always writes amount and then items.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.data.localdb.CartEventProductModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartProductsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartProductsItem>() {
  /**
   * Index 0 is amount and index 1 is items, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "items")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

  private val itemsAdapter: JsonAdapter<List<CartEventProductModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartEventProductModel::class.java),
      emptySet(), "items")

  override fun toString(): String = "GeneratedJsonAdapter(CartProductsItem)"

  override fun fromJson(reader: JsonReader): CartProductsItem {
    var amount: Long? = null
    var items: List<CartEventProductModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // just reassigns the local.
      when (reader.selectName(options)) {
        0 -> {
          amount = longAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, so the whole object has been read before missing
    // keys are reported.
    return CartProductsItem(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * Null is rejected here rather than written as JSON null; nullSafe() is needed to allow a null
   * value.
   */
  override fun toJson(writer: JsonWriter, value: CartProductsItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
