/*
 * Moshi model of a redeemable voucher whose generated adapter maps metaData, rewardPoints and
 * rewardProductCategoryId onto renamed properties; the trailing vars have defaults, so JSON may
 * omit them.
 */
package com.melvotra.shop.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RewardsVoucher(
    val id: Long,
    val title: String,
    @Json(name = "metaData") val earnedALC: EarnedALC,
    @Json(name = "rewardPoints") val points: Double,
    val expiry: String,
    @Json(name = "rewardProductCategoryId") val categoryId: Int,
    @Transient var pointsString: String =points.toString(),
    var formattedNumberWithCurrency: String = "",
    var isUnLocked: Boolean = false,
    var morePoints: Double = 0.0,
    var progress: Int = 0,
    var formattedRewardPints: String="",
    ) : Serializable
