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
