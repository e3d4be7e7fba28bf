/*
 * Describes one referee as received in JSON, renaming four snake_case keys to camelCase
 * properties; all seven properties are required and non-null.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.status.AccountStatus

@JsonClass(generateAdapter = true)
data class Referee(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField @Json(name = "referral_bonus") val referralBonus: Int,
    @JvmField @Json(name = "show_remind") val showRemind: Boolean,
    @JvmField @Json(name = "super_referral_limit") val superReferralLimit: Double,
    @JvmField @Json(name = "total_spent") val totalSpent: Double,
    @JvmField val type: AccountStatus
)
