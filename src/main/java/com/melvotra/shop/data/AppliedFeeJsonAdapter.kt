/*
 * Converts AppliedFee to and from a JSON object with the keys name and amount. fromJson collects
 * both values while walking the object and ignores unknown keys. It constructs the fee only after
 * the closing brace, failing if either value is missing or null. toJson writes name, then amount.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppliedFeeJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedFee>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * amount goes through the primitive double adapter, so JSON numbers such as 12 and 12.5 both
     * read as a Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(AppliedFee)"

    override fun fromJson(reader: JsonReader): AppliedFee {

        var name: String? = null
        var amount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may come in any order; a repeated key overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"Service","amount":2.5,"x":1} yields AppliedFee("Service", 2.5) with x
        // skipped, while {"name":"Service"} throws for the missing amount.
        return AppliedFee(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppliedFee?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
