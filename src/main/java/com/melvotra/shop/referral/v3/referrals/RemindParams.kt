/*
 * Request body that carries the referee id; Moshi generates its adapter.
 */
package com.melvotra.shop.referral.v3.referrals

import com.squareup.moshi.JsonClass

@JsonClass(
	generateAdapter = true
)
data class RemindParams(val refereeId: Int)
