/*
 * Holds a customer-verification result read from JSON by Moshi, where authType and contactNumber
 * are required and otp and fullName may be null.
 */
package com.melvotra.shop.auth.models

import app.account.AccountStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VerifyCustomerResponse(
    @Json(name = "authType") val authType: AccountStatus,
    @Json(name = "contactNumber") val contactNumber: String,
    @Json(name = "otp") val otp: Otp?,
    @Json(name = "fullName") val fullName: String?
) : Serializable
