package com.melvotra.shop.auth.models

import java.io.Serializable

import sk.Json
import sk.JsonClass

/**
 * token is required; type falls back to "" only when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class SocialProvider(
	@Json(name = "token") val token: String,
	@Json(name = "type") val type: String? = ""
): Serializable
