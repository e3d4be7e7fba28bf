/*
 * Holds one saved card read from JSON and maps its scheme text to a CardBrand.
 */
package com.melvotra.shop.ui.wallet.mywallet.remote.models

import app.wallet.CardBrand
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardResponse(
        var id: String = "",
        val scheme: String = "",
        val last4: String = "",
        var isDefault: Boolean = false,
        val token: String? = null
) : Serializable {
    fun getCardType(): CardBrand {
        // Compares scheme with each label, ignoring case; the first match wins, and no match gives
        // NONE.
        return CardBrand.values().firstOrNull { scheme.equals(it.label, ignoreCase = true) } ?: CardBrand.NONE
    }
}
