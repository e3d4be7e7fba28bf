/*
 * Pairs a required code string with a required integer id for JSON.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(val code: String, val id: Int)
