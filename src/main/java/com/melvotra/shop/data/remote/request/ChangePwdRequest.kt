/*
 * Request body carrying the current and new password as required strings.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePwdRequest(
    val currentPassword: String,
    val newPassword: String
)
