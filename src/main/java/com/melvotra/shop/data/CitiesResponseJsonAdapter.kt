/*
 * Converts CitiesResponse to and from a JSON object whose only key is cities. fromJson skips any
 * other key and throws if cities is absent or null, so a built response always holds a list. Each
 * list element is handled by moshi's City adapter, and toJson writes the single key back.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitiesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "cities"
    )
    private val citiesAdapter: JsonAdapter<List<City>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java),
            emptySet(), "cities")

    override fun fromJson(reader: JsonReader): CitiesResponse {
        reader.beginObject()
        var cities: List<City>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here; an absent key falls through to
                // missingProperty after the object ends.
                0 -> cities = citiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cities", "cities", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object must be fully consumed before the check, so endObject runs first.
        return CitiesResponse(
            cities = cities ?: throw Util.missingProperty(
                "cities", "cities", reader))
    }

    override fun toJson(writer: JsonWriter, value: CitiesResponse?) {
        // A null response throws instead of writing JSON null; wrap with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        citiesAdapter.toJson(writer, value.cities)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CitiesResponse)"
}
