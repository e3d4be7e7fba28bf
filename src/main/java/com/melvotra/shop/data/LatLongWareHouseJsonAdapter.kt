/*
 * Converts LatLongWareHouse values to and from JSON objects keyed "lat" and "lng". Both keys go
 * through one Double adapter fetched from the Moshi instance. toJson always writes the two keys in
 * that order. fromJson gathers each key into a nullable local while it scans the object, and
 * builds the result only after endObject, so both keys are required and any other key is dropped.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LatLongWareHouseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatLongWareHouse>() {
    /**
     * selectName maps "lat" to 0 and "lng" to 1; any other name returns -1 and goes to the skip
     * branch.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "lat",
            "lng",
        )

    /**
     * Shared by both coordinates even though it is requested with the name "lat".
     */
    val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType,
            emptySet(),
            "lat",
        )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LatLongWareHouse").append(')')
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LatLongWareHouse?,
    ) {
        // Null cannot be written here; callers must wrap the adapter with nullSafe() to emit JSON
        // null.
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

    override fun fromJson(reader: JsonReader): LatLongWareHouse {
        var lat: Double?= null
        var lng: Double?= null

        reader.beginObject()
        while (reader.hasNext()) {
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
        return LatLongWareHouse(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        )
    }
}
