package com.melvotra.shop.data

import hm.t_2
import sk.n_2
import sk.r_2
import sk.v_2
import sk.z_2
import uk.b_2
import java.lang.reflect.Constructor

class UserAddressJsonAdapter(
    moshi: z_2
) : n_2<UserAddress>() {
    /**
     * The index order here drives the when in b. isDefault travels under the JSON key "default".
     * label is not a constructor parameter but is still read and written.
     */
    private val options: r_2.a_2 = r_2.a_2.a(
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

    private val longAdapter: n_2<Long?> = moshi.c(
        Long::class.javaObjectType,
        t_2.a, "id"
    )

    private val doubleAdapter: n_2<Double> = moshi.c(
        Double::class.javaPrimitiveType,
        t_2.a, "latitude"
    )

    private val stringAdapter: n_2<String> = moshi.c(
        String::class.java,
        t_2.a, "streetAddress"
    )

    private val booleanAdapter: n_2<Boolean> = moshi.c(
        Boolean::class.javaPrimitiveType,
        t_2.a, "default"
    )

    private val nullableStringAdapter: n_2<String?> = moshi.c(
        String::class.java,
        t_2.a, "pinAddress"
    )

    /**
     * Filled on first use by the reflective path. Threads racing here each look up the same
     * constructor, so whichever write lands last is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<UserAddress>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserAddress").append(')')
    }

    override fun b(reader: r_2): UserAddress {
        var id: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var streetAddress: String? = null
        var area: String? = null
        var city: String? = null
        // When the key is absent, this false is ignored, because the synthetic constructor sees
        // bit 6 set and applies the declared default.
        var isDefault: Boolean? = false
        var pinAddress: String? = null
        var label: String? = null;

        // Every bit starts set. Bit 6 (0x40) tracks isDefault and bit 7 (0x80) tracks pinAddress,
        // matching their positions among the constructor parameters. A set bit means "use the
        // default".
        var mask0 = -1
        // Records whether the label key appeared at all, apart from its value, since a JSON null
        // is still a value to assign.
        var labelAdded = 0;
        reader.b()
        while (reader.n()) {
            when (reader.T(options)) {
                0 -> {
                    // id -> id
                    id = longAdapter.b(reader)
                }

                1 -> {// latitude -> latitude
                    latitude = doubleAdapter.b(reader)
                    if (latitude == null) {
                        throw b_2.n("latitude", "latitude", reader)
                    }
                }

                2 -> {// longitude -> longitude
                    longitude = doubleAdapter.b(reader)
                    if (longitude == null) {
                        throw b_2.n("longitude", "longitude", reader)
                    }
                }

                3 -> {// streetAddress -> streetAddress
                    streetAddress = stringAdapter.b(reader)
                    if (streetAddress == null) {
                        throw b_2.n("streetAddress", "streetAddress", reader)
                    }
                }

                4 -> {// area -> area
                    area = stringAdapter.b(reader)
                    if (area == null) {
                        throw b_2.n("area", "area", reader)
                    }
                }

                5 -> {// city -> city
                    city = stringAdapter.b(reader)
                    if (city == null) {
                        throw b_2.n("city", "city", reader)
                    }
                }

                6 -> {// isDefault -> default
                    isDefault = booleanAdapter.b(reader)
                    if (isDefault == null) {
                        throw b_2.n("default", "default", reader)
                    }

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {// pinAddress -> pinAddress
                    pinAddress = nullableStringAdapter.b(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {// label -> label
                    label = nullableStringAdapter.b(reader)
                    labelAdded = 1;
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.g0()
                    reader.i0()
                }
            }
        }
        reader.d()
        // -193 is the inverse of (0x40 or 0x80), meaning both defaulted parameters were present
        // and the plain constructor can be called. If only "default" is present, mask0 is -65, bit
        // 7 is still set, and the reflective path is taken.
        if (mask0 == -193) {
            // All parameters with defaults are set, invoke the constructor directly
            if (latitude == null) {
                throw b_2.h("latitude", "latitude", reader)
            }
            if (longitude == null) {
                throw b_2.h("longitude", "longitude", reader)
            }
            if (streetAddress == null) {
                throw b_2.h("streetAddress", "streetAddress", reader)
            }
            if (area == null) {
                throw b_2.h("area", "area", reader)
            }
            if (city == null) {
                throw b_2.h("city", "city", reader)
            }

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
                // Assigned only if the key appeared, so an absent key keeps the initializer ""
                // (read back as "Other").
                if(labelAdded != 0) it.label = label
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")

            val localConstructor: Constructor<UserAddress> = this.constructorRef ?: kotlin.run {
                // The parameter list is the eight constructor parameters, then the int mask and a
                // trailing marker argument, which is passed as null below.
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
                    b_2.c
                )
                this.constructorRef = constructor
                constructor
            }
            if (latitude == null) {
                throw b_2.h("latitude", "latitude", reader)
            }
            if (longitude == null) {
                throw b_2.h("longitude", "longitude", reader)
            }
            if (streetAddress == null) {
                throw b_2.h("streetAddress", "streetAddress", reader)
            }
            if (area == null) {
                throw b_2.h("area", "area", reader)
            }
            if (city == null) {
                throw b_2.h("city", "city", reader)
            }

            // Bits 0 to 5 of mask0 stay set, but they refer to parameters without defaults, so
            // only bits 6 and 7 take effect.
            return localConstructor.newInstance(
                id, latitude, longitude, streetAddress, area,
                city, isDefault, pinAddress, mask0, null
            ).also {
                if(labelAdded != 0) it.label = label
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun f(writer: v_2, value: UserAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.o("id")
        longAdapter.f(writer, value.id)
        writer.o("latitude")
        doubleAdapter.f(writer, value.latitude)
        writer.o("longitude")
        doubleAdapter.f(writer, value.longitude)
        writer.o("streetAddress")
        stringAdapter.f(writer, value.streetAddress)
        writer.o("area")
        stringAdapter.f(writer, value.area)
        writer.o("city")
        stringAdapter.f(writer, value.city)
        writer.o("default")
        booleanAdapter.f(writer, value.isDefault)
        writer.o("pinAddress")
        nullableStringAdapter.f(writer, value.pinAddress)
        // The value goes through the label getter, so a null or empty label is written as "Other".
        writer.o("label")
        nullableStringAdapter.f(writer, value.label)
        writer.j()
    }
}
