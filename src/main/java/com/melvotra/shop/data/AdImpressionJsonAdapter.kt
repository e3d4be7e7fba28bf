/*
 * Reads and writes AdImpression as a JSON object with the keys impressions and auctionId. fromJson
 * walks the object's names and matches each against a fixed option table. It hands each value to a
 * field adapter taken from the Moshi instance at construction, and builds the object only once the
 * closing brace is read. toJson writes both keys in a fixed order. The field adapters are resolved
 * once and shared by every call.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdImpressionJsonAdapter(moshi: Moshi) : JsonAdapter<AdImpression>() {
    /**
     * Option indexes 0 and 1 follow this order, so the when branches in fromJson must change along
     * with it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("impressions", "auctionId")

    private val impressionsAdapter: JsonAdapter<List<Impressions>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Impressions::class.java),
            emptySet(), "impressions")

    private val auctionIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "auctionId")

    override fun toString(): String = "GeneratedJsonAdapter(AdImpression)"

    override fun fromJson(reader: JsonReader): AdImpression {

        var impressions: List<Impressions>? = null
        var auctionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key that is present fails here; a key that is absent fails
                // later, at the constructor call.
                0 -> impressions = impressionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("impressions", "impressions", reader)
                1 -> auctionId = auctionIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("auctionId", "auctionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdImpression(
            impressions = impressions ?: throw Util.missingProperty("impressions", "impressions", reader),
            auctionId = auctionId ?: throw Util.missingProperty("auctionId", "auctionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdImpression?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impressions")
        impressionsAdapter.toJson(writer, value.impressions)
        writer.name("auctionId")
        auctionIdAdapter.toJson(writer, value.auctionId)
        writer.endObject()
    }
}
