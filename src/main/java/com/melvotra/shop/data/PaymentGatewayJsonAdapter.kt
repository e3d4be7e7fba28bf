/*
 * Maps PaymentGateway to and from a JSON object whose keys match the property names. id, name,
 * status and type are required and non-null: a JSON null fails with unexpectedNull and an absent
 * key fails with missingProperty. The default key is optional. fromJson tracks only whether
 * default was read, in bit 4 of a mask, and uses the plain constructor when it was, or a cached
 * reflective default-arguments constructor when it was not. toJson always writes all five keys.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentGatewayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentGateway>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status", "type",
            "default")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "default")

    @Volatile
    private var constructorRef: Constructor<PaymentGateway>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaymentGateway)"

    override fun fromJson(reader: JsonReader): PaymentGateway {
        var id: Int? = null
        var name: String? = null
        var status: String? = null
        var type: String? = null
        // Starts as false so there is a value to pass even when the key is absent; the still-set
        // bit then makes the constructor apply the declared default instead.
        var default: Boolean = false
        // A cleared bit marks "default" as read, so its default value is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> {
                    // Bit 4 is used because default is the fifth constructor parameter, index 4.
                    // The four required fields never touch the mask, since a missing one throws
                    // instead of defaulting.
                    default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, meaning default was read; any other value
        // means it was absent.
        if (mask0 == 0xffffffef.toInt()) {
            return PaymentGateway(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    default = default
            )
        } else {
            // "default" was absent: the synthetic constructor fills in its default.
            val localConstructor: Constructor<PaymentGateway> = this.constructorRef
                    ?: PaymentGateway::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are checked while the argument list is built, so a missing id, name,
            // status or type still raises missingProperty. mask0 is -1 here, so the constructor
            // applies default's declared value, and null fills the marker parameter.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    default,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentGateway?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("default")
        booleanAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
