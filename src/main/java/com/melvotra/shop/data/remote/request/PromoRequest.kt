/*
 * Bundles a coupon code with optional user and warehouse ids, a delivery type, a device id and
 * ProductItem line items; only the two ids accept null.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.data.remote.bean.ProductItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoRequest(
    val coupon: String,
    val userId: Long?,
    val warehouseId: Long?,
    val deliveryType: String,
    val deviceId: String,
    val lineItems: List<ProductItem>
)
