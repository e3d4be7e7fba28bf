/*
 * Customer profile holding contact details, consent flags, last order, reward data and account
 * status. It is a plain class, so equality is by reference. Only promotionalConsent has a default,
 * and id is the only mutable property.
 */
package com.melvotra.shop.data

import com.melvotra.shop.rewards.Rewards
import com.squareup.moshi.JsonClass
import app.model.consent.OptInStatus

@JsonClass(generateAdapter = true)
class Customer(
    var id: String?,
    val firstName: String?,
    val email: String,
    val username: String,
    val phone: String,
    val lastName: String?,
    val marketingOptIn: Boolean?,
    val smsOptIn: Boolean?,
    val lastOrder: OrderModel?,
    val isVerified: Boolean,
    val isBlocked: Boolean,
    val promotionalConsent: PromotionalUserConsent? = null,
    val hasAccount: Boolean,
    val accountInfo: OptInStatus?,
    val rewards: Rewards?,
    val avatarUrl: String?,
    val referralCode: String?
)
