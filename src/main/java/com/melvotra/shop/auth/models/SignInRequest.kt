/*
 * Sign-in payload: fcm is required and every other field has a default, so callers supply only the
 * credentials they use.
 */
package com.melvotra.shop.auth.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInRequest(
    val contactNumber: String? = null,
    val fcm: String,
    val linkSocialAccount: Boolean = false,
    val otp: String? = null,
    val password: String? = null,
    val socialProvider: SocialProvider? = null
)
