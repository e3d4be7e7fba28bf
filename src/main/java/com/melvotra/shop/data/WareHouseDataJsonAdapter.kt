package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE DO NOT EDIT!!!
 */
class WareHouseDataJsonAdapter(moshi: Moshi) : JsonAdapter<WareHouseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "coverageArea")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val coverageAreaAdapter: JsonAdapter<List<List<LatLongWareHouse>>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, LatLongWareHouse::class.java)), emptySet(), "coverageArea")



    override fun toString(): String = "GeneratedJsonAdapter(WareHouseData)"

    override fun toJson(writer: JsonWriter, value: WareHouseData?): Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("coverageArea")
        coverageAreaAdapter.toJson(writer, value.coverageArea)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WareHouseData {
        var id: String? = null
        var coverageArea: List<List<LatLongWareHouse>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> coverageArea = coverageAreaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WareHouseData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                coverageArea = coverageArea
                )
                    }
}
