/*
 * Converts DeliveryChargesModel to and from a JSON object with the keys minCartAmount,
 * maxCartAmount and deliveryCharges, using one shared Double adapter for all three. toJson writes
 * the keys in a fixed order. fromJson reads keys in any order, skips unknown ones and uses a bit
 * mask to record whether the one defaulted parameter, minCartAmount, was present. If it was, the
 * model is built with a normal call. Otherwise the defaults constructor is looked up by reflection
 * once, cached in constructorRef and reused.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryChargesModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryChargesModel>() {

    /**
     * The index of each name is the case number that selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("minCartAmount", "maxCartAmount", "deliveryCharges")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "minCartAmount")

    @Volatile
    private var constructorRef: Constructor<DeliveryChargesModel>? = null

    override fun toJson(writer: JsonWriter, value_: DeliveryChargesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minCartAmount")
        doubleAdapter.toJson(writer, value_.minCartAmount)
        writer.name("maxCartAmount")
        doubleAdapter.toJson(writer, value_.maxCartAmount)
        writer.name("deliveryCharges")
        doubleAdapter.toJson(writer, value_.deliveryCharges)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeliveryChargesModel {
        // The 0.0 is only a placeholder for the reflective call, where the set bit 0 makes the
        // constructor use its default instead.
        var minCartAmount: Double? = 0.0
        // -1 has every bit set, meaning no defaulted parameter has been seen yet.
        var mask0 = -1
        reader.beginObject()
        var maxCartAmount: Double? = null
        var deliveryCharges: Double? = null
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

                // maxCartAmount and deliveryCharges have no mask bit: they stay null when absent
                // and are rejected with missingProperty after the loop, on either path.
                1 -> {
                    maxCartAmount =
                        doubleAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("maxCartAmount",
                            "maxCartAmount",
                            reader)
                }

                2 -> {
                    deliveryCharges =
                        doubleAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("deliveryCharges",
                            "deliveryCharges",
                            reader)
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffffe only once bit 0 has been cleared by reading minCartAmount. If
        // that key was absent, the mask is still -1 and the reflective path runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DeliveryChargesModel(
                minCartAmount = minCartAmount!!,
                maxCartAmount = maxCartAmount ?: throw Util.missingProperty("maxCartAmount", "maxCartAmount", reader),
                deliveryCharges = deliveryCharges ?: throw Util.missingProperty("deliveryCharges", "deliveryCharges", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            DeliveryChargesModel::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the looked-up signature: three doubles, the mask, then null for
            // the marker parameter.
            constructor.newInstance(
                minCartAmount,
                maxCartAmount ?: throw Util.missingProperty("maxCartAmount", "maxCartAmount", reader),
                deliveryCharges ?: throw Util.missingProperty("deliveryCharges", "deliveryCharges", reader),
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryChargesModel)"
    }
}
