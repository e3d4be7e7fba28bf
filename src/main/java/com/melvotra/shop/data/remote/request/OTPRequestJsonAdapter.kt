/*
 * Converts OTPRequest to and from a JSON object holding a numeric "id" and a string "otp", each
 * through its own adapter from the supplied Moshi. fromJson reads both into nullable locals and
 * builds the request only after the object ends, so both keys must be present and neither may be
 * JSON null.
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OTPRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OTPRequest>() {
    /**
     * Index 0 is "id" and index 1 is "otp"; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "otp",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "otp",
        )

    override fun fromJson(reader: JsonReader): OTPRequest {
        var id: Long? = null
        var otp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> otp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("otp", "otp", reader)
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra input
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OTPRequest(
            id = id ?: throw missingProperty("id", "id", reader),
            otp = otp ?: throw missingProperty("otp", "otp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OTPRequest?,
    ) {
        // Throws rather than writing null; an adapter wrapped with nullSafe() handles null before
        // this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("otp")
        stringAdapter.toJson(writer, value.otp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OTPRequest)"
}
