package com.melvotra.shop.data

import sk.o_2

/**
 * code has no default; message is the only field allowed to be null.
 */
@o_2(generateAdapter = true)
data class ForgotPassword(
    val code: Int,
    val message: String?
)
