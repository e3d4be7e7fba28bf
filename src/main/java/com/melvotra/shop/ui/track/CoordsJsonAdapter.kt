/*
 * Converts Coords to and from a JSON object with keys lat and lng. fromJson matches keys through
 * the precomputed options table and reads both numbers through one shared Double adapter. It
 * builds Coords only after endObject, so the whole object is consumed first. toJson writes the two
 * keys in a fixed order.
 */
package com.melvotra.shop.ui.track

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordsJsonAdapter(moshi: Moshi) : JsonAdapter<Coords>() {
    /**
     * A key's position here is what selectName returns: 0 for lat, 1 for lng, and -1 for any other
     * key; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(KEY_LAT, KEY_LNG)
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), KEY_LAT
    )

    override fun toString(): String = "GeneratedJsonAdapter(Coords)"

    override fun fromJson(reader: JsonReader): Coords? {
        var latValue: Double? = null
        var lngValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull; a repeated key overwrites the earlier
                // value.
                0 -> {
                    latValue =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_LAT, KEY_LAT, reader)
                }

                1 -> {
                    lngValue =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(KEY_LNG, KEY_LNG, reader)
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty; lat is
        // checked before lng.
        return Coords(
            latValue ?: throw Util.missingProperty(KEY_LAT, KEY_LAT, reader),
            lngValue ?: throw Util.missingProperty(KEY_LNG, KEY_LNG, reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coords?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(KEY_LAT)
        doubleAdapter.toJson(writer, value.lat)
        writer.name(KEY_LNG)
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    private companion object {
        private const val KEY_LAT = "lat"
        private const val KEY_LNG = "lng"
    }
}
