/*
 * Holds three referral totals, each mapped from a snake_case JSON key, all required.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCount(
    @Json(name = "completed_referrals")
    val completedReferrals: Int,
    @Json(name = "in_progress_referrals")
    val inProgressReferrals: Int,
    @Json(name = "total_referrals")
    val totalReferrals: Int
)
