/*
 * Java-serializable tax line with a required label and value, both strings.
 */
package com.melvotra.shop.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tax(val label: String, val value: String) : Serializable
