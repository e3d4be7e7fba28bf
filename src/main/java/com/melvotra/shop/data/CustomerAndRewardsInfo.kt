/*
 * Groups customers with reward settings and milestones, mapping the snake_case JSON keys onto
 * Kotlin property names.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerAndRewardsInfo(
    @Json(name = "customers") val customers: List<CustomerInfo>,
    @Json(name = "reward_settings") val rewardSettings: List<Int>,
    @Json(name = "reward_milestones") val rewardMilestones: List<RewardMiletone>,
)
