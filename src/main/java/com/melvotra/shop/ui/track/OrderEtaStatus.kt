/*
 * Order-tracking state read from JSON by OrderEtaStatusJsonAdapter. The first five properties are
 * required and the rest are nullable or have defaults. cancellableAfter maps to the JSON key
 * cancellable_after.
 */
package com.melvotra.shop.ui.track

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderEtaStatus(
    @JvmField
    val orderId: Long,
    @JvmField
    val status: String,
    @JvmField
    val schedule:Boolean,
    @JvmField val deliveryETA: Long,
    @JvmField
    val liveTracking: Boolean,
    @JvmField val riderLocation: Coords? = null,
    @JvmField val shippingLocation: Coords? = null,
    @JvmField val bagsCount: Int?,
    @JvmField var address: String?,
    @JvmField var rewardsPoints: Double = 0.0,
    @JvmField var referrerName: String? = null,
    @JvmField var rewardPointsReferrer: Double = 0.0,
    @JvmField var cancellation_time_limit: String? = null,
    @JvmField
    @field:Json(name = "cancellable_after") val cancellableAfter: String? = null

) : Serializable {
    /**
     * Declared in the body, so these two are outside the constructor and outside the data-class
     * equals, hashCode, toString and copy; the adapter assigns them after construction.
     */
    @JvmField
    var currencySymbol: String = ""

    @JvmField
    var decimalPrecision: Int = 0
}
