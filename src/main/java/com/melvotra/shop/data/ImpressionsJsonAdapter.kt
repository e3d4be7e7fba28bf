package com.melvotra.shop.data

import androidx.appcompat.widget.u_2
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2
import uk.b_2

/**
 * Both fields are required and have no defaults, so there is no mask or reflective path.
 */
class ImpressionsJsonAdapter(moshi: z_2) : n_2<Impressions>() {

    private val options: r_2.a_2 =
        r_2.a_2.a("productId", "page")

    private val longAdapter: n_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "productId")

    private val stringAdapter: n_2<String> =
        moshi.c(String::class.java, emptySet(), "page")

    override fun f(writer: v_2, value_: Impressions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("productId")
        // This call passes productId and the key written after it, page.
        u_2.h(value_.productId, longAdapter, writer, "page")
        stringAdapter.f(writer, value_.page)
        writer.j()
    }

    override fun b(reader: r_2): Impressions {
        var productId: Long? = null
        var page: String? = null
        reader.b()
        while (reader.n()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }
                0 -> productId = longAdapter.b(reader)
                    ?: throw b_2.n("productId", "productId", reader)
                // page is a non-null String, so a null read from the adapter is rejected here
                // rather than stored.
                1 -> page = stringAdapter.b(reader)
                    ?: throw b_2.n("page", "page", reader)
            }
        }
        reader.d()
        // Missing keys are caught only here, after the whole object has been read.
        return Impressions(
            productId = productId ?: throw b_2.h("productId", "productId", reader),
            page = page ?: throw b_2.h("page", "page", reader)
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Impressions)"
    }
}
