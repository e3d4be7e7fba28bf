/*
 * Holds the sign-in reply in seventeen nullable properties with no defaults, so any of them may be
 * missing or null in the JSON without failing decoding.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInResponse(
    val authToken: String?,
    val airliftId: Long?,
    val contactNumber: String?,
    val deliveryCharges: Double?,
    val dob: String?,
    val email: String?,
    val firstName: String?,
    val fullName: String?,
    val gender: String?,
    val gst: Double?,
    val id: Int?,
    val isContactVerified: Boolean?,
    val isEmailVerified: Boolean?,
    val isVerified: Boolean?,
    val lastName: String?,
    val refreshToken: String?,
    val socialLoginExist: Boolean?
)
