/*
 * Converts OrderComplaintReasonRequest to and from JSON with Moshi. toJson always writes all three
 * fields, actionItem included even when null. fromJson matches names by index, tracks in a bit
 * mask which defaulted parameter was present, and picks the primary constructor or Kotlin's
 * default-argument constructor found by reflection and cached.
 */
package com.melvotra.shop.helpandsupport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [OrderComplaintReasonRequest].
 */
@Suppress("NullableBooleanCheck", "REDUNDANT_VISIBILITY_MODIFIER")
class OrderComplaintReasonRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderComplaintReasonRequest>() {
    /**
     * The order of names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subReasons", "actionItem")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val listOrderComplaintSubReasonRequestAdapter: JsonAdapter<List<OrderComplaintSubReasonRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderComplaintSubReasonRequest::class.java),
            emptySet(), "subReasons"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "actionItem")

    /**
     * Volatile makes a constructor found by one thread visible to others; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderComplaintReasonRequest>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OrderComplaintReasonRequest").append(')')
    }

    /**
     * A null value throws; callers who need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OrderComplaintReasonRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("subReasons")
        listOrderComplaintSubReasonRequestAdapter.toJson(writer, value.subReasons)
        writer.name("actionItem")
        nullableStringAdapter.toJson(writer, value.actionItem)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OrderComplaintReasonRequest {
        var result: OrderComplaintReasonRequest? = null
        // All bits start set, meaning every defaulted parameter should take its default; bit 2
        // stands for actionItem and is cleared once that name appears.
        var mask: Int = -1
        var id: Long? = null
        var subReasons: List<OrderComplaintSubReasonRequest>? = null
        var actionItem: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while a missing key is caught
                // later by missingProperty.
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    subReasons = listOrderComplaintSubReasonRequestAdapter.fromJson(reader)
                        ?: throw unexpectedNull("subReasons", "subReasons", reader)
                }
                2 -> {
                    actionItem = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the default.
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB is -1 with only bit 2 cleared. For example
        // {"id":1,"subReasons":[],"actionItem":"x"} matches, while {"id":1,"subReasons":[]} leaves
        // mask at -1 and takes the else branch.
        if (mask == 0xFFFFFFFB.toInt()) {
            result = OrderComplaintReasonRequest(
                id = id
                    ?: throw missingProperty("id", "id", reader),
                subReasons = subReasons
                    ?: throw missingProperty("subReasons", "subReasons", reader),
                actionItem = actionItem
            )
        } else {
            // The parameter list (long, List, String, int mask, marker) is Kotlin's synthetic
            // default-argument constructor; set mask bits make it use the declared default for
            // those parameters.
            val localConstructor = constructorRef ?:
            @Suppress("RedundantSamConstructor") OrderComplaintReasonRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            @Suppress("RedundantNullableReturnType", "UselessCallOnNotNull")
            val instance: OrderComplaintReasonRequest = localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                subReasons ?: throw missingProperty("subReasons", "subReasons", reader),
                actionItem,
                mask,
                null
            )
            result = instance
        }
        return result
    }
}
