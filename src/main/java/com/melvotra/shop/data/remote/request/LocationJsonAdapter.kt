/*
 * Converts a Location to and from a JSON object with numeric "lat" and "lng" keys, using one
 * Double adapter taken from the supplied Moshi for both. fromJson collects each key into a
 * nullable local and builds the Location only after the object closes, while toJson always writes
 * "lat" then "lng".
 */
package com.melvotra.shop.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Location>() {
    /**
     * Position in this list is the index selectName returns, so 0 means "lat" and 1 means "lng" in
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "lat",
        )

    override fun fromJson(reader: JsonReader): Location {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws at once, while a key that never appears only
                // fails after endObject, at the Location call.
                0 -> lat =
                    doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat", reader)

                1 -> lng =
                    doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lng", "lng", reader)

                -1 -> {
                    // Keys not in options come back as -1 and are dropped together with their
                    // values, so extra input fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Location(
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Location?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Location)"
}
