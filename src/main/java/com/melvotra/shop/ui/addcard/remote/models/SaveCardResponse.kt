/*
 * Response from saving a card; every field has a default, so the constructor can be called with
 * none.
 */
package com.melvotra.shop.ui.addcard.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveCardResponse constructor(
  val id: String = "",
  val redirectLink: String = "",
  val shopperResultUrl: String = "",
  val token: String = "",
)
