/*
 * Holds one referred friend's name, reward status and points; pointsString is Transient and has no
 * JSON key.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferredFriend(
    val fullName: String,
    @Json(name = "socialRewardStatus")
    val status: String,
    val points: Double,
    @Transient
    var pointsString: String = ""
)
