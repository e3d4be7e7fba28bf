package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.status.AccountStatus

@JsonClass(generateAdapter = true)
data class Referee(
    val id: Int,
    val name: String,
    @Json(name = "referral_bonus") val referralBonus: Int,
    @Json(name = "show_remind") val showRemind: Boolean,
    @Json(name = "super_referral_limit") val superReferralLimit: Double,
    @Json(name = "total_spent") val totalSpent: Double,
    val type: AccountStatus
)
