/*
 * Defines the referral bonus payload that Moshi maps from JSON. A top-level record holds challenge
 * state, the referrer award, a currency code, two precisions and a list of Bonus entries. Each
 * entry carries a value, a BonusType, a credit amount, a completion flag and current progress.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Model classes for referral bonus details
@JsonClass(generateAdapter = true)
data class ReferralBonus(
    @Json(name = "challengeCompleted") val challengeCompleted: Boolean,
    @Json(name = "referrerAward") val referrerAward: Double,
    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "currencyPrecision") val currencyPrecision: Int,
    @Json(name = "rewardPrecision") val rewardPrecision: Int,
    @Json(name = "bonuses") val bonuses: List<Bonus>
) {
    @JsonClass(generateAdapter = true)
    data class Bonus(
        @Json(name = "value") val value: Int,
        @Json(name = "type") val type: BonusType,
        @Json(name = "alcCredit") val alcCredit: Double,
        @Json(name = "completed") val completed: Boolean,
        @Json(name = "currentValue") val currentValue: Double
    ) {
        /**
         * With generateAdapter = false no adapter is generated for this enum, so
         * ReferralBonus_BonusJsonAdapter asks the Moshi instance for one instead.
         */
        @JsonClass(generateAdapter = false)
        enum class BonusType {
            TOTAL_SPENT,
            TOTAL_ORDER,
            ALLOWED_CATEGORIES,
            UNKNOWN
        }
    }
}
