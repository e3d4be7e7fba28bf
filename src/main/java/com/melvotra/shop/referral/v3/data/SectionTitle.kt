/*
 * Pairs an optional title string with an optional AccountStatus value.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonClass
import app.model.status.AccountStatus

@JsonClass(generateAdapter = true)
data class SectionTitle(
    val title: String?,
    val type: AccountStatus?,
)
