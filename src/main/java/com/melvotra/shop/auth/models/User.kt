/*
 * A mutable name, email and password holder; each field defaults to an empty string.
 */
package com.melvotra.shop.auth.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
	var fullName: String = "",
	var email: String = "",
	var password: String = ""
): Serializable
