/*
 * Converts CheckoutConfig to and from JSON through Moshi. Reading collects env and publicKey into
 * nullable locals, skips unknown keys, and then builds the object with the plain constructor.
 * Neither property has a default, so no mask or reflection is needed. Writing emits both keys in
 * order.
 */
package com.melvotra.shop.data.remote.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class CheckoutConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutConfig>() {

    /**
     * Index 0 is env and 1 is publicKey, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("env", "publicKey")

    /**
     * One String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "env")


    override fun fromJson(reader: JsonReader): CheckoutConfig {

        var env: String? = null
        var publicKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws at once, while a missing key is only detected
                // after the loop.
                0 -> {
                    env = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("env", "env", reader)
                }
                1 -> {
                    publicKey = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publicKey", "publicKey", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"env":"x"} reads without error but fails here with a missing-property
        // error for publicKey.
        return CheckoutConfig(
            env
                ?: throw Util.missingProperty("env", "env", reader), publicKey
                ?: throw Util.missingProperty("publicKey", "publicKey", reader))
    }

    /**
     * A null value throws rather than writing JSON null, so nullable callers need a null-safe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutConfig?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("env")
        stringAdapter.toJson(writer, value_.env)
        writer.name("publicKey")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CheckoutConfig").append(')')
    }
}
