/*
 * Delivery-charge payload read and written by its Moshi adapter; the pop-up flag defaults to true
 * and the fees list, keyed as fees in JSON, defaults to null.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TieredDeliveryCharges(
    val bannerLabel: String,
    val showShippingChargesPopUp: Boolean = true,
    val expressDeliveryCharges: List<DeliveryChargesModel>,
    val scheduleDeliveryCharges: List<DeliveryChargesModel>,
    @Json(name = "fees") val extraFee:List<ExtraFee>? = null,
    val wallet: Wallet?,
    val isGreyListed: Boolean?,
)
