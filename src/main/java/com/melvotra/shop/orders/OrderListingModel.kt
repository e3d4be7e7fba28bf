/*
 * Holds one order for the order list; OrderListingModelJsonAdapter decodes it. formatCreatedAt
 * converts createdAt from UTC to local time with Utils.utcToLocalDate, parses the result with
 * DateFormats.isoDateTimeFormat and formats it with displayDateFormat. Any exception along the way
 * is printed and yields a single space.
 */
package com.melvotra.shop.orders

import com.squareup.moshi.JsonClass
import app.orders.DateFormats
import java.util.Date
import java.util.Locale
import app.shop.support.Utils

@JsonClass(generateAdapter = true)
data class OrderListingModel(
    val id: Long,
    val number: String,
    var total: String,
    val platform: String,
    var createdAt: String,
    val status: String,
    val paymentMethod: String,
    val orderRating: Int,
    val scheduled: Boolean,
    val scheduledTime: String?,
    val cancellationTime: String,
    val eta: String,
    val currencyId: Long,

    ) {
    /**
     * These are declared outside the constructor, so they are left out of equals, hashCode, copy
     * and toString; the adapter sets them after construction.
     */
    var currencySymbol:String=""
    var decimalPrecision:Int=0

    fun formatCreatedAt(): String {
        return try {
            val utcToLocalDate = Utils.utcToLocalDate(createdAt,"yyyy-MM-dd'T'HH:mm:ss");
            var date: Date = DateFormats.isoDateTimeFormat.parse(utcToLocalDate)

            return DateFormats.displayDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            " "
        }
    }

    /**
     * This checks the argument, not the status property. The match ignores case, so "Packed"
     * counts as active and "delivered" does not.
     */
    fun isActiveStatus(status: String): Boolean {
        return when (status.lowercase(Locale.US)) {
            "dispatched",
            "preparing",
            "packed",
            "under_verification",
            "processing",
            "on_your_way",
            -> true

            else -> false

        }
    }
}
