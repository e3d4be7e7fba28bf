package com.melvotra.shop.data

import sk.j_2
import sk.o_2

/**
 * Every field has a default; extraFeeSettings uses the JSON key "settings".
 */
@o_2(generateAdapter = true)
data class ExtraFee(
    var name: String? = null,
    var id: Int = 0,
    @param:j_2(name = "settings")
    var extraFeeSettings: List<ExtraFeeSettings> = emptyList()
)
