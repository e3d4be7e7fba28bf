/*
 * Notification record with five required strings and optional image, coupon, product data and
 * identifiers; data alone is mutable.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val title: String,
    val detail: String,
    val dateTime: String,
    val type: String,
    val image: String?,
    val coupon: Coupon?,
    var data: Products?,
    val entityId: String?,
    val redirectionType: String?,
) : Serializable
