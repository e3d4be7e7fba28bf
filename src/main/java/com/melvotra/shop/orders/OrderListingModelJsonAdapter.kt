/*
 * Reads and writes OrderListingModel as JSON with Moshi. fromJson matches each key against options
 * and keeps decoded values in nullable locals. Once the object ends it builds the model, throwing
 * through Util.missingProperty for any required key that never appeared. currencySymbol and
 * decimalPrecision are not constructor parameters, so they are copied onto the built model
 * afterwards and are optional. toJson writes all fifteen keys in a fixed order, including those
 * two extra properties, which fromJson reads back.
 */
package com.melvotra.shop.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderListingModelJsonAdapter(moshi: Moshi) : JsonAdapter<OrderListingModel>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches of fromJson: index 0 is id and 14 is decimalPrecision. Inserting a key shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "number",
        "total",
        "platform",
        "createdAt",
        "status",
        "paymentMethod",
        "orderRating",
        "scheduled",
        "scheduledTime",
        "cancellationTime",
        "eta",
        "currencyId",
        "currencySymbol",
        "decimalPrecision"
    )

    /**
     * Each value type has one adapter, shared by every property of that type: longAdapter serves
     * id and currencyId, and stringAdapter every non-null string.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "number")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "orderRating")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "scheduled")

    /**
     * Only scheduledTime uses a nullable adapter, since the model declares it as String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "scheduledTime")

    override fun fromJson(reader: JsonReader): OrderListingModel {
        reader.beginObject()
        // Every local starts as null, meaning not seen yet. A key that appears twice keeps its
        // last value, since each branch simply overwrites.
        var _id: Long? = null
        var number: String? = null
        var total: String? = null
        var platform: String? = null
        var eta: String? = null
        var createdAt: String? = null
        var status: String? = null
        var paymentMethod: String? = null
        var orderRating: Int? = null
        var scheduled: Boolean? = null
        var scheduledTime: String? = null
        var cancellationTime: String? = null
        var currencyId: Long? = null
        var currencySymbol: String? = null
        var decimalPrecision: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null fails here through
                // Util.unexpectedNull, which is given both the Kotlin property name and the JSON
                // key.
                0 -> _id =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> number =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "number", "number",
                        reader
                    )

                2 -> total =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total", "total",
                        reader
                    )

                3 -> platform =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform",
                        "platform", reader
                    )

                4 -> createdAt =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "createdAt", reader
                    )

                5 -> status =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status", reader
                    )

                6 -> paymentMethod =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentMethod",
                        "paymentMethod", reader
                    )

                7 -> orderRating =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderRating",
                        "orderRating", reader
                    )

                8 -> scheduled =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scheduled",
                        "scheduled", reader
                    )

                // There is no null check here: a JSON null and an absent key both leave
                // scheduledTime null, and the constructor accepts that.
                9 -> scheduledTime = nullableStringAdapter.fromJson(reader)
                10 -> cancellationTime =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cancellationTime",
                        "cancellationTime", reader
                    )

                11 -> eta =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eta", "eta",
                        reader
                    )

                12 -> currencyId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyId",
                        "currencyId", reader
                    )

                // Unlike the constructor properties, this key is optional: if it is absent the
                // default stays after construction, but an explicit null still throws.
                13 -> currencySymbol =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencySymbol",
                        "currencySymbol", reader
                    )
                14 -> decimalPrecision =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "decimalPrecision",
                        "decimalPrecision", reader
                    )

                -1 -> {
                    // selectName returned -1 for a key outside options. Both the name and its
                    // value are skipped, so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing required key throws via Util.missingProperty; for example, an order object
        // without "eta" fails even when every other key is present.
        return OrderListingModel(
            id = _id ?: throw Util.missingProperty("id", "id", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty(
                "paymentMethod",
                "paymentMethod", reader
            ),
            orderRating = orderRating
                ?: throw Util.missingProperty("orderRating", "orderRating", reader),
            scheduled = scheduled ?: throw Util.missingProperty("scheduled", "scheduled", reader),
            cancellationTime = cancellationTime ?: throw Util.missingProperty(
                "cancellationTime", "cancellationTime", reader
            ),
            eta = eta ?: throw Util.missingProperty("eta", "eta", reader),
            currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currencyId", reader),
            scheduledTime = scheduledTime
        ).apply {
            // Inside apply the local currencySymbol shadows the property, so this. is needed on
            // the left. An absent key keeps the initial value declared on the model; for example,
            // JSON with no "decimalPrecision" leaves decimalPrecision at 0.
            this.currencySymbol = currencySymbol ?: this.currencySymbol
            this.decimalPrecision=decimalPrecision?:this.decimalPrecision
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderListingModel?) {
        // A null model is rejected here; a caller that needs to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("orderRating")
        intAdapter.toJson(writer, value.orderRating)
        writer.name("scheduled")
        booleanAdapter.toJson(writer, value.scheduled)
        writer.name("scheduledTime")
        nullableStringAdapter.toJson(writer, value.scheduledTime)
        writer.name("cancellationTime")
        stringAdapter.toJson(writer, value.cancellationTime)
        writer.name("eta")
        stringAdapter.toJson(writer, value.eta)
        writer.name("currencyId")
        longAdapter.toJson(writer, value.currencyId)
        writer.name("currencySymbol")
        // The two non-constructor properties are written too, so they survive a toJson then
        // fromJson round trip.
        stringAdapter.toJson(writer, value.currencySymbol)

        writer.name("decimalPrecision")
        intAdapter.toJson(writer, value.decimalPrecision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderListingModel)"
}
