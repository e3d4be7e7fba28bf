/*
 * Reads and writes ReferralSummaryV2 as a flat JSON object of ten keys. Unlike the ReferralSummary
 * adapter, it uses no bitmask or reflection. Every local starts at the same value as the matching
 * data class default, and the primary constructor always receives all ten arguments. Three
 * delegate adapters from the supplied Moshi instance handle doubles, ints and strings, each shared
 * by every property of that type. toJson writes all ten keys in the same fixed order as the
 * options list.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralSummaryV2JsonAdapter(moshi: Moshi) : JsonAdapter<ReferralSummaryV2>() {

    /**
     * The position of each name is the index that selectName returns, so branches 0 to 9 in
     * fromJson must follow this order; reordering one without the other assigns values to the
     * wrong properties.
     */
    private val options: Options = Options.of(
        "alcs_earned",
        "rewards_earned",
        "total_super_referrals",
        "total_active_referrals",
        "total_normal_referrals",
        "active_referrals_queue_limit",
        "super_referral_spent_limit",
        "currency_symbol",
        "currency_precision",
        "reward_precision"
    )

    /**
     * One adapter per value type serves every property of that type; alcEarned, rewardsEarned and
     * superReferralSpentLimit all go through doubleAdapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "alcEarned")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalSuperReferrals")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencySymbol")

    override fun fromJson(reader: JsonReader): ReferralSummaryV2? {
        // These starting values must match the defaults in ReferralSummaryV2. If a default there
        // changes and this does not, a missing key will parse differently from a constructor call
        // that omits the argument.
        var alcEarned = 0.0
        var rewardsEarned = 0.0
        var totalSuperReferrals = 0
        var totalActiveReferrals = 0
        var totalNormalReferrals = 0
        var activeReferralsQueueLimit = 0
        var superReferralSpentLimit = 0.0
        var currencySymbol = ""
        var currencyPrecision = 0
        var rewardPrecision = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of leaving the default in place; only a
                // missing key keeps the starting value.
                0 -> alcEarned = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alcEarned", "alcs_earned", reader)
                1 -> rewardsEarned = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardsEarned", "rewards_earned", reader)
                2 -> totalSuperReferrals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSuperReferrals", "total_super_referrals", reader)
                3 -> totalActiveReferrals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalActiveReferrals", "total_active_referrals", reader)
                4 -> totalNormalReferrals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNormalReferrals", "total_normal_referrals", reader)
                5 -> activeReferralsQueueLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeReferralsQueueLimit", "active_referrals_queue_limit", reader)
                6 -> superReferralSpentLimit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("superReferralSpentLimit", "super_referral_spent_limit", reader)
                // currencySymbol is the only string field, and an empty string is kept as is when
                // read.
                7 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
                8 -> currencyPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyPrecision", "currency_precision", reader)
                9 -> rewardPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardPrecision", "reward_precision", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so newer server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value, because each branch overwrites its local.
        return ReferralSummaryV2(
            alcEarned = alcEarned,
            rewardsEarned = rewardsEarned,
            totalSuperReferrals = totalSuperReferrals,
            totalActiveReferrals = totalActiveReferrals,
            totalNormalReferrals = totalNormalReferrals,
            activeReferralsQueueLimit = activeReferralsQueueLimit,
            superReferralSpentLimit = superReferralSpentLimit,
            currencySymbol = currencySymbol,
            currencyPrecision = currencyPrecision,
            rewardPrecision = rewardPrecision
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralSummaryV2?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alcs_earned")
        // Moshi's JsonWriter rejects NaN or infinite doubles unless it is lenient, so such values
        // in the three double fields make writing fail.
        doubleAdapter.toJson(writer, value_.alcEarned)
        writer.name("rewards_earned")
        doubleAdapter.toJson(writer, value_.rewardsEarned)
        writer.name("total_super_referrals")
        intAdapter.toJson(writer, value_.totalSuperReferrals)
        writer.name("total_active_referrals")
        intAdapter.toJson(writer, value_.totalActiveReferrals)
        writer.name("total_normal_referrals")
        intAdapter.toJson(writer, value_.totalNormalReferrals)
        writer.name("active_referrals_queue_limit")
        intAdapter.toJson(writer, value_.activeReferralsQueueLimit)
        writer.name("super_referral_spent_limit")
        doubleAdapter.toJson(writer, value_.superReferralSpentLimit)
        writer.name("currency_symbol")
        // The symbol is written even when it is the empty default, so output always has all ten
        // keys.
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("currency_precision")
        intAdapter.toJson(writer, value_.currencyPrecision)
        writer.name("reward_precision")
        intAdapter.toJson(writer, value_.rewardPrecision)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ReferralSummaryV2").append(')')
        }
    }
}
