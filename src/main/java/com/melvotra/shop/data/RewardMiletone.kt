/*
 * Holds a coin count and an order count, with equality, hashing and text form all based on those
 * two values.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RewardMiletone(val coins: Int, val orders: Int) {

    override fun toString(): String = "RewardMiletone(coins=$coins, orders=$orders)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RewardMiletone) return false

        return coins == other.coins && orders == other.orders
    }

    /**
     * For coins 2 and orders 5 this gives 2 × 31 + 5 = 67; a large coins value wraps around on Int
     * overflow.
     */
    override fun hashCode(): Int = coins * 31 + orders
}
