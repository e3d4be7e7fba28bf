/*
 * Reads and writes SectionTitle as a two-key JSON object whose fields are both optional. fromJson
 * has no null or missing-key checks: an absent key and an explicit JSON null both leave the field
 * null, so {} parses to SectionTitle(null, null). Unknown keys are skipped, and toJson always
 * names both keys in the same order.
 */
package com.melvotra.shop.referral.v3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.model.status.AccountStatus

class SectionTitleJsonAdapter(moshi: Moshi) : JsonAdapter<SectionTitle>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "type")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * AccountStatus conversion is whatever adapter the Moshi instance supplies for that type, and
     * its failures surface from fromJson.
     */
    private val typeAdapter: JsonAdapter<AccountStatus?> =
        moshi.adapter(AccountStatus::class.java, emptySet(), "type")

    override fun toJson(writer: JsonWriter, value: SectionTitle?) {
        // A null SectionTitle itself is rejected, even though both of its fields may be null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SectionTitle {
        var title: String? = null
        var type: AccountStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No elvis check here, so a JSON null simply stores null and a repeated key keeps
                // the last value.
                0 -> title = stringAdapter.fromJson(reader)
                1 -> type = typeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SectionTitle(title = title, type = type)
    }

    override fun toString(): String = "GeneratedJsonAdapter(SectionTitle)"
}
