/*
 * The complaint category, read from JSON as Delivery, Product, Technical or Payment. SELECT has no
 * JSON name, so its constant name is used.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.Json

enum class Type {
    @Json(name = "Delivery") DELIVERY,
    @Json(name = "Product") PRODUCT,
    @Json(name = "Technical") TECHNICAL,
    @Json(name = "Payment") PAYMENT,
    SELECT;

    val isProduct
        get() = this == PRODUCT

    val isTechOrPayment
        get() = this == TECHNICAL || this == PAYMENT

    val isSelect
        get() = this == SELECT
}
