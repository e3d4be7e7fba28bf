/*
 * Converts User objects to and from JSON for Moshi. Every property has a default, so fromJson
 * clears one mask bit per key it reads. When any key is missing, it builds the object through the
 * cached synthetic defaults constructor, so missing fields get their empty-string defaults.
 */
package com.melvotra.shop.auth.models

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "email", "password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Writes all three fields, password included, as plain string values.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, v.fullName)
        writer.name("email")
        stringAdapter.toJson(writer, v.email)
        writer.name("password")
        stringAdapter.toJson(writer, v.password)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var fullName: String? = null
        var email: String? = null
        var password: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullName = stringAdapter.fromJson(reader)
                    // A key that is present must carry a string. A JSON null fails here rather
                    // than falling back to the default.
                    if (fullName == null) throw Util.unexpectedNull("fullName", "fullName", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) throw Util.unexpectedNull("password", "password", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, meaning all three keys were read. The casts hold
        // because each branch threw on null before clearing its bit.
        return if (mask0 == -8) {
            User(
                fullName = fullName as String,
                email = email as String,
                password = password as String
            )
        } else {
            // Found by reflection on first use, with parameters for three Strings, the primitive
            // int mask (Integer.TYPE) and the marker.
            val constructor = constructorRef ?: run {
                User::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            }
            // For example, {"email":"a"} leaves mask -3 with bits 1 and 4 still set, so fullName
            // and password take "" while email is "a". The nulls passed for the absent fields are
            // ignored.
            constructor.newInstance(fullName, email, password, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
