/*
 * Seven nullable sign-up fields with no defaults; Java serialization of an instance also requires
 * any non-null SocialProvider to be serializable.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignupRequest(
    val contactNumber: String?,
    val email: String?,
    val fcm: String?,
    val fullName: String?,
    val password: String?,
    val referralCode: String?,
    val socialProvider: SocialProvider?
) : Serializable
