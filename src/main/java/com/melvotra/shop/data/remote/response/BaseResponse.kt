package com.melvotra.shop.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * API response with just the message.
 */
@JsonClass(generateAdapter = true)
open class BaseResponse(
  val message: String? = null
)
