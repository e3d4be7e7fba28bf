package com.melvotra.shop.data

import java.lang.reflect.Constructor
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2
import uk.b_2

/**
 * Reads and writes DeliveryChargesModel. Only minCartAmount has a default; maxCartAmount and
 * deliveryCharges must be present and non-null, or reading throws.
 */
class DeliveryChargesModelJsonAdapter(moshi: z_2) :
    n_2<DeliveryChargesModel>() {

    /**
     * Branch numbers in b follow this name order, so reorder both together.
     */
    private val options: r_2.a_2 =
        r_2.a_2.a("minCartAmount", "maxCartAmount", "deliveryCharges")

    private val doubleAdapter: n_2<Double> =
        moshi.c(Double::class.javaPrimitiveType!!, emptySet(), "minCartAmount")

    @Volatile
    private var constructorRef: Constructor<DeliveryChargesModel>? = null

    override fun f(writer: v_2, value_: DeliveryChargesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("minCartAmount")
        // Keys go out as minCartAmount, maxCartAmount, deliveryCharges; each call passes one value
        // and the key that follows it.
        com.google.android.gms.measurement.internal.a_2.e(value_.minCartAmount, doubleAdapter, writer, "maxCartAmount")
        com.google.android.gms.measurement.internal.a_2.e(value_.maxCartAmount, doubleAdapter, writer, "deliveryCharges")
        doubleAdapter.f(writer, value_.deliveryCharges)
        writer.j()
    }

    override fun b(reader: r_2): DeliveryChargesModel {
        // 0.0 is a placeholder. When the key is absent, bit 0 stays set and the constructor's own
        // default is used instead.
        var minCartAmount: Double? = 0.0
        var mask0 = -1
        reader.b()
        var maxCartAmount: Double? = null
        var deliveryCharges: Double? = null
        while (reader.n()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }

                0 -> {
                    minCartAmount =
                        doubleAdapter.b(
                            reader
                        ) ?: throw b_2.n("minCartAmount",
                            "minCartAmount",
                            reader)
                    // Clearing bit 0 marks minCartAmount as read: -1 becomes 0xfffffffe, the value
                    // checked after the loop.
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    maxCartAmount =
                        doubleAdapter.b(
                            reader
                        ) ?: throw b_2.n("maxCartAmount",
                            "maxCartAmount",
                            reader)
                }

                2 -> {
                    deliveryCharges =
                        doubleAdapter.b(
                            reader
                        ) ?: throw b_2.n("deliveryCharges",
                            "deliveryCharges",
                            reader)
                }
            }
        }
        reader.d()
        // Required fields are checked on both paths, so a missing one throws whether or not
        // minCartAmount was read.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DeliveryChargesModel(
                minCartAmount = minCartAmount!!,
                maxCartAmount = maxCartAmount ?: throw b_2.h("maxCartAmount", "maxCartAmount", reader),
                deliveryCharges = deliveryCharges ?: throw b_2.h("deliveryCharges", "deliveryCharges", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            DeliveryChargesModel::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, b_2.c).also {
                this.constructorRef = it
            }
            constructor.newInstance(
                minCartAmount,
                maxCartAmount ?: throw b_2.h("maxCartAmount", "maxCartAmount", reader),
                deliveryCharges ?: throw b_2.h("deliveryCharges", "deliveryCharges", reader),
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryChargesModel)"
    }
}
