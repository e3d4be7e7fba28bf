/*
 * Describes one warehouse: banners, categories, reward rules, charges, and operating and delivery
 * hours. Seven parameters declare defaults, which WarehouseJsonAdapter applies when their JSON
 * keys are absent; the other ten must appear in the JSON.
 */
package com.melvotra.shop.shared

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Warehouse(
        val warehouseId: Long,
        val bannerURL: String,
        val bannerURLForWeb: String,
        val categories: List<Long>,
        val rewardPointConfiguration: List<RewardPointsConfig>?,
        var deliveryCharges: Double,
        var scheduleDaysLimit: Int = 2,
        val minimumOrderValue: Double = 0.0,
        var  categoryDataVersion:String? = null,
        var operatingErrorMsg: String? = null,
        var footerBannerURL: String? = null,
        var  addCardMessage: String = "",
        var  bannerChangeDelay: Int = 6,
        val operationStartTime: String,
        val operationEndTime: String,
        val deliveryStartTime: String,
        val deliveryEndTime: String
)
