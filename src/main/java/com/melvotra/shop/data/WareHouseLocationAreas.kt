package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

/**
 * data has no default and is non-null, so payloads must include it.
 */
@JsonClass(generateAdapter = true)
data class WareHouseLocationAreas(@JvmField val data: List<WareHouseData>)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getData() = data
}
