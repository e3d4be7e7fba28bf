/*
 * Converts Country objects to and from JSON objects with six keys, read in any order. fromJson
 * collects each key into a local, rejects explicit nulls for the four required fields, and records
 * in a bitmask which of the two optional fields actually appeared. If both optional fields
 * appeared, it calls the primary constructor. Otherwise it looks up Kotlin's synthetic
 * default-argument constructor once, caches it in constructorRef, and lets that constructor supply
 * the null defaults for absent fields. toJson writes all six keys in a fixed order.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Country>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the 0 to 5 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "code", "isActive", "flagUrl", "mask")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val isActiveAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")

    /**
     * Also reused for the mask key, since both optional fields are nullable strings; a JSON null
     * is kept rather than rejected.
     */
    private val flagUrlAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "flagUrl")

    override fun fromJson(reader: JsonReader): Country? {
        var id: Int? = null
        var name: String? = null
        var code: String? = null
        var isActive: Boolean? = null
        var flagUrl: String? = null
        var mask: String? = null
        // Starts with every bit set; bit 0x10 is cleared when flagUrl is read and 0x20 when mask
        // is read, matching constructor parameter positions 4 and 5.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    code = nameAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                3 -> {
                    isActive = isActiveAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "isActive", reader)
                    }
                }

                4 -> {
                    flagUrl = flagUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    mask = flagUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0x10 and 0x20 cleared is -49, so this branch runs only when both optional
        // keys were seen; JSON lacking mask, for example, leaves mask0 at -17 and takes the
        // reflective path.
        return if (mask0 == -49) {
            Country(
                (id ?: throw Util.missingProperty("id", "id", reader)),
                (name ?: throw Util.missingProperty("name", "name", reader)),
                (code ?: throw Util.missingProperty("code", "code", reader)),
                (isActive ?: throw Util.missingProperty("isActive", "isActive", reader)),
                flagUrl,
                mask
            )
        } else {
            val localIsActive = isActive
            // The synthetic constructor takes the six properties, an int mask and the
            // default-constructor marker; caching the lookup means reflection runs once per
            // adapter, and a concurrent first call only repeats the lookup.
            val constructor = this.constructorRef ?: Country::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Set bits in mask0 tell the constructor to use the declared default for that
            // parameter, and the trailing null fills the marker slot; required fields are still
            // checked here.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                localIsActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                flagUrl,
                mask,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        // Null values are handled only by wrapping this adapter with nullSafe.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("code")
        nameAdapter.toJson(writer, value.code)
        writer.name("isActive")
        isActiveAdapter.toJson(writer, value.isActive)
        writer.name("flagUrl")
        flagUrlAdapter.toJson(writer, value.flagUrl)
        writer.name("mask")
        flagUrlAdapter.toJson(writer, value.mask)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 33) {
            append("GeneratedJsonAdapter(")
            append("Country")
            append(')')
        }

    @Volatile
    private var constructorRef: Constructor<Country>? = null
}
