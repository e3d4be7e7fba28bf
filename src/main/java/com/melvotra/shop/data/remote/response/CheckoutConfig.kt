/*
 * Holds the two required strings read from the checkoutConfig object.
 */
package com.melvotra.shop.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutConfig(
    var env: String,
    var publicKey: String
)
