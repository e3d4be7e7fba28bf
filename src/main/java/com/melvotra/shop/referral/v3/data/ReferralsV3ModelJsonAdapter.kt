/*
 * Converts ReferralsV3Model to and from a JSON object with nine snake_case keys, and every key is
 * required and non-null. fromJson reads the object once. It matches each key by its position in
 * options and fills a local nullable slot for it. It builds the model only after endObject, so a
 * key set to null fails at that key, while a key that never appeared fails at the end. toJson
 * writes the same nine keys in a fixed order. It passes the nested lists and ui_texts to adapters
 * resolved once from the Moshi instance at construction.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReferralsV3ModelJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralsV3Model>() {
    /**
     * The order of names here is the index contract for selectName in fromJson: moving or
     * inserting a name shifts every index after it, so the when branches must be renumbered to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency_symbol",
        "active_queue_limit",
        "total_active",
        "total_records",
        "currency_precision",
        "reward_precision",
        "active_order_completed",
        "active_order_pending",
        "ui_texts",
    )
    private val currencySymbolAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencySymbol")
    /**
     * One Int adapter serves all five integer fields; the label passed here is only the first of
     * them.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, emptySet(), "activeQueueLimit")
    /**
     * Typed as MutableList because toJson hands it a new copy made with toMutableList, and
     * fromJson passes its result straight into the model.
     */
    private val activeOrderListAdapter: JsonAdapter<MutableList<ActiveOrder>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActiveOrder::class.java,
        ),
        emptySet(),
        "activeOrderCompleted",
    )
    private val activeOrderPendingListAdapter: JsonAdapter<MutableList<ActiveOrderPending>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActiveOrderPending::class.java,
        ),
        emptySet(),
        "activeOrderPending",
    )
    /**
     * The nested ui_texts object is read through this adapter, so any exception it raises for that
     * object propagates out of fromJson unchanged.
     */
    private val uiTextsAdapter: JsonAdapter<UITexts> =
        moshi.adapter(UITexts::class.java, emptySet(), "uiTexts")

    override fun toJson(writer: JsonWriter, value: ReferralsV3Model?) {
        // A null model is rejected instead of being written as JSON null; wrapping this adapter
        // with nullSafe() makes it emit null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currency_symbol")
        currencySymbolAdapter.toJson(writer, value.currencySymbol)
        writer.name("active_queue_limit")
        intAdapter.toJson(writer, value.activeQueueLimit)
        writer.name("total_active")
        intAdapter.toJson(writer, value.activeTotal)
        writer.name("total_records")
        intAdapter.toJson(writer, value.totalRecords)
        writer.name("currency_precision")
        intAdapter.toJson(writer, value.currencyPrecision)
        writer.name("reward_precision")
        intAdapter.toJson(writer, value.rewardPrecision)
        writer.name("active_order_completed")
        // toMutableList builds a new list on every call, so the model's own list object is never
        // passed to the list adapter.
        activeOrderListAdapter.toJson(writer, value.activeOrderCompleted.toMutableList())
        writer.name("active_order_pending")
        activeOrderPendingListAdapter.toJson(writer, value.activeOrderPending.toMutableList())
        writer.name("ui_texts")
        uiTextsAdapter.toJson(writer, value.uiTexts)
        writer.endObject()
    }

    /**
     * Every slot starts as null, so after the loop null means the key never appeared. A duplicate
     * key overwrites the earlier value: total_active 3 followed by total_active 5 yields 5.
     */
    override fun fromJson(reader: JsonReader): ReferralsV3Model {
        var currencySymbol: String? = null
        var activeQueueLimit: Int? = null
        var activeTotal: Int? = null
        var totalRecords: Int? = null
        var currencyPrecision: Int? = null
        var rewardPrecision: Int? = null
        var activeOrderCompleted: MutableList<ActiveOrder>? = null
        var activeOrderPending: MutableList<ActiveOrderPending>? = null
        var uiTexts: UITexts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws unexpectedNull right here,
                // naming both the property and the JSON key, before any later keys are read.
                0 -> currencySymbol = currencySymbolAdapter.fromJson(reader)
                    ?: throw unexpectedNull("currencySymbol", "currency_symbol", reader)

                1 -> activeQueueLimit =
                    intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("activeQueueLimit", "active_queue_limit", reader)

                2 -> activeTotal = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("activeTotal", "total_active", reader)

                3 -> totalRecords = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("totalRecords", "total_records", reader)

                4 -> currencyPrecision =
                    intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("currencyPrecision", "currency_precision", reader)

                5 -> rewardPrecision =
                    intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("rewardPrecision", "reward_precision", reader)

                6 -> activeOrderCompleted = activeOrderListAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "activeOrderCompleted",
                        "active_order_completed",
                        reader,
                    )

                7 -> activeOrderPending = activeOrderPendingListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("activeOrderPending", "active_order_pending", reader)

                8 -> uiTexts = uiTextsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("uiTexts", "ui_texts", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // discards its whole value, nested content included, so "extra":{"a":1} is
                    // dropped without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction runs only after the whole object is consumed. Each elvis below throws
        // missingProperty for the first absent key in constructor order: an object lacking both
        // total_records and ui_texts reports total_records.
        return ReferralsV3Model(
            currencySymbol = currencySymbol
                ?: throw missingProperty("currencySymbol", "currency_symbol", reader),
            activeQueueLimit = activeQueueLimit
                ?: throw missingProperty("activeQueueLimit", "active_queue_limit", reader),
            activeTotal = activeTotal
                ?: throw missingProperty("activeTotal", "total_active", reader),
            totalRecords = totalRecords
                ?: throw missingProperty("totalRecords", "total_records", reader),
            currencyPrecision = currencyPrecision
                ?: throw missingProperty("currencyPrecision", "currency_precision", reader),
            rewardPrecision = rewardPrecision
                ?: throw missingProperty("rewardPrecision", "reward_precision", reader),
            activeOrderCompleted = activeOrderCompleted
                ?: throw missingProperty(
                    "activeOrderCompleted",
                    "active_order_completed",
                    reader,
                ),
            activeOrderPending = activeOrderPending
                ?: throw missingProperty(
                    "activeOrderPending",
                    "active_order_pending",
                    reader,
                ),
            uiTexts = uiTexts
                ?: throw missingProperty("uiTexts", "ui_texts", reader),
        )
    }

    /**
     * Fixed label naming the handled type, returned whenever the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReferralsV3Model)"
}
