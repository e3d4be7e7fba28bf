/*
 * Carries an optional contact number and an optional nested SocialProvider, both defaulting to
 * null.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyCustomerRequest(
	@Json(name = "contactNumber") val contactNumber: String? = null,
	@Json(name = "socialProvider") val socialProvider: SocialProvider? = null,
)
