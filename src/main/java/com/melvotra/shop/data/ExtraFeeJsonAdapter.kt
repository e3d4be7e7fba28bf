/*
 * Converts ExtraFee to and from a JSON object with the keys name, id and settings, using separate
 * adapters for the nullable string, the int and the list of ExtraFeeSettings. fromJson skips
 * unknown keys and clears one mask bit for each known key it reads. If all three keys appeared,
 * the constructor is called directly. Otherwise the cached defaults constructor supplies the
 * missing values.
 */
package com.melvotra.shop.data

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraFeeJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraFee>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
        "settings")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * The list is parameterized as List<ExtraFeeSettings>, so each element is decoded with
     * whatever adapter Moshi finds for ExtraFeeSettings.
     */
    private val settingsListAdapter: JsonAdapter<List<ExtraFeeSettings>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExtraFeeSettings::class.java),
            emptySet(), "extraFeeSettings")

    @Volatile
    private var constructorRef: Constructor<ExtraFee>? = null

    override fun toJson(writer: JsonWriter, value_: ExtraFee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("settings")
        settingsListAdapter.toJson(writer, value_.extraFeeSettings)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExtraFee {
        var name: String? = null
        // The 0 is a placeholder: if the key is absent, bit 1 stays set and the constructor's own
        // default replaces it.
        var id: Int? = 0
        // Bits 0, 1 and 2 track name, id and settings, and a set bit means that key was not seen.
        var mask0 = -1
        reader.beginObject()
        var extraFeeSettings: List<ExtraFeeSettings>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is stored as-is for name, whereas id and settings reject null
                    // with unexpectedNull.
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    id =
                        intAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    extraFeeSettings =
                        settingsListAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull("extraFeeSettings", "settings",
                            reader)
                    mask0 = mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so it matches only when all three keys
        // were present. For example, a body holding only id gives 0xfffffffd and takes the
        // reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ExtraFee(
                name = name,
                id = id!!,
                extraFeeSettings = extraFeeSettings as List<ExtraFeeSettings>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
            ExtraFee::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // extraFeeSettings may be null here when settings was absent, and the set bit 2 makes
            // the constructor ignore it.
            constructor.newInstance(
                name,
                id,
                extraFeeSettings,
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtraFee)"
    }
}
