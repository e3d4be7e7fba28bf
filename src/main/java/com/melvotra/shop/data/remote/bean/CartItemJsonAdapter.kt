/*
 * Converts CartItem to and from JSON with Moshi. fromJson reads each known key into a nullable
 * local, rejects explicit nulls and missing required keys, then builds the object, while toJson
 * writes all four keys in a fixed order. The int mask0 records whether separateCartSKU was
 * present. When it was absent, the adapter reaches the Kotlin defaults constructor by reflection
 * so the declared default applies, and it caches that constructor in constructorRef for later
 * calls.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
  /**
   * Key order here fixes the indexes that selectName returns in fromJson, so 0 to 3 must stay
   * aligned with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "separateCartSKU", "quantity", "l2CategoryId")

  /**
   * Shared by product_id and l2CategoryId, since both are primitive longs.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "product_id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separateCartSKU")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  @Volatile
  private var constructorRef: Constructor<CartItem>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CartItem").append(')')
  }

  override fun fromJson(reader: JsonReader): CartItem {
    var productId: Long? = null
    // False is only a placeholder here. When the key is absent, the defaults constructor ignores
    // this argument because bit 1 of mask0 is still set.
    var separateCartSku: Boolean? = false
    var quantity: Int? = null
    var l2CategoryId: Long? = null
    // All bits set means every defaulted parameter still uses its default, and reading a key
    // clears its bit. Only separateCartSKU, parameter index 1, has a bit in play.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
            "product_id", reader)

        1 -> {
          separateCartSku = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("separateCartSKU",
              "separateCartSKU", reader)
          // Clears bit 1 (value 2), so -1 becomes 0xfffffffd, which is the value checked after the
          // loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)

        3 -> l2CategoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l2CategoryId",
            "l2CategoryId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"product_id":1,"quantity":2,"l2CategoryId":3} never clears bit 1, so mask0 stays
    // -1 and the else branch runs, giving separateCartSKU its declared false.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartItem(
          product_id = productId ?: throw Util.missingProperty("product_id", "product_id", reader),
          separateCartSKU = separateCartSku!!,
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          l2CategoryId = l2CategoryId ?: throw Util.missingProperty("l2CategoryId", "l2CategoryId",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CartItem> = this.constructorRef ?:
          CartItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor parameter order, then the mask and a null marker.
      // Required fields are still checked before the call, so a missing one throws on this path
      // too.
      val resultInstance = localConstructor.newInstance(
          productId ?: throw Util.missingProperty("product_id", "product_id", reader),
          separateCartSku,
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          l2CategoryId ?: throw Util.missingProperty("l2CategoryId", "l2CategoryId", reader),
          mask0,
          null)
      return resultInstance
    }
  }

  /**
   * Writes every key whatever its value, including separateCartSKU when it is false, so the output
   * always has four names.
   */
  override fun toJson(writer: JsonWriter, value_: CartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    longAdapter.toJson(writer, value_.product_id)
    writer.name("separateCartSKU")
    booleanAdapter.toJson(writer, value_.separateCartSKU)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("l2CategoryId")
    longAdapter.toJson(writer, value_.l2CategoryId)
    writer.endObject()
  }
}
