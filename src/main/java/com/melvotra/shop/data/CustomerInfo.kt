/*
 * Holds one customer's contact fields, point and order totals, and challenge flag as decoded by
 * CustomerInfoJsonAdapter.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CustomerInfoJsonAdapter never reads or writes pointsString and targetPointsString, so every
 * decoded instance starts with both at their defaults and other code may set them later.
 */
@JsonClass(generateAdapter = true)
data class CustomerInfo(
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
    @Json(name = "target_orders")
    val targetOrders: Int,
    @Json(name = "target_points")
    val targetPoints: Double,
    @Json(name = "total_orders")
    val totalOrders: Int,
    @Json(name = "next_milestone_orders")
    val nextMilestoneOrders: Int,
    @Json(name = "challenge_completed")
    val challengeCompleted: Boolean,

    @Transient
    var pointsString: String = "",
    @Transient
    var targetPointsString: String = ""
)
