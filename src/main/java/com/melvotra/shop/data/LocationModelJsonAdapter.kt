/*
 * Reads and writes LocationModel as a JSON object with two numeric keys, "lat" and "lng", through
 * a single Double adapter taken from Moshi. Writing emits both keys in a fixed order. Reading
 * accepts any key order and extra keys, but both coordinates must be present and neither may be
 * JSON null.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LocationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationModel>() {
    /**
     * Index order matters: fromJson branches on 0 for "lat" and 1 for "lng".
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "lat",
            "lng",
        )

    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "lat",
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LocationModel").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LocationModel?,
    ) {
        // A null LocationModel is rejected outright rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LocationModel {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence reassigns the local, so the last value wins.
            when (reader.selectName(options)) {
                0 ->
                    lat =
                        doubleAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("lat", "lat", reader)

                1 ->
                    lng =
                        doubleAdapter.fromJson(reader).takeIf { it != null } ?: throw Util.unexpectedNull("lng", "lng", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object is read; for {"lat": 1.5} the
        // lng check throws missingProperty.
        return LocationModel(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        )
    }
}
