/*
 * Maps PaymentId to and from a JSON object with one optional, nullable id key. fromJson records in
 * bit 0 of a mask whether id was read. If it was, fromJson uses the plain constructor; otherwise
 * it uses a cached reflective default-arguments constructor that applies id's default of null.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<PaymentId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaymentId)"

    override fun fromJson(reader: JsonReader): PaymentId {
        var id: String? = null
        // A cleared bit marks "id" as read, so its default value is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and clears the bit, so an explicit null and a
                    // missing key both end with a null id but reach it through different
                    // constructors.
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning id was present; with no id key, mask0 stays
        // -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return PaymentId(
                id = id
            )
        } else {
            // "id" was absent: the synthetic constructor fills in its default.
            val localConstructor: Constructor<PaymentId> = this.constructorRef
                    ?: PaymentId::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The null fills the marker parameter that the default-arguments constructor takes
            // last.
            return localConstructor.newInstance(
                id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
