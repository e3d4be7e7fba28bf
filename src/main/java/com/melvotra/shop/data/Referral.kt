package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

/**
 * Non-null fields without defaults must appear in the JSON. Nullable fields may be null.
 */
@JsonClass(generateAdapter = true)
data class Referral(
    @JvmField val referralCode: String,
    var displaySocialRewardsText: String?,
    val displayText: String?,
    @JvmField val shareText: String,
    @JvmField var shareLinkBaseUrl: String,
    @JvmField var referralShortUrl: String?
)
{
    /** The names the referral screen's binding reads (ReferralBinding3): the code, the code line and the summary. */
    @JvmField val code: String = referralCode
    @JvmField val text1: String? = displayText
    @JvmField val displayReference: String? = displaySocialRewardsText
}
