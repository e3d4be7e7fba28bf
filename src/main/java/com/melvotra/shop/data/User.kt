package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import app.model.consent.OptInStatus

/**
 * Callers may omit the defaulted properties. optOutFromSocialRewards then starts as OPT_OUT rather
 * than null, and isGreyListed as false.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Long,
    var airliftId: Long,
    var authToken: String,
    var firstName: String?,
    var lastName: String?,
    var fullName: String?,
    var dob: String?,
    var email: String,
    var contactNumber: String,
    @JvmField var gender: String?,
    var verified: Boolean,
    var emailVerified: Boolean? = false,
    var verificationCooldownTime: String?,
    val resendCooldownTime: String?,
    var promotionalNotification: PromotionalUserConsent? = null,
    var optOutFromSocialRewards: OptInStatus? = OptInStatus.OPT_OUT,
    var referredById: Long? = null,
    var isGreyListed: Boolean = false
)
