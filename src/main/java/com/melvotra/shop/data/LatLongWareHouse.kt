package com.melvotra.shop.data

import sk.o_2

/**
 * No defaults, so both coordinates must be given; only lat can be reassigned.
 */
@o_2(generateAdapter = true)
data class LatLongWareHouse(
    var lat: Double,
    val lng: Double
)
