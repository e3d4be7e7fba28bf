/*
 * Moshi model for a pending referral order that holds only its id, name and referral bonus, all of
 * them required.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveOrderPending(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "referral_bonus")
    val referralBonus: Double,
)
