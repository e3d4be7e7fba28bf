/*
 * Converts a ComplaintSubmitRequest to and from JSON and keeps the class's default values for
 * absent keys. Writing emits all seven keys in declaration order. Reading records in a bitmask
 * which defaulted parameters arrived. When all five arrived, the public constructor is called
 * directly. Otherwise the synthetic default-argument constructor is found by reflection, cached in
 * constructorRef and given the mask, so that absent parameters take their defaults. Only isRating
 * is required and non-null.
 */
package com.melvotra.shop.ui.complaints.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/* ktlint-disable */
// @formatter:off
@Suppress("DEPRECATION", "ACCIDENTAL_OVERRIDE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "CANNOT_INFER_PARAMETER_TYPE", "UPPER_BOUND_VIOLATED")
class ComplaintSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintSubmitRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("complaintReasonId",
            "complaintSubReasonId", "orderNumber", "isRating", "ratings", "description", "products")

    /**
     * The boxed Integer type gives an adapter that accepts null, and both nullable id fields share
     * it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "complaintReasonId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "orderNumber")

    /**
     * Boolean::class.java is the primitive boolean type, which matches the non-null isRating.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRating")

    private val productListAdapter: JsonAdapter<List<ProductComplaintId>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductComplaintId::class.java), emptySet(), "products")

    // Cached synthetic constructor that applies the default values.
    @Volatile
    private var constructorRef: Constructor<ComplaintSubmitRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ComplaintSubmitRequest)"

    override fun toJson(writer: JsonWriter, value_: ComplaintSubmitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("complaintReasonId")
        // Null values go through the adapter like any other value, and whether a null key appears
        // in the output depends on the writer's serializeNulls setting.
        integerAdapter.toJson(writer, value_.complaintReasonId)
        writer.name("complaintSubReasonId")
        integerAdapter.toJson(writer, value_.complaintSubReasonId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("isRating")
        booleanAdapter.toJson(writer, value_.isRating)
        writer.name("ratings")
        stringAdapter.toJson(writer, value_.ratings)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("products")
        productListAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ComplaintSubmitRequest {
        reader.beginObject()
        // Bits cleared for each defaulted parameter that was present in the JSON.
        var mask = -1
        var isRating: Boolean? = null
        var complaintReasonId: Int? = null
        var complaintSubReasonId: Int? = null
        var orderNumber: String? = null
        var ratings: String? = null
        var description: String? = null
        var products: List<ProductComplaintId>? = null
        var nameIndex: Int
        while (reader.hasNext()) {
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
                    // This parameter has no mask bit and no null check, because complaintReasonId
                    // has no default, so a missing key and a JSON null both leave it null.
                    complaintReasonId = integerAdapter.fromJson(reader)

                }
                1 -> {
                    complaintSubReasonId = integerAdapter.fromJson(reader)
                    // Mask bits follow constructor parameter positions, so orderNumber is bit 2
                    // (4) and ratings is bit 4 (0x10), and the non-defaulted isRating at position
                    // 3 has no bit.
                    mask = mask and 2.inv()
                }
                2 -> {
                    orderNumber = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Only isRating rejects an explicit null, while the other fields take JSON
                    // null as a value and still clear their bit.
                    isRating = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRating",
                            "isRating", reader)

                }
                4 -> {
                    ratings = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    products = productListAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }

        reader.endObject()
        // -119 is -1 with bits 2, 4, 0x10, 0x20 and 0x40 cleared, that is 118 taken from -1. For
        // example, a body missing only description keeps 0x20 set, gives a mask of -87 and takes
        // the reflective branch.
        if (mask == -119) {
            // All defaulted parameters were present.
            return ComplaintSubmitRequest(
                    complaintReasonId = complaintReasonId,
                    complaintSubReasonId = complaintSubReasonId,
                    orderNumber = orderNumber,
                    isRating = isRating ?: throw Util.missingProperty("isRating", "isRating", reader),
                    ratings = ratings,
                    description = description,
                    products = products
            )
        } else {
            // The lookup runs once and is then cached, and if two threads race, both may look it
            // up, with either result serving. The parameter types mirror the seven properties,
            // followed by the Int mask and the DefaultConstructorMarker that Kotlin adds.
            val localConstructor: Constructor<ComplaintSubmitRequest> = this.constructorRef
                    ?: ComplaintSubmitRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot, and each set bit in mask makes Kotlin use
            // that parameter's default, which is null for all five.
            return localConstructor.newInstance(
                    complaintReasonId,
                    complaintSubReasonId,
                    orderNumber,
                    isRating ?: throw Util.missingProperty("isRating", "isRating", reader),
                    ratings,
                    description,
                    products,
                    mask,
                    null
            )
        }
    }
}
