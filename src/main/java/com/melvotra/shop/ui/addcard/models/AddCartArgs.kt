/*
 * Holds the arguments passed into the add-card screen: environment, token, a step style defaulting
 * to FULLSCREEN and an optional payment gateway.
 */
package com.melvotra.shop.ui.addcard.models

import com.melvotra.shop.data.PaymentGateway
import com.squareup.moshi.JsonClass
import java.io.Serializable
import payment.AddCardStep

@JsonClass(generateAdapter = true)
data class AddCartArgs(
    var env: String,
    var token: String,
    val style: AddCardStep = AddCardStep.FULLSCREEN,
    var paymentGateway: PaymentGateway? = null
) : Serializable
