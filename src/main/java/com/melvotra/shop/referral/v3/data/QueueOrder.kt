/*
 * Moshi model for a queued order: the ActiveOrder fields without alcs_earned, with Moshi adapter
 * generation requested through generateAdapter.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueueOrder(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "total_spent")
    val totalSpent: Double,
    @Json(name = "referral_bonus")
    val referralBonus: Double,
    @Json(name = "super_referral_spent_limit")
    val superReferralSpentLimit: Double,
)
