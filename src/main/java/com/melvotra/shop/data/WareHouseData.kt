package com.melvotra.shop.data

import sk.JsonClass

/**
 * Missing or null coverageArea parses as null; missing id throws.
 */
@JsonClass(generateAdapter = true)
data class WareHouseData(
        val id: String,
        val coverageArea: List<List<LatLongWareHouse>>?
)
