/*
 * Models the referral summary response from snake_case JSON keys. It holds a currency symbol,
 * precisions, an active queue limit and counts, lists of completed and pending active orders, and
 * UI texts. Its record count key is "total_records", unlike "totalRecords" in
 * ReferralV3QueueModel.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralsV3Model(
    @Json(name = "currency_symbol")
    val currencySymbol: String,
    @Json(name = "active_queue_limit")
    val activeQueueLimit: Int,
    @Json(name = "total_active")
    val activeTotal: Int,
    @Json(name = "total_records")
    val totalRecords: Int,
    @Json(name = "currency_precision")
    val currencyPrecision: Int,
    @Json(name = "reward_precision")
    val rewardPrecision: Int,
    @Json(name = "active_order_completed")
    val activeOrderCompleted: List<ActiveOrder>,
    @Json(name = "active_order_pending")
    val activeOrderPending: List<ActiveOrderPending>,
    @Json(name = "ui_texts")
    val uiTexts: UITexts
)
