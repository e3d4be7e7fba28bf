/*
 * A named fee with an id and a settings list, which maps to the JSON key settings rather than
 * extraFeeSettings.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraFee(
    var name: String? = null,
    var id: Int = 0,
    @param:Json(name = "settings")
    var extraFeeSettings: List<ExtraFeeSettings> = emptyList()
)
