/*
 * Holds a customer account: ids, auth token, names, contact details, verification and cooldown
 * fields, consent choices and a grey-list flag, most of them mutable so they can be updated in
 * place.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass
import app.model.consent.OptInStatus

/**
 * Omitted arguments take defaults: emailVerified false, optOutFromSocialRewards OPT_OUT,
 * isGreyListed false, and null for the consent and referrer fields.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Long,
    var airliftId: Long,
    var authToken: String,
    var firstName: String?,
    var lastName: String?,
    @JvmField var fullName: String?,
    var dob: String?,
    @JvmField var email: String,
    var contactNumber: String,
    @JvmField var gender: String?,
    @JvmField var verified: Boolean,
    var emailVerified: Boolean? = false,
    var verificationCooldownTime: String?,
    val resendCooldownTime: String?,
    var promotionalNotification: PromotionalUserConsent? = null,
    var optOutFromSocialRewards: OptInStatus? = OptInStatus.OPT_OUT,
    var referredById: Long? = null,
    var isGreyListed: Boolean = false
)
{
    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getVerified() = verified

    // The screens name the customer's id userId.
    val userId: Long get() = id
}
