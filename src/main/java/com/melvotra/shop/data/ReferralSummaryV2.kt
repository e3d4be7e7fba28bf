/*
 * Holds referral totals, limits and currency formatting under snake_case JSON keys, and every
 * property has a default, so an absent key yields zero or an empty string.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter in ReferralSummaryV2JsonAdapter relies on these defaults being matched by its own
 * starting values.
 */
@JsonClass(generateAdapter = true)
data class ReferralSummaryV2 (
    @Json(name = "alcs_earned")
    val alcEarned: Double = 0.0,
    @Json(name = "rewards_earned")
    val rewardsEarned: Double = 0.0,
    @Json(name = "total_super_referrals")
    val totalSuperReferrals: Int = 0,
    @Json(name = "total_active_referrals")
    val totalActiveReferrals: Int = 0,
    @Json(name = "total_normal_referrals")
    val totalNormalReferrals: Int = 0,
    @Json(name = "active_referrals_queue_limit")
    val activeReferralsQueueLimit: Int = 0,
    @Json(name = "super_referral_spent_limit")
    val superReferralSpentLimit: Double = 0.0,
    @Json(name = "currency_symbol")
    val currencySymbol: String = "",
    @Json(name = "currency_precision")
    val currencyPrecision: Int = 0,
    @Json(name = "reward_precision")
    val rewardPrecision: Int = 0
)
