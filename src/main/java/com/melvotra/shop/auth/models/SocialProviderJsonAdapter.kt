/*
 * Reads and writes SocialProvider JSON for Moshi while keeping the Kotlin default for type.
 * fromJson records in a bit mask which defaulted parameters were present. It then calls the
 * constructor directly, or, when type was absent, calls the synthetic defaults constructor through
 * a cached reflective handle so Kotlin fills in the default.
 */
package com.melvotra.shop.auth.models

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SocialProviderJsonAdapter(moshi: Moshi) : JsonAdapter<SocialProvider>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SocialProvider>? = null

    override fun toJson(writer: JsonWriter, value: SocialProvider?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, v.token)
        writer.name("type")
        nullableStringAdapter.toJson(writer, v.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SocialProvider {
        reader.beginObject()
        var token: String? = null
        var type: String? = null
        // All bits set means every defaulted parameter is still absent. Bit value 2 stands for
        // type, the second parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // An explicit JSON null for token is rejected here. An absent token is
                    // reported later as a missing property.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 2 cleared, meaning type was present. {"token":"a","type":null} lands
        // here and keeps type null. {"token":"a"} keeps -1, goes to the else branch and gets type
        // "" from the default.
        return if (mask0 == -3) {
            val t = token ?: throw Util.missingProperty("token", "token", reader)
            SocialProvider(token = t, type = type)
        } else {
            val constructor = constructorRef ?: SocialProvider::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // The mask tells the synthetic constructor to ignore the passed null type and use its
            // default. The trailing null fills the marker parameter.
            constructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                type,
                mask0,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialProvider)"
}
