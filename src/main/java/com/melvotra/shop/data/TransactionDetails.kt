package com.melvotra.shop.data

import sk.Json
import sk.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionDetails(
  @Json(name = "payment_deducted") val paymentDeducted: Double,
  @Json(name = "refund_added_to_wallet") val refundAddedToWallet: Double,
):Serializable
