/*
 * Reads and writes OrdersApiResponse as JSON with Moshi. The data array is decoded through the
 * adapter Moshi supplies for a parameterized List of OrderListingModel, so each element goes
 * through whatever adapter that Moshi instance has for the model. totalRecords uses a primitive
 * long adapter. Both keys are required, unknown keys are skipped, and toJson writes data before
 * totalRecords.
 */
package com.melvotra.shop.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrdersApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "totalRecords"
    )

    /**
     * Types.newParameterizedType builds List<OrderListingModel>, so Moshi returns a list adapter
     * rather than one for a single object.
     */
    private val listOfOrderListingModelAdapter: JsonAdapter<List<OrderListingModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderListingModel::class.java
            ), emptySet(), "data"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "totalRecords")

    override fun fromJson(reader: JsonReader): OrdersApiResponse {
        reader.beginObject()
        var data_: List<OrderListingModel>? = null
        var totalRecords: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once; the error names the Kotlin property
                // as data_ and the JSON key as data.
                0 -> data_ = listOfOrderListingModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data",
                    reader
                )
                1 -> totalRecords = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalRecords",
                    "totalRecords", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The response is built only after endObject, so a missing key is reported once the whole
        // object has been read; for example, {"data": []} fails on totalRecords.
        return OrdersApiResponse(
            data = data_
                ?: throw Util.missingProperty("data_", "data", reader), totalRecords =
            totalRecords
                ?: throw Util.missingProperty("totalRecords", "totalRecords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersApiResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfOrderListingModelAdapter.toJson(writer, value.data)
        writer.name("totalRecords")
        longAdapter.toJson(writer, value.totalRecords)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrdersApiResponse)"
}
