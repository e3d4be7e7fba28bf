/*
 * Maps VerifyCustomerRequest to and from a JSON object with optional contactNumber and
 * socialProvider keys. fromJson clears a mask bit for each key it sees, even when the value is
 * null. It builds the object directly if both keys were present, and through the cached synthetic
 * defaults constructor otherwise.
 */
package com.melvotra.shop.auth.models

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyCustomerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCustomerRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contactNumber", "socialProvider")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contactNumber")
    /**
     * The nested object is handled by whatever adapter Moshi supplies for SocialProvider, so that
     * type's token and type rules apply inside it.
     */
    private val socialProviderAdapter: JsonAdapter<SocialProvider?> = moshi.adapter(SocialProvider::class.java, emptySet(), "socialProvider")

    @Volatile
    private var constructorRef: Constructor<VerifyCustomerRequest>? = null

    /**
     * Writes both keys, passing null values through to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: VerifyCustomerRequest?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contactNumber")
        stringAdapter.toJson(writer, v.contactNumber)
        writer.name("socialProvider")
        socialProviderAdapter.toJson(writer, v.socialProvider)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VerifyCustomerRequest {
        reader.beginObject()
        var contactNumber: String? = null
        var socialProvider: SocialProvider? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contactNumber = stringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so a present null is passed as
                    // given rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    socialProvider = socialProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys appeared. With only
        // "contactNumber" present, the mask is -3 and socialProvider comes from its default.
        return if (mask0 == -4) {
            VerifyCustomerRequest(contactNumber = contactNumber, socialProvider = socialProvider)
        } else {
            val constructor = constructorRef ?: VerifyCustomerRequest::class.java.getDeclaredConstructor(
                String::class.java,
                SocialProvider::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // A set mask bit makes the constructor ignore the passed argument and use the declared
            // default. The final null fills the marker slot.
            constructor.newInstance(contactNumber, socialProvider, mask0, null)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyCustomerRequest)"
}
