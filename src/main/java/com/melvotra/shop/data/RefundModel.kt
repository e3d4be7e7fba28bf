/*
 * Serializable holder for a required list of Product line items.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class RefundModel(val line_items: List<Product>) : Serializable
