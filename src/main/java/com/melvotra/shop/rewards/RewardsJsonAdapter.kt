/*
 * Converts Rewards to and from a JSON object with fields total, recentExpiry and pointsExpiring,
 * which map onto the properties total, expiry and expiring. Reading collects each field into a
 * nullable local in any order, skips unknown names, and builds Rewards only after endObject.
 * Writing emits the three fields in a fixed order.
 */
package com.melvotra.shop.rewards

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsJsonAdapter(moshi: Moshi) : JsonAdapter<Rewards>() {
    /**
     * The position in this list is what selectName returns: 0 for total, 1 for recentExpiry, 2 for
     * pointsExpiring, and -1 for anything else.
     */
    private val options = JsonReader.Options.of("total", "recentExpiry", "pointsExpiring")

    /**
     * One Double adapter serves both total and expiring.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "expiry")

    override fun toString(): String = "GeneratedJsonAdapter(Rewards)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Rewards {
        var total: Double? = null
        var expiry: String? = null
        var expiring: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails with the property and JSON names, here both
                    // total.
                    total = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                }
                1 -> {
                    expiry = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiry", "recentExpiry", reader)
                }
                2 -> {
                    expiring = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiring", "pointsExpiring", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: {"total": 5.0} fails on recentExpiry, the first missing one in
        // argument order.
        return Rewards(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            expiry = expiry ?: throw Util.missingProperty("expiry", "recentExpiry", reader),
            expiring = expiring ?: throw Util.missingProperty("expiring", "pointsExpiring", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Rewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("recentExpiry")
        stringAdapter.toJson(writer, value_.expiry)
        writer.name("pointsExpiring")
        doubleAdapter.toJson(writer, value_.expiring)
        writer.endObject()
    }
}
