package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonClass

/**
 * Both properties are required, and an empty categoryTopBanners list is accepted as is.
 */
@JsonClass(generateAdapter = true)
data class CarousalConfig (
    val bannerChangeDelay: Int,
    @JvmField val categoryTopBanners: List<CarousalBanner>
)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getCategoryTopBanners() = categoryTopBanners
}
