/*
 * Holds the result of a signup: tokens, account identifiers, contact and profile details, charge
 * figures and verification flags. Every property is nullable and has no default.
 */
package com.melvotra.shop.auth.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching adapter for this class by the name SignupResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SignupResponse(
	val authToken: String?,
	val airliftId: Long?,
	val contactNumber: String?,
	val deliveryCharges: Int?,
	val dob: String?,
	val email: String?,
	val firstName: String?,
	val fullName: String?,
	val gender: String?,
	val gst: Int?,
	val id: String?,
	val isContactVerified: Boolean?,
	val isEmailVerified: Boolean?,
	val isVerified: Boolean?,
	val lastName: String?,
	val refreshToken: String?
): Serializable
