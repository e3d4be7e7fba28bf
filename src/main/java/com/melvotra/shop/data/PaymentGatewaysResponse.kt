/*
 * Pairs a list of PaymentGateway with a list of CardResponse; both are required and non-null.
 */
package com.melvotra.shop.data

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentGatewaysResponse(
    val gateways: List<PaymentGateway>,
    val cards: List<CardResponse>
)
