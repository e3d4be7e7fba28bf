/*
 * Holds one wallet transaction from JSON. Only amount lacks a default, so it must be present.
 */
package com.melvotra.shop.ui.wallet.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletTransaction(
        val id: String = "",
        val date: String = "",
        val method: String = "",
        val type: String = "CREDIT",
        val description: String? = "",
        val amount: String,
        val currency: String = "",
        var flagUrl: String? = null
) {
    /**
     * Left out of JSON: the adapter neither reads nor writes it, and it starts empty.
     */
    @Transient
    var displayText: CharSequence = ""
}
