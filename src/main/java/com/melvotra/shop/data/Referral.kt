package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

/**
 * Non-null fields without defaults must appear in the JSON. Nullable fields may be null.
 */
@JsonClass(generateAdapter = true)
data class Referral(
    val referralCode: String,
    var displaySocialRewardsText: String?,
    val displayText: String?,
    val shareText: String,
    var shareLinkBaseUrl: String,
    var referralShortUrl: String?
)
