/*
 * Reads and writes LoginRequest as a JSON object, using a non-null string adapter for the first
 * four fields and a nullable one for referrerCode and contactNumber. fromJson records in an int
 * mask which defaulted parameters appeared, then calls the primary constructor when all did, or
 * else the Kotlin defaults constructor found by reflection and cached in constructorRef. toJson
 * writes all six keys in the same order as options.
 */
package com.melvotra.shop.data.remote.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
            "password",
            "fcm",
            "platform",
            "referrerCode",
            "contactNumber",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "username",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                String::class.java,
                emptySet(),
                "referrerCode",
            )

    /**
     * Holds the reflected defaults constructor after its first lookup; volatile so a reference
     * stored by one thread is visible to threads that read it later.
     */
    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    override fun fromJson(reader: JsonReader): LoginRequest {
        var username: String? = null
        var password: String? = null
        var fcm: String? = null
        var platform: String? = null
        var referrerCode: String? = null
        var contactNumber: String? = null
        // Bits 3..5 stay set for each defaulted parameter that was not read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw unexpectedNull("password", "password", reader)
                2 -> fcm = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fcm", "fcm", reader)
                3 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform", "platform", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // An explicit JSON null is stored here and still clears bit 4, so the key
                    // counts as supplied.
                    referrerCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    contactNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read: call the constructor directly
        if (mask == -57) {
            // The cast of platform cannot fail here: its bit is cleared only in case 3, which
            // throws on null.
            return LoginRequest(
                username = username ?: throw missingProperty("username", "username", reader),
                password = password ?: throw missingProperty("password", "password", reader),
                fcm = fcm ?: throw missingProperty("fcm", "fcm", reader),
                platform = platform as String,
                referrerCode = referrerCode,
                contactNumber = contactNumber
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<LoginRequest> =
            constructorRef ?: LoginRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: if only platform was sent, mask is -1 with 0x8 cleared, which is -9, leaving
        // bits 4 and 5 set, so referrerCode and contactNumber take their null defaults. The
        // trailing null fills the marker parameter, and the three required strings are still
        // checked for absence first.
        return localConstructor.newInstance(
            username ?: throw missingProperty("username", "username", reader),
            password ?: throw missingProperty("password", "password", reader),
            fcm ?: throw missingProperty("fcm", "fcm", reader),
            platform,
            referrerCode,
            contactNumber,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LoginRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("fcm")
        stringAdapter.toJson(writer, value.fcm)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("referrerCode")
        nullableStringAdapter.toJson(writer, value.referrerCode)
        writer.name("contactNumber")
        nullableStringAdapter.toJson(writer, value.contactNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"
}
