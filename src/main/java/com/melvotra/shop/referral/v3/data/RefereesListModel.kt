/*
 * Holds a list of referees with the precision, currency and count values that come with it, read
 * from an object whose referee array sits under the key data.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key is required, and the generated adapter rejects an absent key or a null for each one,
 * including both lists.
 */
@JsonClass(generateAdapter = true)
data class RefereesListModel(
    @Json(name = "active_queue_limit") val activeQueueLimit: Int,
    @Json(name = "currency_precision") val currencyPrecision: Int,
    @Json(name = "currency_symbol") val currencySymbol: String,
    @Json(name = "data") val refereeList: List<Referee>,
    @Json(name = "reward_precision") val rewardPrecision: Int,
    @Json(name = "section_titles") val sectionTitles: List<SectionTitle>,
    @Json(name = "total_active") val totalActive: Int,
    @Json(name = "total_records") val totalRecords: Int
)
