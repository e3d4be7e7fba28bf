/*
 * Reads and writes ProductItem as a JSON object with keys productId and quantity through Moshi.
 * Both fields are required: an explicit null throws during the loop, and an absent key throws when
 * the object is built. Unknown keys are skipped. No parameter has a default, so the constructor is
 * called directly with no mask.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductItem>() {
  /**
   * Index 0 maps to productId and index 1 to quantity in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "productId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductItem {
    var productId: Long? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)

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
    // If a key appears twice, the later value wins, because each read simply overwrites the local.
    return ProductItem(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are always written in this order, productId then quantity.
    writer.beginObject()
    writer.name("productId")
    longAdapter.toJson(writer, value_.productId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
