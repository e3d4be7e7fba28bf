package com.melvotra.shop.data

import java.lang.reflect.Constructor
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2
import uk.b_2

/**
 * Every field defaults to 0.0, so an empty object reads as ExtraFeeSettings(0.0, 0.0, 0.0). A key
 * that is present but null throws.
 */
class ExtraFeeSettingsJsonAdapter(moshi: z_2) :
    n_2<ExtraFeeSettings>() {

    private val options: r_2.a_2 =
        r_2.a_2.a("minCartAmount", "maxCartAmount", "amount")

    private val doubleAdapter: n_2<Double> =
        moshi.c(Double::class.javaPrimitiveType!!, emptySet(), "minCartAmount")

    @Volatile
    private var constructorRef: Constructor<ExtraFeeSettings>? = null

    override fun f(writer: v_2, value_: ExtraFeeSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("minCartAmount")
        // Keys are written in declaration order; each call passes one value and the key that
        // follows it.
        com.google.android.gms.measurement.internal.a_2.e(value_.minCartAmount, doubleAdapter, writer, "maxCartAmount")
        com.google.android.gms.measurement.internal.a_2.e(value_.maxCartAmount, doubleAdapter, writer,
            "amount")
        doubleAdapter.f(writer, value_.amount)
        writer.j()
    }

    override fun b(reader: r_2): ExtraFeeSettings {
        // These 0.0 starts are placeholders; any field whose bit stays set takes the constructor
        // default.
        var minCartAmount: Double? = 0.0
        var maxCartAmount: Double? = 0.0
        var mask0 = -1
        var amount: Double? = 0.0
        reader.b()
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
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    maxCartAmount =
                        doubleAdapter.b(
                            reader
                        ) ?: throw b_2.n("maxCartAmount",
                            "maxCartAmount",
                            reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    amount =
                        doubleAdapter.b(
                            reader
                        ) ?: throw b_2.n("amount",
                            "amount",
                            reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.d()
        // Example: reading only "amount" gives -1 & ~4 = 0xfffffffb, so the reflective path runs
        // with bits 0 and 1 set.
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
                    Int::class.javaPrimitiveType, b_2.c).also {
                this.constructorRef = it
            }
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
