/*
 * Moshi-serialized request pairing an AccountStatus with a contact number.
 */
package com.melvotra.shop.auth.models

import app.account.AccountStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateOtpRequest(val authType: AccountStatus, val contactNumber: String)
