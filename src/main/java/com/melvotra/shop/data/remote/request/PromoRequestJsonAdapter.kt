/*
 * Converts PromoRequest to and from a JSON object for Moshi. Writing emits the six keys in order
 * through three delegate adapters. Reading collects values by option index into nullable locals
 * and builds the request only after the object closes, throwing when a required key is absent or
 * null.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.data.remote.bean.ProductItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JSON reader/writer for [PromoRequest].
 */
public class PromoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoRequest>() {
  /**
   * Order fixes the selectName indexes used in fromJson, from 0 for coupon to 5 for lineItems.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon", "userId", "warehouseId",
      "deliveryType", "deviceId", "lineItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coupon")

  /**
   * Boxed Long class so null passes through; shared by the two ids, which accept null or absence.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  /**
   * Parameterized List<ProductItem> type, so each element goes to whatever adapter Moshi resolves
   * for ProductItem.
   */
  private val lineItemsAdapter: JsonAdapter<List<ProductItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductItem::class.java),
      emptySet(), "lineItems")

  override fun toJson(writer: JsonWriter, value: PromoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon")
    stringAdapter.toJson(writer, value.coupon)
    writer.name("userId")
    longAdapter.toJson(writer, value.userId)
    writer.name("warehouseId")
    longAdapter.toJson(writer, value.warehouseId)
    writer.name("deliveryType")
    stringAdapter.toJson(writer, value.deliveryType)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("lineItems")
    lineItemsAdapter.toJson(writer, value.lineItems)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PromoRequest {
    var coupon: String? = null
    var userId: Long? = null
    var warehouseId: Long? = null
    var deliveryType: String? = null
    var deviceId: String? = null
    var lineItems: List<ProductItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, before the rest
        // of the object is read.
        0 -> coupon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon",
            "coupon", reader)
        // userId and warehouseId may be null or absent and are passed through as read.
        1 -> userId = longAdapter.fromJson(reader)
        2 -> warehouseId = longAdapter.fromJson(reader)
        3 -> deliveryType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deliveryType", "deliveryType", reader)
        4 -> deviceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceId", "deviceId", reader)
        5 -> lineItems = lineItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lineItems", "lineItems", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen fail with missingProperty; for example an object without deviceId throws
    // even if every other key is valid. No property has a default, so no mask is kept.
    return PromoRequest(
        coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
        userId = userId,
        warehouseId = warehouseId,
        deliveryType = deliveryType ?: throw Util.missingProperty("deliveryType",
            "deliveryType", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        lineItems = lineItems ?: throw Util.missingProperty("lineItems", "lineItems", reader)
    )
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PromoRequest").append(')')
  }
}
