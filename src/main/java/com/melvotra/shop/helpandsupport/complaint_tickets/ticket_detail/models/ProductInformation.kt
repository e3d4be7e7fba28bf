/*
 * Holds a product's id, image URL and title; all three are required and non-null.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductInformation(
    val productId: Int,
    val imageUrl: String,
    val title: String
)
