package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonClass

/**
 * Both properties are required, and an empty categoryTopBanners list is accepted as is.
 */
@JsonClass(generateAdapter = true)
data class CarousalConfig (
    val bannerChangeDelay: Int,
    val categoryTopBanners: List<CarousalBanner>
)
