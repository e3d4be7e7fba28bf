/*
 * A schedule date with a label, a date string and a Calendar; the three flags default to false
 * when omitted.
 */
package com.melvotra.shop.data

import java.util.Calendar
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ScheduleDateModel(
    @JvmField var dateLabel: String,
    @JvmField var date: String,
    var calender: Calendar,
    var checked: Boolean = false,
    @JvmField var disabled: Boolean = false,
    @JvmField var today: Boolean = false
)
