/*
 * Converts CountriesResponse to and from a JSON object holding a single countries key. fromJson
 * skips every other key and requires countries to be present and non-null, so each response it
 * builds holds a list. Each element goes through moshi's Country adapter. toJson writes the one
 * key back.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countries")

    private val countriesAdapter: JsonAdapter<List<Country>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Country::class.java), emptySet(), "countries")

    override fun fromJson(reader: JsonReader): CountriesResponse {
        reader.beginObject()
        var countries: List<Country>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any index other than 0 or -1 cannot occur, because options holds just one name.
                0 -> countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countries", "countries", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if the key never appeared, after the whole object has been
        // consumed.
        return CountriesResponse(
            countries = countries ?: throw Util.missingProperty(
                "countries", "countries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountriesResponse?) {
        // A null value throws; wrap the adapter with nullSafe to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        countriesAdapter.toJson(writer, value.countries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountriesResponse)"
}
