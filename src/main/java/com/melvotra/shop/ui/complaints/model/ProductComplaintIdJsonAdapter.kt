/*
 * Converts a ProductComplaintId to and from a JSON object with keys id and complaintSubReasonId,
 * both required and non-null. Only the two constructor properties are written, not productId and
 * reasonId. On read, the constructor rebuilds those two fields from id and complaintSubReasonId.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/* ktlint-disable */
// @formatter:off
@Suppress("DEPRECATION", "ACCIDENTAL_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "CANNOT_INFER_PARAMETER_TYPE", "UPPER_BOUND_VIOLATED")
class ProductComplaintIdJsonAdapter(moshi: Moshi) : JsonAdapter<ProductComplaintId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "complaintSubReasonId")

    /**
     * The id is read as a Long rather than an Int, so the product id is a 64-bit value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "complaintSubReasonId")

    override fun toString(): String = "GeneratedJsonAdapter(ProductComplaintId)"

    override fun toJson(writer: JsonWriter, value_: ProductComplaintId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // This writes value_.id, not productId, and both hold the same number because productId
        // copies id at construction.
        longAdapter.toJson(writer, value_.id)
        writer.name("complaintSubReasonId")
        intAdapter.toJson(writer, value_.complaintSubReasonId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProductComplaintId {
        var id: Long? = null
        var complaintSubReasonId: Int? = null
        reader.beginObject()
        var nameIndex: Int
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is complaintSubReasonId, following the order given in
            // options.
            nameIndex = reader.selectName(options)

            when (nameIndex) {
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                }
                1 -> {
                    // An explicit null throws here, while a missing key throws after the loop
                    // through missingProperty.
                    complaintSubReasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaintSubReasonId",
                            "complaintSubReasonId", reader)

                }
            }
        }

        reader.endObject()
        // For {"id": 7, "complaintSubReasonId": 2}, this also yields productId 7 and reasonId 2.
        return ProductComplaintId(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                complaintSubReasonId = complaintSubReasonId ?: throw Util.missingProperty("complaintSubReasonId",
                        "complaintSubReasonId", reader)
        )
    }
}
