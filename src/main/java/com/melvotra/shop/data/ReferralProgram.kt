/*
 * Declares the referral program payload as a Moshi-annotated data class whose JSON keys, including
 * the snake_case requirement, status and currency keys, are fixed by @Json names. Nested types
 * give the status and each requirement. ReferralProgramJsonAdapter rejects absent required values
 * rather than defaulting them.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both currency_symbol and currencySymbol are read into separate nullable properties, so neither
 * overrides the other.
 */
@JsonClass(generateAdapter = true)
data class ReferralProgram(

    @Json(name = "referralCode")
    val referralCode: String,

    @Json(name = "referralBonus")
    val referralBonus: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "body")
    val body: String,

    @Json(name = "shareLinkBaseUrl")
    val shareLinkBaseUrl: String,

    @Json(name = "referralShortUrl")
    val referralShortUrl: String,

    @Json(name = "referral_requirements")
    val referralRequirements: List<Requirement>,

    @Json(name = "referral_status")
    val referralStatus: ReferralStatus,

    @Json(name = "currency_symbol")
    val currencySymbol: String?,

    @Json(name = "currencySymbol")
    val currencySymbolV1: String?,

    @Json(name = "shareText")
    val shareText: String,

    @Json(name = "increaseAmount")
    val increaseAmount: Boolean,

    @Json(name = "currencyPrecision")
    val currencyPrecision: Int?

) {
    /**
     * With generateAdapter = false, enum decoding is left to whatever adapter the Moshi instance
     * supplies.
     */
    @JsonClass(generateAdapter = false)
    enum class ReferralStatus {
        APPLICABLE,

        NOT_APPLICABLE,

        NO_ORDER_PLACED,

        BLACKLISTED,

        GREY_LISTED
    }

    /**
     * Each requirement pairs a required count with a total and a type, and is read by
     * ReferralProgram_RequirementJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class Requirement(

        @Json(name = "required")
        val required: Int,
        @Json(name = "total")
        val total: Int,
        @Json(name = "type")
        val type: RequirementType

    ) {
        /**
         * Like ReferralStatus, these constants are decoded by the adapter Moshi supplies for the
         * enum.
         */
        @JsonClass(generateAdapter = false)
        enum class RequirementType {
            TOTAL_SPENT,

            TOTAL_ORDER,

            ALLOWED_CATEGORIES,

            UNKNOWN
        }
    }
}
