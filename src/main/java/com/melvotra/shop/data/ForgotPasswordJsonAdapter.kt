/*
 * Converts ForgotPassword to and from a JSON object with the keys code and message. No property
 * has a default, so fromJson builds the object directly, with no mask and no reflective
 * constructor. It skips unknown keys and checks only that code was given.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgotPassword>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toJson(writer: JsonWriter, value_: ForgotPassword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ForgotPassword {
        // code starts as null so that an absent key can be told apart from a present one and
        // reported with missingProperty.
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A code key whose value is JSON null fails here with unexpectedNull, which is
                // separate from the missing-key error below.
                0 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // message accepts JSON null and stays null when the key is absent, matching its
                // nullable type.
                1 -> message = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ForgotPassword(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForgotPassword)"
    }
}
