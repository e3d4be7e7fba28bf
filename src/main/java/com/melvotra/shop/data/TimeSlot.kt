/*
 * Delivery time slot read and written by its Moshi adapter; both flags default to false, and
 * deliveryStartTime is nullable without a default.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(
    val startTime: String,
    val startTimeLbl: String,
    val endTime: String,
    val endTimeLbl: String,
    val slotText: String,
    val isDisabled: Boolean = false,
    val isSelected: Boolean = false,
    val deliveryStartTime: Long?,
)
