/*
 * Coupon code plus a nullable, mutable expiry flag, Java-serializable.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coupon(
    val couponCode: String,
    var isExpired: Boolean?
) : Serializable
