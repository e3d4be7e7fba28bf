/*
 * Serializable holder for one Double, mapped to JSON field alc.
 */
package com.melvotra.shop.rewards

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarnedALC(val alc: Double) : Serializable
