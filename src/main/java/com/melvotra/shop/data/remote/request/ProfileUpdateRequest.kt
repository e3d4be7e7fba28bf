/*
 * Holds the optional fields of a profile update; every property is nullable and defaults to null,
 * and the class is marked for a Moshi adapter.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonClass
import app.model.consent.OptInStatus

@JsonClass(generateAdapter = true)

data class ProfileUpdateRequest(
    var full_name: String? = null,
    @JvmField var email: String? = null,
    @JvmField var dob: String? = null,
    var gender: String? = null,
    var optedForPromotionalSms: Boolean? = null,
    var optedForPromotionalEmail: Boolean? = null,
    var optOutFromSocialRewards: OptInStatus? = null
)
