/*
 * Holds the list of URL strings returned for complaint images.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintImageResponseURL(val urls: List<String> ){ }
