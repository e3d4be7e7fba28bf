/*
 * Holds two referral counters, accounts created and purchases made, each defaulting to 0.
 */
package com.melvotra.shop.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralSummary(
    @Json(name = "accounts_created")
    val accountsCreated: Int = 0,

    @Json(name = "purchases_made")
    val purchasesMade: Int = 0
)
