/*
 * Payment and refund amounts, both required, mapped from snake_case JSON keys and also
 * Java-serializable.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionDetails(
  @Json(name = "payment_deducted") val paymentDeducted: Double,
  @Json(name = "refund_added_to_wallet") val refundAddedToWallet: Double,
):Serializable
