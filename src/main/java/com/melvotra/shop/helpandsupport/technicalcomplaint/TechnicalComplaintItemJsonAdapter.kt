/*
 * Converts TechnicalComplaintItem to and from JSON objects with the keys id, title and isSelected.
 * fromJson finds each key's index in options, reads the value with the matching Moshi adapter,
 * throws on a JSON null and clears that key's bit in a mask that starts with all bits set. When
 * all three keys were read it calls the constructor directly. Otherwise it passes the mask to the
 * defaults constructor, so missing properties get their declared defaults.
 */
package com.melvotra.shop.helpandsupport.technicalcomplaint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TechnicalComplaintItemJsonAdapter(

    moshi: Moshi,

) : JsonAdapter<TechnicalComplaintItem>() {



    /**
     * The order fixes the indices that selectName returns (0 id, 1 title, 2 isSelected), which
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(

        "id", "title", "isSelected",

    )



    private val longAdapter: JsonAdapter<Long> =

        moshi.adapter(

            Long::class.javaPrimitiveType, emptySet(), "id"

        )



    private val stringAdapter: JsonAdapter<String> =

        moshi.adapter(

            String::class.java, emptySet(), "title"

        )



    private val booleanAdapter: JsonAdapter<Boolean> =

        moshi.adapter(

            Boolean::class.javaPrimitiveType, emptySet(), "isSelected"

        )



    /**
     * Caches the defaults constructor after its first lookup. If two threads race, both look it up
     * and store the same constructor.
     */
    @Volatile

    private var constructorRef: Constructor<TechnicalComplaintItem>? = null



    override fun fromJson(reader: JsonReader): TechnicalComplaintItem {

        var

                id: Long? = 0L

        var

                title: String? = null

        var

                selected: Boolean? = false

        var

                // -1 sets every bit; bit 0 stands for id, bit 1 for title and bit 2 for
                // isSelected.
                mask = -1

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {

                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(

                        "id",

                        "id",

                        reader,

                    )

                    mask = mask and 1.inv()

                }



                1 -> {

                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(

                        "title",

                        "title",

                        reader,

                    )

                    mask = mask and 2.inv()

                }



                2 -> {

                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(

                        "isSelected",

                        "isSelected",

                        reader,

                    )

                    mask = mask and 4.inv()

                }



                -1 -> {

// Unknown name, skip it.

                    reader.skipName()

                    reader.skipValue()

                }

            }

        }

        reader.endObject()

        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was read, and a
        // repeated key just clears its bit again. Example: {"id":5,"title":"Late"} leaves mask
        // 0xfffffffc with bit 2 set, so the else branch runs and selected takes its default.
        return if (mask == 0xfffffff8.toInt()) {

// All properties were read. Invoke the constructor directly.

            TechnicalComplaintItem(

                id = id!!,

                title = title as String,

                selected = selected!!,

            )

        } else {

// Reflectively invoke the synthetic defaults constructor.

            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TechnicalComplaintItem> =

                this.constructorRef ?: TechnicalComplaintItem::class.java.getDeclaredConstructor(

                    Long::class.javaPrimitiveType,

                    String::class.java,

                    Boolean::class.javaPrimitiveType,

                    Int::class.javaPrimitiveType,

                    Util.DEFAULT_CONSTRUCTOR_MARKER,

                ).also { this.constructorRef = it }

            // The null fills the marker parameter. A key that was not read passes its placeholder
            // local, such as a null title, which the constructor replaces with the default.
            localConstructor.newInstance(

                id, title, selected, mask, null

            )

        }

    }



    override fun toJson(writer: JsonWriter, value_: TechnicalComplaintItem?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }



        writer.beginObject()

        writer.name("id")

        longAdapter.toJson(writer, value_.id)

        writer.name("title")

        stringAdapter.toJson(writer, value_.title)

        writer.name("isSelected")

        // isSelected reads selected, so the flag written here is the one fromJson fills from the
        // isSelected key, and a round trip keeps it.
        booleanAdapter.toJson(writer, value_.isSelected)

        writer.endObject()

    }



    override fun toString(): String = "GeneratedJsonAdapter(${"TechnicalComplaintItem"})"

}
