/*
 * Holds a list of URL strings under the JSON name urls, with a generated Moshi adapter.
 */
package com.melvotra.shop.prescription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrescriptionResponseURL(val urls: List<String>)
