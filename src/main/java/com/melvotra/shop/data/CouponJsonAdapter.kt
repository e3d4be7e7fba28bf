/*
 * Reads and writes Coupon as a JSON object with the keys couponCode and isExpired. fromJson
 * accepts keys in any order and skips unknown ones. It requires couponCode to be present and
 * non-null, and it lets isExpired be null or absent, leaving it null in either case.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Coupon>() {

    private val options = JsonReader.Options.of(
        "couponCode",
        "isExpired"
    )

    private val couponCodeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "couponCode")

    /**
     * Requests the boxed Boolean type so the adapter can yield null for a JSON null.
     */
    private val isExpiredAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isExpired")

    override fun fromJson(reader: JsonReader): Coupon? {
        var couponCode: String? = null
        var isExpired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected at once; an absent key is caught only after the
                    // object ends.
                    couponCode = couponCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
                }

                1 -> {
                    isExpired = isExpiredAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked after endObject so the whole object is consumed before the missing key is
        // reported.
        if (couponCode == null) {
            throw Util.missingProperty("couponCode", "couponCode", reader)
        }

        return Coupon(
            couponCode = couponCode,
            isExpired = isExpired
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coupon?) {
        // Callers that need null output must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("couponCode")
        couponCodeAdapter.toJson(writer, value_.couponCode)
        writer.name("isExpired")
        isExpiredAdapter.toJson(writer, value_.isExpired)
        writer.endObject()
    }

    override fun toString(): String  = buildString {
            append("GeneratedJsonAdapter(")
            append("Coupon")
            append(')')
    }
}
