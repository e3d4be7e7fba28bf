/*
 * Describes an order that a complaint refers to, as read from JSON. Snake_case keys are mapped to
 * properties through @Json.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import com.melvotra.shop.data.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ComplaintOrderModel(
    val id: Long,
    val number: String,
    var status: String,
    val total: String,
    @Json(name = "date_created") val dateCreated: String,
    @Json(name = "date_created_gmt") val dateCreatedGmt: String?,
    @Json(name = "date_completed_gmt") val dateCompletedGmt: String?,
    @Json(name = "line_items") val lineItems: List<Product>?,
    val address: String?,
    val currencyId: Long = 0,

    @Json(name = "rider_cash_collection") val riderCashCollection: Int?,
    @Json(name = "alcs_added") val alcAdded: Int?

) : Serializable {

    /**
     * These two fields are declared in the body, so equals, hashCode, toString and copy leave them
     * out. The constructor does not set them either.
     */
    var currencySymbol: String = ""
     var decimalPrecision: Int = 0


}
