/*
 * Serializable rewards summary whose JSON names recentExpiry and pointsExpiring map onto expiry
 * and expiring.
 */
package com.melvotra.shop.rewards

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rewards(val total: Double, @Json(name = "recentExpiry") val expiry: String, @Json(name = "pointsExpiring") val expiring: Double) : Serializable
