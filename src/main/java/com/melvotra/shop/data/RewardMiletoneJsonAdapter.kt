/*
 * Reads and writes RewardMiletone as a JSON object with the required int keys coins and orders,
 * which share one int adapter. A missing key or an explicit null throws, so a parsed instance
 * never holds a made-up value. toJson writes both keys.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardMiletoneJsonAdapter(moshi: Moshi) : JsonAdapter<RewardMiletone>() {

    private val options: Options = Options.of("coins", "orders")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "coins")

    override fun fromJson(reader: JsonReader): RewardMiletone? {
        // A null local marks a key not yet seen, which lets a missing coins key be told apart from
        // a real 0.
        var coins: Int? = null
        var orders: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coins = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coins", "coins", reader)
                1 -> orders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, coins is reported, because the elvis checks run left to right.
        return RewardMiletone(coins = coins ?: throw Util.missingProperty("coins", "coins", reader), orders = orders ?:
            throw Util.missingProperty("orders", "orders", reader))
    }

    override fun toJson(writer: JsonWriter, value: RewardMiletone?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coins")
        intAdapter.toJson(writer, value_.coins)
        writer.name("orders")
        intAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }

    /**
     * 37 is only the StringBuilder's starting capacity; the result is always
     * GeneratedJsonAdapter(RewardMiletone).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RewardMiletone").append(')')
    }
}
