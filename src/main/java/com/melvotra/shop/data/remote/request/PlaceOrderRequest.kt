/*
 * Holds the order details sent as JSON, with items, payment, addresses, scheduling and tracking
 * ids, using each property name as written as its JSON key.
 */
package com.melvotra.shop.data.remote.request

import com.melvotra.shop.data.PromoCode
import com.melvotra.shop.data.remote.bean.Address
import com.melvotra.shop.data.remote.bean.CartItem
import com.squareup.moshi.JsonClass

/**
 * Only useAvailableCredits has a default, false; campaignId and trackingId are var, so they can be
 * changed after construction.
 */
@JsonClass(generateAdapter = true)
data class PlaceOrderRequest(
    val line_items: List<CartItem>,
    val payment_method: String,
    val payment_method_title: String,
    val set_paid: Boolean,
    val customer_note: String,
    val shipping: Address,
    val billing: Address,
    val cartId: String?,
    val scheduled: Boolean,
    val scheduledTime: String,
    val coupon_lines: List<PromoCode>?,
    val payment_fields: HblPaymentModel?,
    val useAvailableCredits: Boolean = false,
    val cartClientId: Long,
    val deviceId: String,
    var campaignId: String,
    var trackingId: String,
    val prescriptionImages: List<String>?
)
