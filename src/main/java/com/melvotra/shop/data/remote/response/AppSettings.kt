/*
 * Holds the shop's app-wide settings as read from JSON by AppSettingsJsonAdapter. Properties with
 * a default here keep it when the JSON omits the key. deliveryCharges and gst must be present.
 * checkoutConfig, homepageTopBanners and availableSlots become null when absent.
 */
package com.melvotra.shop.data.remote.response

import com.melvotra.shop.data.WarehouseOperationTimings
import com.melvotra.shop.data.remote.bean.CarousalBanner

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettings(
    var id: Long = 0,

    var deliveryCharges: Long,

    var gst: Float,

    var scheduleDaysLimit: Int = 2,

    val minimumOrderValue: Int = 200,

    val androidVersion: Int = -1,

    var categoryDataVersion: String ?= null,

    var warehouseId: String?= null,

    var operatingErrorMsg: String?= null,

    var footerBannerURL: String?= null,

    var checkoutConfig: CheckoutConfig?,

    var addCardMessage: String = "",

    var homepageTopBanners: List<CarousalBanner>?,

    var bannerChangeDelay: Int = 6,

    val availableSlots: List<WarehouseOperationTimings>?

)
