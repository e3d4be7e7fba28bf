/*
 * Serializable holder of one optional id string, null by default.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentId(
    val id: String? = null
) : Serializable
