/*
 * Moshi-serializable pair: a CustomerAndRewardsInfo under JSON key data, and an Int totalRecords.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsInProgress(
    @Json(name = "data")
    val customerAndRewardsInfo: CustomerAndRewardsInfo,
    @Json(name = "totalRecords")
    val totalRecords: Int
)
