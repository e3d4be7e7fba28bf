/*
 * Reads and writes OTPModel as a JSON object with "code" and "message". Because message has a
 * default, fromJson records in a bit mask whether that key appeared. If it did, the normal
 * constructor is called. If not, the synthetic defaults constructor is found by reflection,
 * cached, and given the mask so it fills in the default. code has no default and must always be
 * present.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OTPModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OTPModel>() {
    @Volatile
    var constructorRef: Constructor<OTPModel>? = null

    val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "message",
        )

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "code",
        )

    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OTPModel").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OTPModel?,
    ) {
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

    override fun fromJson(reader: JsonReader): OTPModel {
        var code: Int? = null
        var message: String? = null
        // A set bit means "use the default"; it starts at -1, with every bit set, and bit 1 (value
        // 2) stands for message.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code =
                        intAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    // The bit is cleared even when message is JSON null, so an explicit null
                    // counts as supplied.
                    message = stringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 2.inv()
                }
                -1 ->
                { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -3, which is -1 with bit 1 cleared: {"code": 7, "message": "ok"} takes
        // this branch, while {"code": 7} leaves mask0 at -1 and goes to reflection.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OTPModel(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<OTPModel> =
                this.constructorRef ?: OTPModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's signature: the values, then mask0 so the
            // default message is used where its bit is set, then null for the marker parameter.
            return localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                message,
                mask0,
                null,
            )
        }
    }
}
