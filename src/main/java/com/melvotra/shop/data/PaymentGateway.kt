/*
 * Serializable record with four required values and a default flag that is false when omitted.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentGateway(
    val id: Int,
    val name: String,
    val status: String,
    val type: String,
    val default: Boolean = false

) : Serializable
