package com.melvotra.shop.helpandsupport.ordercomplaint

import com.melvotra.shop.data.Product

import com.squareup.moshi.Json

/**
 * Fields that may be null: lineItems, address, riderCashCollection and alcAdded. The var fields
 * are reassigned after the model is built.
 */
data class ComplaintOrderUiModel(
    val number: String,
    @JvmField val total: String,
    @Json(name = "date_created")
    @JvmField val dateCreated: String,
    @Json(name = "line_items")
    val lineItems: List<Product>?,
    @JvmField val address: String?,
    val riderCashCollection: Int?,
    val alcAdded: Int?,
    val currencyId: Long,
    var currencySymbol: String,
    var decimalPrecision: Int,
    @JvmField var totalAfterCurrencyEvaluation: String,
    var riderCollectAfterCurrencyEvaluate: String, // the value after currency evaluation
    var alcAddedAfterCurrencyEvaluate: String,

    )
{
    // The evaluated amounts, line items and getters under the names the complaint bindings and the
    // reason sheet's opener read (OrderComplaintBinding6/8, DispatchingCallback).
    @JvmField val riderCollectAfterCurrencyEvaluation: String = riderCollectAfterCurrencyEvaluate
    @JvmField val alcAddedAfterCurrencyEvaluation: String = alcAddedAfterCurrencyEvaluate
    @JvmField val products: List<Product>? = lineItems
    fun getTotalAfterCurrencyEvaluation() = totalAfterCurrencyEvaluation
    fun getDateCreated() = dateCreated
    fun getAddress() = address
    fun getTotal() = total
}
