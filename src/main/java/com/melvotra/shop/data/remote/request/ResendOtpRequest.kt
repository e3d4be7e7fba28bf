/*
 * Request body carrying a single numeric id for resending an OTP.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendOtpRequest(val id: Long)
