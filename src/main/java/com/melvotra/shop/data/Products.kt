/*
 * Serializable holder for a list of product strings, mapped to JSON by Moshi.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Products(val products: List<String>) : Serializable {

}
