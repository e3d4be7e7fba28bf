/*
 * Moshi-serializable list of ReferralData under JSON key data, with a totalRecords count.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialRewards(
    @Json(name = "data")
    val referralDataList: List<ReferralData>,
    @Json(name = "totalRecords")
    val totalRecords: Int
)
