package com.melvotra.shop.data

import sk.o_2

/**
 * Neither field has a default, and neither accepts null.
 */
@o_2(generateAdapter = true)
data class Impressions(
    val productId: Long,
    val page: String
)
