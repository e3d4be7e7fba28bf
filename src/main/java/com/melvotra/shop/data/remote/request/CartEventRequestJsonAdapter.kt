/*
 * Converts CartEventRequest to and from a JSON object with seven fixed keys, with each value
 * handled by a Moshi adapter for its type. fromJson gathers the values into nullable locals and
 * records in mask0 which of userId, deviceType and deviceId were present. It then builds the
 * object through a reflective constructor that takes the mask, so absent optional fields keep
 * their Kotlin defaults. The constructor is looked up on first use and cached. toJson writes all
 * seven keys in a fixed order.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartEventRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartEventRequest>() {
  /**
   * selectName returns a name's position in this list, which is the when branch index in fromJson,
   * or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartClientId", "cartEvents",
      "cart", "userId", "deviceType", "deviceId", "warehouseId")

  /**
   * This one adapter reads and writes both cartClientId and deviceType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartClientId")

  private val cartEventsAdapter: JsonAdapter<List<CartEventItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartEventItem::class.java),
      emptySet(), "cartEvents")

  private val cartAdapter: JsonAdapter<CartProductsItem> = moshi.adapter(CartProductsItem::class.java,
      emptySet(), "cart")

  /**
   * The boxed Long type lets a JSON null come back as null; userId is the only field with neither
   * a null check nor a missingProperty check.
   */
  private val userIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val warehouseIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "warehouseId")

  @Volatile
  private var constructorRef: Constructor<CartEventRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CartEventRequest)"

  override fun fromJson(reader: JsonReader): CartEventRequest {
    var cartClientId: String? = null
    var cartEvents: List<CartEventItem>? = null
    var cart: CartProductsItem? = null
    var userId: Long? = null
    var deviceType: String? = null
    var deviceId: String? = null
    var warehouseId: Int? = null
    // All bits start set, and a set bit tells the synthetic constructor to use that parameter's
    // default; only branches 3, 4 and 5 clear a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cartClientId = stringAdapter.fromJson(reader)
          if (cartClientId == null) {
            throw Util.unexpectedNull("cartClientId", "cartClientId", reader)
          }
        }
        1 -> {
          cartEvents = cartEventsAdapter.fromJson(reader)
          if (cartEvents == null) {
            throw Util.unexpectedNull("cartEvents", "cartEvents", reader)
          }
        }
        2 -> {
          cart = cartAdapter.fromJson(reader)
          if (cart == null) {
            throw Util.unexpectedNull("cart", "cart", reader)
          }
        }
        3 -> {
          userId = userIdAdapter.fromJson(reader)
          // 0xfffffff7 clears bit 3 (value 8), the fourth parameter, userId; if only userId is
          // read, mask0 becomes -9 and deviceType and deviceId keep their defaults.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deviceType = stringAdapter.fromJson(reader)
          if (deviceType == null) {
            throw Util.unexpectedNull("deviceType", "deviceType", reader)
          }
          // This clears bit 4 (value 16) for deviceType, but only after the null check, so a JSON
          // null throws before any mask change.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deviceId = deviceIdAdapter.fromJson(reader)
          // This clears bit 5 (value 32); a null deviceId is kept and passed in place of the
          // default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          warehouseId = warehouseIdAdapter.fromJson(reader)
          if (warehouseId == null) {
            throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue discards the unknown key together with its whole value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Copying the field into a local means the volatile field is read only once per call.
    val localConstructor: Constructor<CartEventRequest>? = constructorRef
    val constructor: Constructor<CartEventRequest> = if (localConstructor == null) {
      // The argument list is the seven field types, then an Int for the mask, then the marker
      // type, which is the shape of Kotlin's synthetic default-argument constructor.
      val localConstructor2: Constructor<CartEventRequest> = CartEventRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java, CartProductsItem::class.java, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor2
      localConstructor2
    } else {
      localConstructor
    }
    // A required field that never appeared throws missingProperty; an absent optional field passes
    // null, which the constructor ignores because its mask bit is still set; the trailing null
    // fills the marker slot.
    return constructor.newInstance(
        cartClientId ?: throw Util.missingProperty("cartClientId", "cartClientId", reader),
        cartEvents ?: throw Util.missingProperty("cartEvents", "cartEvents", reader),
        cart ?: throw Util.missingProperty("cart", "cart", reader),
        userId,
        deviceType,
        deviceId,
        warehouseId ?: throw Util.missingProperty("warehouseId", "warehouseId", reader),
        mask0,
        null
    )
  }

  /**
   * Every key is written, even when the value is null; a null userId is written through the
   * nullable boxed adapter.
   */
  override fun toJson(writer: JsonWriter, value: CartEventRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartClientId")
    stringAdapter.toJson(writer, value.cartClientId)
    writer.name("cartEvents")
    cartEventsAdapter.toJson(writer, value.cartEvents)
    writer.name("cart")
    cartAdapter.toJson(writer, value.cart)
    writer.name("userId")
    userIdAdapter.toJson(writer, value.userId)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value.deviceType)
    writer.name("deviceId")
    deviceIdAdapter.toJson(writer, value.deviceId)
    writer.name("warehouseId")
    warehouseIdAdapter.toJson(writer, value.warehouseId)
    writer.endObject()
  }
}
