/*
 * Holds four non-null strings, each mapped by @Json to a JSON key whose exact mixed-case spelling
 * UITextsJsonAdapter repeats when reading and writing.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UITexts(
    @Json(name = "ref_unlocked_youWinTitle")
    val refUnlockedYouWinTitle: String,
    @Json(name = "ref_unlocked_youWinDescription")
    val refUnlockedYouWinDescription: String,
    @Json(name = "ref_unlocked_youReferredDescription")
    val refUnlockedYouReferredDescription: String,
    @Json(name = "ref_unlocked_superReferralDescription")
    val refUnlockedSuperReferralDescription: String,
)
