/*
 * Converts PlaceModel to and from a JSON object with six keys. Reading walks the object once,
 * matches each key against options by position and hands the value to a nullable String or
 * LocationModel adapter. Writing emits the same six keys in a fixed order, null values included.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * JSON adapter for [PlaceModel].
 */
internal class PlaceModelJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceModel>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is description and 5 is
     * source, which is what the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description", "placeId", "name", "address", "location", "source"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val locationAdapter: JsonAdapter<LocationModel?> = moshi.adapter(LocationModel::class.java, emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(PlaceModel)"

    override fun fromJson(reader: JsonReader): PlaceModel {
        reader.beginObject()

        var description: String? = null
        var placeId: String? = null
        var name: String? = null
        var address: String? = null
        var location: LocationModel? = null
        var source: String? = null

        // Keys absent from the input leave their variable null, so an empty object {} yields a
        // PlaceModel with every field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                1 -> placeId = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> address = stringAdapter.fromJson(reader)
                4 -> location = locationAdapter.fromJson(reader)
                5 -> source = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for unknown keys. Both the name and its value must be
                    // consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return PlaceModel(
            description = description,
            placeId = placeId,
            name = name,
            address = address,
            location = location,
            source = source
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceModel?) {
        // A null model throws NullPointerException here. Null fields inside a model are still
        // written, through the nullable adapters.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value!!.description)
        writer.name("placeId")
        stringAdapter.toJson(writer, value.placeId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
