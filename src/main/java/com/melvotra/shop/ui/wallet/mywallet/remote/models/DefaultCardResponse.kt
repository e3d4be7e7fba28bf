/*
 * Empty response type whose JSON Moshi maps through a generated adapter.
 */
package com.melvotra.shop.ui.wallet.mywallet.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DefaultCardResponse
