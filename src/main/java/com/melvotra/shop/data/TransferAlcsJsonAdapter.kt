package com.melvotra.shop.data

import hm.t_2
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2
import uk.b_2

class TransferAlcsJsonAdapter(
    moshi: z_2
) : n_2<TransferAlcs>() {
    /**
     * Each key's position in this list is the index matched by the when branches in b. Reordering
     * keys means reordering those branches.
     */
    private val options: r_2.a_2 = r_2.a_2.a(
        "isCompleted",
        "transferredAlcs",
        "availableAlcs",
        "transferDate"
    )

    private val booleanAdapter: n_2<Boolean> = moshi.c(
        Boolean::class.javaPrimitiveType,
        t_2.a, "isCompleted"
    )

    private val doubleAdapter: n_2<Double> = moshi.c(
        Double::class.javaPrimitiveType,
        t_2.a, "transferredAlcs"
    )

    private val stringAdapter: n_2<String> = moshi.c(
        String::class.java,
        t_2.a, "transferDate"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TransferAlcs").append(')')
    }

    /**
     * isCompleted, transferredAlcs and availableAlcs are required. An explicit null throws as soon
     * as it is read. A missing key throws only after the whole object has been consumed.
     * transferDate is never checked, so an absent key leaves it null.
     */
    override fun b(reader: r_2): TransferAlcs {
        var isCompleted: Boolean? = null
        var transferredAlcs: Double? = null
        var availableAlcs: Double? = null
        var transferDate: String? = null

        reader.b()
        while (reader.n()) {
            when (reader.T(options)) {
                0 -> {
                    isCompleted = booleanAdapter.b(reader)
                    if (isCompleted == null) {
                        throw b_2.n("isCompleted", "isCompleted", reader)
                    }
                }

                1 -> {
                    transferredAlcs = doubleAdapter.b(reader)
                    if (transferredAlcs == null) {
                        throw b_2.n("transferredAlcs", "transferredAlcs", reader)
                    }
                }

                2 -> {
                    availableAlcs = doubleAdapter.b(reader)
                    if (availableAlcs == null) {
                        throw b_2.n("availableAlcs", "availableAlcs", reader)
                    }
                }

                3 -> transferDate = stringAdapter.b(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }
            }
        }
        reader.d()
        if (isCompleted == null) {
            throw b_2.h("isCompleted", "isCompleted", reader)
        }
        if (transferredAlcs == null) {
            throw b_2.h("transferredAlcs", "transferredAlcs", reader)
        }
        if (availableAlcs == null) {
            throw b_2.h("availableAlcs", "availableAlcs", reader)
        }

        return TransferAlcs(
            isCompleted = isCompleted,
            transferredAlcs = transferredAlcs,
            availableAlcs = availableAlcs,
            transferDate = transferDate
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun f(writer: v_2, value: TransferAlcs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, transferDate included, in the same order as options.
        writer.b()
        writer.o("isCompleted")
        booleanAdapter.f(writer, value.isCompleted)
        writer.o("transferredAlcs")
        doubleAdapter.f(writer, value.transferredAlcs)
        writer.o("availableAlcs")
        doubleAdapter.f(writer, value.availableAlcs)
        writer.o("transferDate")
        stringAdapter.f(writer, value.transferDate)
        writer.j()
    }
}
