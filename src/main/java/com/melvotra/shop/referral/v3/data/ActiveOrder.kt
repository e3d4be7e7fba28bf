/*
 * Moshi model for one active referral order. Its snake_case JSON keys map to camelCase properties,
 * and all six are non-null, so each key is required.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveOrder(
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
    @Json(name = "alcs_earned")
    val alcEarned: Boolean,
)
