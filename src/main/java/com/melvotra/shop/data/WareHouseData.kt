/*
 * Warehouse id with an optional coverage area held as nested lists of LatLongWareHouse.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WareHouseData(
        val id: String,
        val coverageArea: List<List<LatLongWareHouse>>?
)
