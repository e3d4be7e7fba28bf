/*
 * Holds the checkout environment and public key, parsed by Moshi.
 */
package com.melvotra.shop.shared

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutConfig (
        var env:String,
        var publicKey:String
)
