/*
 * Holds a warehouse's delivery and operation time strings and turns them into clock values,
 * parsing each through Utils.formatApiTime and then Utils.apiTimeFormat. Operation times are
 * placed on the current day before they are compared, so results depend on when the methods are
 * called.
 */
package com.melvotra.shop.data

import java.io.Serializable
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import com.squareup.moshi.JsonClass
import app.shop.support.Utils

@JsonClass(generateAdapter = true)
data class WarehouseOperationTimings (
    val deliveryStartTime: String,
    val deliveryEndTime: String,
    val operationStartTime: String,
    val operationEndTime: String,
    val warehouseIds: List<String>?,
    var id: String?
) :Serializable {
    @Throws(ParseException::class)
    fun getDeliveryStartTimeInMillis(): Long {
        val cal = Calendar.getInstance()
        val dt = Utils.formatApiTime(deliveryStartTime)
        val date = Utils.apiTimeFormat.parse(dt)!!
        cal.time = date
        return cal.timeInMillis
    }

    @Throws(ParseException::class)
    fun getOperationEndDate(): Date {
        val currentDate = Date()
        val startTime =  truncateSeconds(Utils.apiTimeFormat.parse(Utils.formatApiTime(operationStartTime))!!)
        var endTime =  truncateSeconds(Utils.apiTimeFormat.parse(Utils.formatApiTime(operationEndTime))!!)
        // Handles a window that crosses midnight: with start 22:00, end 06:00 and now 23:00, end
        // 06:00 today precedes both, so it moves to 06:00 tomorrow; at 03:00 it stays today.
        if (endTime.before(startTime) && endTime.before(currentDate)) {
            val c = Calendar.getInstance()
            c.time = endTime
            c.add(Calendar.DATE, 1)
            endTime = c.time
        }
        return endTime
    }

    /**
     * Copies hour, minute and second onto today's date and zeroes only milliseconds; a null date
     * throws at the first !!.
     */
    fun truncateSeconds(date: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = date?.hours!!
        calendar[Calendar.MINUTE] = date?.minutes!!
        calendar[Calendar.SECOND] = date?.seconds!!
        calendar[Calendar.MILLISECOND] = 0

        return calendar.time
    }
}
