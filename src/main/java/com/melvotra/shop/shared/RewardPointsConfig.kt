/*
 * Holds one reward points rule, read and written by RewardPointsConfigJsonAdapter, where only
 * maximumThreshold may be absent or null.
 */
package com.melvotra.shop.shared

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardPointsConfig(
        @JvmField val multiplierValue: Int,
        @JvmField val minimumThreshold: Double,
        @JvmField val maximumThreshold: Double?
)
