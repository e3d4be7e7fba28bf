/*
 * Converts a ComplaintReason to and from a JSON object with keys id, title, type and
 * complainSubReasons. Each field is handed to an adapter taken from the Moshi instance at
 * construction: the sub-reason list goes through a collection adapter for ComplaintSubReason
 * elements, and the type goes through the enum adapter for Type. Reading gathers values in
 * nullable locals while scanning keys, then builds the object after the JSON object closes. Every
 * field is required, and none may be JSON null.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/* ktlint-disable */
// @formatter:off
@Suppress("DEPRECATION", "ACCIDENTAL_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "CANNOT_INFER_PARAMETER_TYPE", "UPPER_BOUND_VIOLATED")
class ComplaintReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintReason>() {

    /**
     * Order matters here, because selectName returns the position of the matched name and
     * fromJson's branches 0 to 3 rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type",
            "complainSubReasons")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    /**
     * The parameterized List<ComplaintSubReason> type makes Moshi resolve an element adapter for
     * ComplaintSubReason.
     */
    private val subReasonsAdapter: JsonAdapter<List<ComplaintSubReason>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ComplaintSubReason::class.java), emptySet(), "subReasons")

    override fun toString(): String = "GeneratedJsonAdapter(ComplaintReason)"

    override fun toJson(writer: JsonWriter, value_: ComplaintReason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        // The JSON key differs from the Kotlin property subReasons, and it must equal index 3 of
        // options so that written output reads back.
        writer.name("complainSubReasons")
        subReasonsAdapter.toJson(writer, value_.subReasons)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ComplaintReason {
        var id: Int? = null
        var title: String? = null
        var type: Type? = null
        var subReasons: List<ComplaintSubReason>? = null
        reader.beginObject()
        var nameIndex: Int
        while (reader.hasNext()) {
            nameIndex = reader.selectName(options)

            // A key that appears twice overwrites the earlier value, so the last one wins.
            when (nameIndex) {
                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here through unexpectedNull, while an absent
                    // key is caught after the loop by missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)

                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)

                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)

                }
                3 -> {
                    subReasons = subReasonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subReasons",
                            "complainSubReasons", reader)

                }
            }
        }

        reader.endObject()
        // If any of the four keys is absent, construction fails with an error that names both the
        // Kotlin and JSON names, for example subReasons and complainSubReasons.
        return ComplaintReason(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                subReasons = subReasons ?: throw Util.missingProperty("subReasons",
                        "complainSubReasons", reader)
        )
    }
}
