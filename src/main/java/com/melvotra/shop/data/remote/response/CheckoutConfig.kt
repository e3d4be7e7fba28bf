package com.melvotra.shop.data.remote.response

import e.k.a.p

/**
 * Both fields are required; a missing or null value fails parsing.
 */
@p(generateAdapter = true)
data class CheckoutConfig(
    var env: String,
    var publicKey: String
)
