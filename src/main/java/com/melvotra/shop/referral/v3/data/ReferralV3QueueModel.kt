/*
 * Holds the queue response: a currency symbol, precisions, a record count, orders read from the
 * "data" key and UI texts. As a plain class it lacks data-class equals and copy.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReferralV3QueueModel(
    @Json(name = "currency_symbol")
    val currencySymbol: String,
    @Json(name = "totalRecords")
    val totalRecords: Int,
    @Json(name = "currency_precision")
    val currencyPrecision: Int,
    @Json(name = "reward_precision")
    val rewardPrecision: Int,
    @Json(name = "data")
    val queueOrderList: List<QueueOrder>,
    @Json(name = "ui_texts")
    val uiTexts: UITexts
)
