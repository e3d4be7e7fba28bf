package com.melvotra.shop.data

import sk.o_2

/**
 * Property names double as the JSON keys. TransferAlcsJsonAdapter matches them by exact string.
 */
@o_2(generateAdapter = true)
data class TransferAlcs(
    val isCompleted: Boolean,
    val transferredAlcs: Double,
    val availableAlcs: Double,
    val transferDate: String?)
