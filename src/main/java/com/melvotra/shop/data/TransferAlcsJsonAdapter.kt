/*
 * Converts TransferAlcs to and from a JSON object with four keys, using one adapter per value type
 * taken from the Moshi instance at construction. fromJson matches each key by its index in
 * options, collects values in nullable locals and builds the object only after the whole object
 * has been read. toJson writes the four properties in a fixed order.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferAlcsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransferAlcs>() {
    /**
     * Indices here must match the when branches in fromJson: selectName gives 0 for isCompleted
     * through 3 for transferDate, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isCompleted",
        "transferredAlcs",
        "availableAlcs",
        "transferDate"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isCompleted"
    )

    /**
     * One primitive-double adapter serves both transferredAlcs and availableAlcs.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "transferredAlcs"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "transferDate"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TransferAlcs").append(')')
    }

    override fun fromJson(reader: JsonReader): TransferAlcs {
        // Locals start null so that, after the loop, null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var isCompleted: Boolean? = null
        var transferredAlcs: Double? = null
        var availableAlcs: Double? = null
        var transferDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isCompleted = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, while an absent
                    // key is caught after endObject.
                    if (isCompleted == null) {
                        throw Util.unexpectedNull("isCompleted", "isCompleted", reader)
                    }
                }

                1 -> {
                    transferredAlcs = doubleAdapter.fromJson(reader)
                    if (transferredAlcs == null) {
                        throw Util.unexpectedNull("transferredAlcs", "transferredAlcs", reader)
                    }
                }

                2 -> {
                    availableAlcs = doubleAdapter.fromJson(reader)
                    if (availableAlcs == null) {
                        throw Util.unexpectedNull("availableAlcs", "availableAlcs", reader)
                    }
                }

                // transferDate is optional: it stays null when the key is missing, and no null
                // check applies to it.
                3 -> transferDate = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared fail with missingProperty, so an object holding only
        // isCompleted stops at the transferredAlcs check.
        if (isCompleted == null) {
            throw Util.missingProperty("isCompleted", "isCompleted", reader)
        }
        if (transferredAlcs == null) {
            throw Util.missingProperty("transferredAlcs", "transferredAlcs", reader)
        }
        if (availableAlcs == null) {
            throw Util.missingProperty("availableAlcs", "availableAlcs", reader)
        }

        return TransferAlcs(
            isCompleted = isCompleted,
            transferredAlcs = transferredAlcs,
            availableAlcs = availableAlcs,
            transferDate = transferDate
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: TransferAlcs?) {
        // A null value cannot be written as an object; callers that need JSON null must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isCompleted")
        booleanAdapter.toJson(writer, value.isCompleted)
        writer.name("transferredAlcs")
        doubleAdapter.toJson(writer, value.transferredAlcs)
        writer.name("availableAlcs")
        doubleAdapter.toJson(writer, value.availableAlcs)
        writer.name("transferDate")
        stringAdapter.toJson(writer, value.transferDate)
        writer.endObject()
    }
}
