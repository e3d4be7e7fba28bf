/*
 * Holds an address: seven required strings plus nullable postcode and state that default to empty
 * strings.
 */
package com.melvotra.shop.data.remote.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address (
    val address_1: String,
    val address_2: String,
    val city: String,
    val country: String,
    val email: String,
    val first_name: String,
    val phone: String,
    val postcode: String? = "",
    val state: String? = ""
)
