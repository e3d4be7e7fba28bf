/*
 * Request body carrying a single card token to be saved.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCardRequest(
  val token: String,
)
