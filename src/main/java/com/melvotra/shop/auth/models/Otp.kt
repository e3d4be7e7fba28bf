package com.melvotra.shop.auth.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serializable as well as JSON-mapped; all three fields are required.
 */
@JsonClass(generateAdapter = true)
data class Otp(
  @Json(name="cooldownTime")
  val cooldownTime: Long,
  @Json(name="id")
  val id: Int,
  @Json(name = "resendCount")
  val resendCount: Int) : Serializable
