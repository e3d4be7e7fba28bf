package com.melvotra.shop.data.remote.response

import e.k.a.a0
import e.k.a.c0.b
import e.k.a.o
import e.k.a.t
import e.k.a.x

class CheckoutConfigJsonAdapter(moshi: a0) : o<CheckoutConfig>() {

    /**
     * Index 0 selects env and index 1 selects publicKey in the when below.
     */
    private val options: t.a = t.a.a("env", "publicKey")

    /**
     * One String adapter serves both env and publicKey.
     */
    private val stringAdapter: o<String> = moshi.d(String::class.java, emptySet(), "env")


    override fun a(reader: t): CheckoutConfig {

        var env: String? = null
        var publicKey: String? = null

        reader.b()
        while (reader.i()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.j0()
                }
                // A null value throws here; a missing key throws only after the object ends, in
                // the constructor call below.
                0 -> {
                    env = stringAdapter.a(reader)
                            ?: throw b.m("env", "env", reader)
                }
                1 -> {
                    publicKey = stringAdapter.a(reader)
                            ?: throw b.m("publicKey", "publicKey", reader)
                }
            }
        }
        reader.f()
        // No defaults exist, so the plain constructor is called without a mask.
        return CheckoutConfig(
            env
                ?: throw b.g("env", "env", reader), publicKey
                ?: throw b.g("publicKey", "publicKey", reader))
    }

    override fun f(writer: x, value_: CheckoutConfig?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.o("env")
        stringAdapter.f(writer, value_.env)
        writer.o("publicKey")
        stringAdapter.f(writer, value_.publicKey)
        writer.g()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(CheckoutConfig)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CheckoutConfig").append(')')
    }
}
