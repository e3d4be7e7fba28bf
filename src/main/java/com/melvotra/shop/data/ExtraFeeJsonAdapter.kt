package com.melvotra.shop.data

import app.account.b_2
import java.lang.reflect.Constructor
import sk.c0_2
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2

class ExtraFeeJsonAdapter(moshi: z_2) : n_2<ExtraFee>() {

    /**
     * Branch numbers in b follow this order; "settings" fills extraFeeSettings.
     */
    private val options: r_2.a_2 = r_2.a_2.a("name", "id",
        "settings")

    private val stringAdapter: n_2<String?> =
        moshi.c(String::class.java, emptySet(), "name")

    private val intAdapter: n_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val settingsListAdapter: n_2<List<ExtraFeeSettings>> =
        moshi.c(c0_2.e(List::class.java, ExtraFeeSettings::class.java),
            emptySet(), "extraFeeSettings")

    @Volatile
    private var constructorRef: Constructor<ExtraFee>? = null

    override fun f(writer: v_2, value_: ExtraFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("name")
        stringAdapter.f(writer, value_.name)
        writer.o("id")
        // Keys go out as name, id, settings; this call passes the id value and the key written
        // after it.
        b_2.c(value_.id, intAdapter, writer,
            "settings")
        settingsListAdapter.f(writer, value_.extraFeeSettings)
        writer.j()
    }

    override fun b(reader: r_2): ExtraFee {
        var name: String? = null
        // Placeholder only: while bit 1 stays set, the defaults constructor ignores it and uses
        // the declared default 0.
        var id: Int? = 0
        var mask0 = -1
        reader.b()
        var extraFeeSettings: List<ExtraFeeSettings>? = null
        while (reader.n()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }

                0 -> {
                    name = stringAdapter.b(reader)
                    // Any value, including null, is accepted here and clears bit 0.
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    id =
                        intAdapter.b(
                            reader
                        ) ?: throw uk.b_2.n("id", "id",
                            reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    extraFeeSettings =
                        settingsListAdapter.b(
                            reader
                        ) ?: throw uk.b_2.n("extraFeeSettings", "settings",
                            reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.d()
        // Reading all three keys gives -1 & ~1 & ~2 & ~4 = 0xfffffff8. If any key is missing, the
        // reflective path fills in its default.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExtraFee(
                name = name,
                id = id!!,
                extraFeeSettings = extraFeeSettings as List<ExtraFeeSettings>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            ExtraFee::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, uk.b_2.c).also {
                this.constructorRef = it
            }
            constructor.newInstance(
                name,
                id,
                extraFeeSettings,
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtraFee)"
    }
}
