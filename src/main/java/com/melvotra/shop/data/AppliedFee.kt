/*
 * A named fee with its amount, also Java Serializable.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class AppliedFee (
    var name: String,
    var amount: Double
) : Serializable
