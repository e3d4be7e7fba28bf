/*
 * Converts ExtraFeeSettings to and from a JSON object with the keys minCartAmount, maxCartAmount
 * and amount, all through one Double adapter. Every property has a default, so fromJson requires
 * no key. Each key it reads clears its bit in mask0, and the constructor is called directly only
 * when all three bits are cleared. Any missing key sends the call through the defaults
 * constructor, which is found by reflection on first use and cached in constructorRef.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraFeeSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtraFeeSettings>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("minCartAmount", "maxCartAmount", "amount")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "minCartAmount")

    /**
     * The cache is shared across calls and threads, and it is set by the first fromJson that
     * misses a key.
     */
    @Volatile
    private var constructorRef: Constructor<ExtraFeeSettings>? = null

    override fun toJson(writer: JsonWriter, value_: ExtraFeeSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minCartAmount")
        // Keys are written in declaration order.
        doubleAdapter.toJson(writer, value_.minCartAmount)
        writer.name("maxCartAmount")
        doubleAdapter.toJson(writer, value_.maxCartAmount)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExtraFeeSettings {
        // For keys that are missing, these 0.0 placeholders reach the reflective constructor,
        // where their set mask bits make it apply its defaults instead.
        var minCartAmount: Double? = 0.0
        var maxCartAmount: Double? = 0.0
        // Bits 0, 1 and 2 belong to minCartAmount, maxCartAmount and amount, and -1 means none has
        // been seen yet.
        var mask0 = -1
        var amount: Double? = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    minCartAmount =
                        doubleAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("minCartAmount",
                            "minCartAmount",
                            reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    maxCartAmount =
                        doubleAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("maxCartAmount",
                            "maxCartAmount",
                            reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    amount =
                        doubleAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("amount",
                            "amount",
                            reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // This matches only when all three keys were read. For example, if only amount is present,
        // the mask is -1 & ~4 = 0xfffffffb and the reflective path runs.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExtraFeeSettings(
                minCartAmount = minCartAmount!!,
                maxCartAmount = maxCartAmount!!,
                amount = amount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            ExtraFeeSettings::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing values are still 0.0 here. The mask, not these arguments, decides which
            // defaults the constructor applies.
            constructor.newInstance(
                minCartAmount,
                maxCartAmount,
                amount,
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtraFeeSettings)"
    }
}
