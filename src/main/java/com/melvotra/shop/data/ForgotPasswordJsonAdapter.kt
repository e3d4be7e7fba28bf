package com.melvotra.shop.data

import app.account.b_2
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2

/**
 * No parameter has a default, so no mask is kept. code must appear; message may be absent or null.
 */
class ForgotPasswordJsonAdapter(
    moshi: z_2
) : n_2<ForgotPassword>() {

    private val options: r_2.a_2 = r_2.a_2.a("code", "message")

    private val intAdapter: n_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val stringAdapter: n_2<String?> =
        moshi.c(String::class.java, emptySet(), "message")

    override fun f(writer: v_2, value_: ForgotPassword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("code")
        b_2.c(value_.code, intAdapter, writer, "message")
        stringAdapter.f(writer, value_.message)
        writer.j()
    }

    override fun b(reader: r_2): ForgotPassword {
        var code: Int? = null
        var message: String? = null
        reader.b()
        while (reader.n()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }
                // A null code throws here; a missing one throws when the object is built.
                0 -> code = intAdapter.b(reader)
                    ?: throw uk.b_2.n("code", "code", reader)
                // message stays null when the key is missing.
                1 -> message = stringAdapter.b(reader)
            }
        }
        reader.d()
        return ForgotPassword(
            code = code ?: throw uk.b_2.h("code", "code", reader),
            message = message
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForgotPassword)"
    }
}
