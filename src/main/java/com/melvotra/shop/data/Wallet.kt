/*
 * Wallet credit balances and currency, where currency defaults to empty when JSON omits it.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Wallet (
        val freeCredits: Double,
        val paidCredits: Double,
        val totalCredits: Double,
        val invalidCredits: Double?,
        val currency: String = ""
){

    /**
     * These sit outside equals, hashCode and copy, and the adapter sets them after construction.
     */
    var countryName = ""
    var flagUrl :String? = null
    var decimalPoints = 0
}
