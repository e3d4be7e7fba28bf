/*
 * Pairs a required token with an optional type that defaults to an empty string.
 */
package com.melvotra.shop.auth.models

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialProvider(
	@Json(name = "token") val token: String,
	@Json(name = "type") val type: String? = ""
): Serializable
