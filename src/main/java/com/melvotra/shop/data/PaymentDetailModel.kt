package com.melvotra.shop.data

import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields default to null, so any subset of keys parses.
 */
@JsonClass(generateAdapter = true)
class PaymentDetailModel(
    val token: String? = null,
    val holderName: String? = null,
    @JvmField val expiryDate: String? = null,
    val cardType: String? = null,
    val paymentId: PaymentId? = null,
    val cardResponse: CardResponse? = null
) : Serializable
{
    // Java callers read this through a getter; the field itself is @JvmField.
    fun getExpiryDate() = expiryDate
}
