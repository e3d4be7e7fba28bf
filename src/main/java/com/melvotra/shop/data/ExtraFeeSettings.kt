package com.melvotra.shop.data

import sk.o_2

/**
 * All amounts default to 0.0, so any subset of keys can be read.
 */
@o_2(generateAdapter = true)
data class ExtraFeeSettings(
    var minCartAmount: Double = 0.0,
    var maxCartAmount: Double = 0.0,
    var amount: Double = 0.0
)
