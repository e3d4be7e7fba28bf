/*
 * Converts City to and from a JSON object with the keys id, name, imageUrl and selected. fromJson
 * reads the keys in any order and skips unknown ones. It tracks in a bitmask whether the two
 * defaulted fields were present. When both were present it calls the plain constructor; otherwise
 * it calls a defaults constructor found once by reflection and cached. Missing or null id and name
 * throw. toJson writes all four keys in a fixed order.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {
    /**
     * Holds the reflective defaults-constructor lookup so later parses can reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<City>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
        "id",
        "name",
        "imageUrl",
        "selected")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "selected")

    override fun fromJson(reader: JsonReader): City {
        reader.beginObject()
        // id and name start as null so that a missing key can be detected after the loop; selected
        // starts at a placeholder that the default replaces when its bit is still set.
        var cityId: Int? = null
        var cityName: String? = null
        var imageUrl: String? = null
        var selected: Boolean = false
        // One bit per defaulted constructor parameter; a cleared bit means the value was read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)
                1 -> cityName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
                2 -> {
                    imageUrl = imageUrlAdapter.fromJson(reader)
                    // Clears bit 2, the slot of imageUrl, the third constructor parameter, even if
                    // the JSON value was null.
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected", "selected", reader)
                    // Clears bit 3, the slot of selected, the fourth parameter.
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 and 3 removes 4 + 8 = 12 from -1, giving -13; only then were both
        // defaulted fields read.
        if (mask == -13) {
            return City(id = cityId ?: throw Util.missingProperty(
                "id", "id", reader),
                   name = cityName ?: throw Util.missingProperty(
                       "name", "name", reader),
                imageUrl = imageUrl,
                selected = selected
               )
        }
        // Some defaulted parameters were absent, so the synthetic defaults constructor is used
        val localConstructor: Constructor<City> = this.constructorRef
            ?: City::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here the mask still has bit 2 or 3 set, and Kotlin's defaults constructor uses City's
        // default for each set bit, null for imageUrl and false for selected. For JSON with only
        // id, name and imageUrl the mask is -5, so selected becomes false. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            cityId ?: throw Util.missingProperty("id", "id", reader),
            cityName ?: throw Util.missingProperty("name", "name", reader),
            imageUrl,
            selected,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: City?) {
        // A null City throws rather than writing JSON null; use nullSafe for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(City)"
}
