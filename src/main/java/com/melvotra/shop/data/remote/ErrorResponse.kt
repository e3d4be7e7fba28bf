/*
 * Carries an error payload in which every field may be null, with the JSON key error_codes mapped
 * to errorCodes.
 */
package com.melvotra.shop.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val statusCode: Int? =-1,
    val path: String?,
    val error :String?,
    val message: String?,
    @Json(name = "error_codes") val errorCodes: List<String>?=null
)
