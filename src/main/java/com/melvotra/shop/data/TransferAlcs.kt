/*
 * Holds a transfer's outcome: completion flag, amounts moved and available, and an optional date.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferAlcs(
    val isCompleted: Boolean,
    val transferredAlcs: Double,
    val availableAlcs: Double,
    val transferDate: String?)
