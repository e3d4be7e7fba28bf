/*
 * Reads and writes ComplaintOrderModel as JSON, covering the twelve constructor fields plus the
 * two body fields currencySymbol and decimalPrecision. Reading collects each key into a local
 * variable, chosen by the key's index in options. It then builds the model, throws for any missing
 * required field and sets the body fields afterwards. Writing emits all fourteen keys in a fixed
 * order, so fromJson can read the output back.
 */
package com.melvotra.shop.helpandsupport.ordercomplaint

import com.melvotra.shop.data.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ComplaintOrderModelJsonAdapter(moshi: Moshi) : JsonAdapter<ComplaintOrderModel>() {

    /**
     * The order of keys here fixes the index that selectName returns, so the branches in fromJson
     * must keep the same order. For example, date_created is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "number",
        "status",
        "total",
        "date_created",
        "date_created_gmt",
        "date_completed_gmt",
        "line_items",
        "address",
        "currencyId",
        "rider_cash_collection",
        "alcs_added",
        "currencySymbol",
        "decimalPrecision",
    )

    /**
     * One Long adapter serves both id and currencyId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Used for the required strings and for currencySymbol. A JSON null is turned into an error by
     * the caller below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "number")
    /**
     * Serves every optional string field: dateCreatedGmt, dateCompletedGmt and address.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateCreatedGmt")
    /**
     * Its result goes straight into the nullable lineItems, so a JSON null list is kept as null.
     */
    private val listOfProductAdapter: JsonAdapter<List<Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "lineItems")
    /**
     * Uses the boxed Int type, so riderCashCollection and alcAdded can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "riderCashCollection")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "decimalPrecision")

    override fun fromJson(reader: JsonReader): ComplaintOrderModel {

        var id: Long? = null
        var number: String? = null
        var status: String? = null
        var total: String? = null
        var dateCreated: String? = null
        var dateCreatedGmt: String? = null
        var dateCompletedGmt: String? = null
        var lineItems: List<Product>? = null
        var address: String? = null
        var riderCashCollection: Int? = null
        var alcAdded: Int? = null
        // Starts at 0 instead of null, matching the constructor default. An absent currencyId
        // yields 0, while an explicit null still throws.
        var currencyId: Long = 0
        // Null here means the key was absent. In that case the model keeps its own initial values.
        var currencySymbol: String? = null
        var decimalPrecision: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys throw at once on an explicit null. A missing key is caught later,
                // when the model is built.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "number",
                    "number",
                    reader
                )
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
                3 -> total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total",
                    "total",
                    reader
                )
                4 -> dateCreated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateCreated",
                    "date_created",
                    reader
                )
                // Optional fields treat both a JSON null and an absent key as null, without error.
                5 -> dateCreatedGmt = nullableStringAdapter.fromJson(reader)
                6 -> dateCompletedGmt = nullableStringAdapter.fromJson(reader)
                7 -> lineItems = listOfProductAdapter.fromJson(reader)
                8 -> address = nullableStringAdapter.fromJson(reader)
                9 -> currencyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencyId",
                    "currencyId",
                    reader
                )

                10 -> riderCashCollection = nullableIntAdapter.fromJson(reader)
                11 -> alcAdded = nullableIntAdapter.fromJson(reader)
                // These two fields have initial values, but an explicit null for currencySymbol or
                // decimalPrecision throws instead of falling back to them.
                12 -> currencySymbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencySymbol",
                    "currencySymbol",
                    reader
                )
                13 -> decimalPrecision = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "decimalPrecision",
                    "decimalPrecision",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped along with their values. A repeated known key
                    // overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id, number, status, total or date_created throws here, naming both the
        // property and the JSON key. For example,
        // {"id":5,"number":"A1","status":"open","total":"9.00","date_created":"x"} builds a model
        // with currencyId 0, the nullable fields null, currencySymbol "" and decimalPrecision 0.
        val result = ComplaintOrderModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            dateCreated = dateCreated ?: throw Util.missingProperty("dateCreated", "date_created", reader),
            dateCreatedGmt = dateCreatedGmt,
            dateCompletedGmt = dateCompletedGmt,
            lineItems = lineItems,
            address = address,
            currencyId = currencyId,
            riderCashCollection = riderCashCollection,
            alcAdded = alcAdded
        )

       // Body properties can only be set after construction, because the constructor does not take
       // them. An absent key keeps the initial "" or 0.
       result.currencySymbol = currencySymbol ?: result.currencySymbol
       result.decimalPrecision = decimalPrecision ?: result.decimalPrecision

        return result
    }

    /**
     * Writes every key, including the nullable ones, passing null values on to their adapters. The
     * key names match options, so fromJson reads the output back into the same field values.
     */
    override fun toJson(writer: JsonWriter, value: ComplaintOrderModel?) {
        // A null model is rejected. Writing nullable values requires wrapping this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("date_created")
        stringAdapter.toJson(writer, value.dateCreated)
        writer.name("date_created_gmt")
        nullableStringAdapter.toJson(writer, value.dateCreatedGmt)
        writer.name("date_completed_gmt")
        nullableStringAdapter.toJson(writer, value.dateCompletedGmt)
        writer.name("line_items")
        listOfProductAdapter.toJson(writer, value.lineItems)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("currencyId")
        longAdapter.toJson(writer, value.currencyId)
        writer.name("rider_cash_collection")
        nullableIntAdapter.toJson(writer, value.riderCashCollection)
        writer.name("alcs_added")
        nullableIntAdapter.toJson(writer, value.alcAdded)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("decimalPrecision")
        intAdapter.toJson(writer, value.decimalPrecision)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintOrderModel)"
    }
}
