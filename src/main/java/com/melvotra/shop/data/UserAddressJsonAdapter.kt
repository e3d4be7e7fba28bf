/*
 * Reads and writes UserAddress as a JSON object, storing isDefault under the key "default" and
 * handling label apart because it is a body property, not a constructor parameter. fromJson
 * records in mask0 which defaulted parameters were present; when both were, it calls the
 * constructor directly, otherwise it calls the default-argument constructor through reflection so
 * absent ones take their declared defaults. The reflective constructor is looked up once and kept
 * in constructorRef.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "latitude",
        "longitude",
        "streetAddress",
        "area",
        "city",
        "default",
        "pinAddress",
        "label"
    )

    /**
     * id is the only key read without a null check; its boxed-Long adapter lets a JSON null
     * through as a null id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "id"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "latitude"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "streetAddress"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "default"
    )

    /**
     * pinAddress and label share this adapter, and their values are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "pinAddress"
    )

    @Volatile
    private var constructorRef: Constructor<UserAddress>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAddress {
        var id: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var streetAddress: String? = null
        var area: String? = null
        var city: String? = null
        // Starts as false only so there is something to pass to the reflective constructor; while
        // its mask bit stays set, that argument is ignored in favour of the declared default.
        var isDefault: Boolean? = false
        var pinAddress: String? = null
        var label: String? = null;

        // Every bit starts set, meaning use the default; 0x40 stands for the seventh parameter,
        // isDefault, and 0x80 for the eighth, pinAddress, and each is cleared when its key is
        // read.
        var mask0 = -1
        // Records whether the label key appeared, so an absent key leaves the property's own
        // initial value untouched.
        var labelAdded = 0;
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id -> id
                    id = longAdapter.fromJson(reader)
                }

                1 -> {// latitude -> latitude
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }

                2 -> {// longitude -> longitude
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }

                3 -> {// streetAddress -> streetAddress
                    streetAddress = stringAdapter.fromJson(reader)
                    if (streetAddress == null) {
                        throw Util.unexpectedNull("streetAddress", "streetAddress", reader)
                    }
                }

                4 -> {// area -> area
                    area = stringAdapter.fromJson(reader)
                    if (area == null) {
                        throw Util.unexpectedNull("area", "area", reader)
                    }
                }

                5 -> {// city -> city
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }

                6 -> {// isDefault -> default
                    isDefault = booleanAdapter.fromJson(reader)
                    if (isDefault == null) {
                        throw Util.unexpectedNull("default", "default", reader)
                    }

                    // Clearing bit 0x40 tells the defaults constructor to use the parsed value
                    // instead of false.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {// pinAddress -> pinAddress
                    pinAddress = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // pinAddress stays null rather than becoming the empty-string default.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {// label -> label
                    label = nullableStringAdapter.fromJson(reader)
                    // Set even for a JSON null, which then stores null in label; the getter still
                    // reports "Other" for it.
                    labelAdded = 1;
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -193 is -1 with 0x40 and 0x80 cleared (-1 - 64 - 128), so this branch runs only when
        // both the default and pinAddress keys were read.
        if (mask0 == -193) {
            // All parameters with defaults are set, invoke the constructor directly
            if (latitude == null) {
                throw Util.missingProperty("latitude", "latitude", reader)
            }
            if (longitude == null) {
                throw Util.missingProperty("longitude", "longitude", reader)
            }
            if (streetAddress == null) {
                throw Util.missingProperty("streetAddress", "streetAddress", reader)
            }
            if (area == null) {
                throw Util.missingProperty("area", "area", reader)
            }
            if (city == null) {
                throw Util.missingProperty("city", "city", reader)
            }

            // isDefault!! cannot fail here, because the default branch rejects null before
            // clearing its bit.
            return UserAddress(
                id = id,
                latitude = latitude,
                longitude = longitude,
                streetAddress = streetAddress,
                area = area,
                city = city,
                isDefault = isDefault!!,
                pinAddress = pinAddress
            ).also {
                if(labelAdded != 0) it.label = label
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")

            val localConstructor: Constructor<UserAddress> = this.constructorRef ?: kotlin.run {
                // The types mirror the eight constructor parameters, followed by the Int mask and
                // the marker that the default-argument constructor takes.
                val constructor = UserAddress::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            // Required properties are checked only after the constructor lookup; a missing one
            // still fails before any object is built.
            if (latitude == null) {
                throw Util.missingProperty("latitude", "latitude", reader)
            }
            if (longitude == null) {
                throw Util.missingProperty("longitude", "longitude", reader)
            }
            if (streetAddress == null) {
                throw Util.missingProperty("streetAddress", "streetAddress", reader)
            }
            if (area == null) {
                throw Util.missingProperty("area", "area", reader)
            }
            if (city == null) {
                throw Util.missingProperty("city", "city", reader)
            }

            // Example: input with latitude, longitude, streetAddress, area and city but neither
            // default nor pinAddress leaves mask0 at -1, so the object gets isDefault false and
            // pinAddress "" from the defaults, while the trailing null fills the marker slot.
            return localConstructor.newInstance(
                id, latitude, longitude, streetAddress, area,
                city, isDefault, pinAddress, mask0, null
            ).also {
                if(labelAdded != 0) it.label = label
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: UserAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("area")
        stringAdapter.toJson(writer, value.area)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        // Written under the key "default", the same name fromJson matches at index 6.
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("pinAddress")
        nullableStringAdapter.toJson(writer, value.pinAddress)
        // label is read through its getter, so a null or empty label is written as "Other", and
        // reading that JSON back stores "Other" as the label.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
