/*
 * Converts RefereesListModel values to and from a JSON object with eight required keys, two of
 * which are arrays. Reading collects each key in any order into a nullable local. After the object
 * closes, it demands all eight before building the model. The arrays are decoded by list adapters
 * from the Moshi instance, and these hand each element to the adapter Moshi resolves for Referee
 * or SectionTitle. So a bad element anywhere in data or section_titles fails the whole read.
 * Writing emits the eight keys in a fixed order, again delegating list elements to those adapters.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RefereesListModelJsonAdapter(moshi: Moshi) : JsonAdapter<RefereesListModel>() {

    /**
     * The index of each name here is what selectName returns, and the when branches 0 to 7 in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active_queue_limit",
        "currency_precision",
        "currency_symbol",
        "data",
        "reward_precision",
        "section_titles",
        "total_active",
        "total_records"
    )
    /**
     * The same Int adapter reads five keys: the two precisions, active_queue_limit, total_active
     * and total_records.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "activeQueueLimit")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "currencySymbol")
    /**
     * Built for the parameterized type List<Referee>, so Moshi returns a collection adapter that
     * decodes each array element with the Referee adapter.
     */
    private val nullableListOfRefereeAdapter: JsonAdapter<List<Referee>> =
        moshi.adapter<List<Referee>>(
            Types.newParameterizedType(
                List::class.java,
                Referee::class.java
            ), emptySet(), "refereeList"
        )
    /**
     * Same construction for section_titles, with elements decoded by whatever adapter Moshi
     * resolves for SectionTitle.
     */
    private val nullableListOfSectionTitleAdapter: JsonAdapter<List<SectionTitle>> =
        moshi.adapter<List<SectionTitle>>(
            Types.newParameterizedType(List::class.java, SectionTitle::class.java),
            emptySet(),
            "sectionTitles"
        )

    override fun toJson(writer: JsonWriter, value: RefereesListModel?) {
        val value_ = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All eight keys are written every time, the two lists as JSON arrays, in the order of the
        // options list.
        writer.beginObject()
        writer.name("active_queue_limit")
        intAdapter.toJson(writer, value_.activeQueueLimit)
        writer.name("currency_precision")
        intAdapter.toJson(writer, value_.currencyPrecision)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("data")
        nullableListOfRefereeAdapter.toJson(writer, value_.refereeList)
        writer.name("reward_precision")
        intAdapter.toJson(writer, value_.rewardPrecision)
        writer.name("section_titles")
        nullableListOfSectionTitleAdapter.toJson(writer, value_.sectionTitles)
        writer.name("total_active")
        intAdapter.toJson(writer, value_.totalActive)
        writer.name("total_records")
        intAdapter.toJson(writer, value_.totalRecords)
        writer.endObject()
    }

    /**
     * The key order in the input does not matter, and a key that repeats keeps its last value,
     * because every branch only reassigns.
     */
    override fun fromJson(reader: JsonReader): RefereesListModel {
        var activeQueueLimit: Int? = null
        var currencyPrecision: Int? = null
        var currencySymbol: String? = null
        var refereeList: List<Referee>? = null
        var rewardPrecision: Int? = null
        var sectionTitles: List<SectionTitle>? = null
        var totalActive: Int? = null
        var totalRecords: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull, while an absent key fails
                    // only after the loop with missingProperty.
                    activeQueueLimit = intAdapter.fromJson(reader)
                    if (activeQueueLimit == null) {
                        throw Util.unexpectedNull(
                            "activeQueueLimit",
                            "active_queue_limit",
                            reader
                        )
                    }
                }

                1 -> {
                    currencyPrecision = intAdapter.fromJson(reader)
                    if (currencyPrecision == null) {
                        throw Util.unexpectedNull(
                            "currencyPrecision",
                            "currency_precision",
                            reader
                        )
                    }
                }

                2 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                    if (currencySymbol == null) {
                        throw Util.unexpectedNull(
                            "currencySymbol",
                            "currency_symbol",
                            reader
                        )
                    }
                }

                3 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null, or an
                    // element its adapter cannot read, stops the parse here.
                    refereeList = nullableListOfRefereeAdapter.fromJson(reader)
                    if (refereeList == null) {
                        // The error names the property refereeList alongside the JSON key data,
                        // since the two differ.
                        throw Util.unexpectedNull("refereeList", "data", reader)
                    }
                }

                4 -> {
                    rewardPrecision = intAdapter.fromJson(reader)
                    if (rewardPrecision == null) {
                        throw Util.unexpectedNull(
                            "rewardPrecision",
                            "reward_precision",
                            reader
                        )
                    }
                }

                5 -> {
                    // As with data, an empty array passes and a JSON null throws.
                    sectionTitles = nullableListOfSectionTitleAdapter.fromJson(reader)
                    if (sectionTitles == null) {
                        throw Util.unexpectedNull("sectionTitles", "section_titles", reader)
                    }
                }

                6 -> {
                    totalActive = intAdapter.fromJson(reader)
                    if (totalActive == null) {
                        throw Util.unexpectedNull("totalActive", "total_active", reader)
                    }
                }

                7 -> {
                    totalRecords = intAdapter.fromJson(reader)
                    if (totalRecords == null) {
                        throw Util.unexpectedNull("totalRecords", "total_records", reader)
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // whole value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence is checked only once the object is fully read, in the order below; an object
        // lacking everything reports active_queue_limit first.
        reader.endObject()
        if (activeQueueLimit == null) {
            throw Util.missingProperty("activeQueueLimit", "active_queue_limit", reader)
        }
        if (currencyPrecision == null) {
            throw Util.missingProperty("currencyPrecision", "currency_precision", reader)
        }
        if (currencySymbol == null) {
            throw Util.missingProperty("currencySymbol", "currency_symbol", reader)
        }
        // If data is missing, the error again names both refereeList and data.
        if (refereeList == null) {
            throw Util.missingProperty("refereeList", "data", reader)
        }
        if (rewardPrecision == null) {
            throw Util.missingProperty("rewardPrecision", "reward_precision", reader)
        }
        if (sectionTitles == null) {
            throw Util.missingProperty("sectionTitles", "section_titles", reader)
        }
        if (totalActive == null) {
            throw Util.missingProperty("totalActive", "total_active", reader)
        }
        if (totalRecords == null) {
            throw Util.missingProperty("totalRecords", "total_records", reader)
        }
        // The checks above smart-cast all eight locals to non-null, so they pass directly to the
        // constructor; no cross-field rule, such as totalActive against totalRecords, is enforced.
        return RefereesListModel(
            activeQueueLimit = activeQueueLimit,
            currencyPrecision = currencyPrecision,
            currencySymbol = currencySymbol,
            refereeList = refereeList,
            rewardPrecision = rewardPrecision,
            sectionTitles = sectionTitles,
            totalActive = totalActive,
            totalRecords = totalRecords
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(RefereesListModel)"
}
