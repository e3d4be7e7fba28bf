/*
 * Describes one referred contact as the JSON carries it. pointsString is @Transient and the JSON
 * adapter neither reads nor writes it, so it stays at its empty default after parsing.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralData(
    @Json(name = "contact")
    val contact: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "isTypeORMEntity")
    val isTypeORMEntity: Boolean,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "points")
    val points: Double,
    @Json(name = "latest_rewards_date")
    val latestRewardsDate: String?,
    @Transient
    var pointsString:String = ""
)
