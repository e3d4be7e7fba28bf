/*
 * Converts AppCurrency to and from a JSON object with seven keys. fromJson reads the keys in any
 * order into nullable locals and skips unknown ones. It then builds the object in one of two ways.
 * When imageUrl was present it calls the primary constructor. When imageUrl was absent it calls
 * the Kotlin default-argument constructor through reflection, so that imageUrl gets its declared
 * default. A bit mask records whether imageUrl was seen and picks the path. toJson writes the keys
 * in declaration order.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<AppCurrency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "symbol",
            "precision", "imageUrl", "countryName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "precision")

    /**
     * Unlike stringAdapter, this one lets a JSON null through, since imageUrl is the only nullable
     * property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    // Cached synthetic constructor that fills in default parameter values
    @Volatile
    private var constructorRef: Constructor<AppCurrency>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AppCurrency)"

    override fun fromJson(reader: JsonReader): AppCurrency {

        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var symbol: String? = null
        var precision: Int? = null
        var imageUrl: String? = null
        var countryName: String? = null
        // A set bit asks the synthetic constructor for the default value; bit 5 is imageUrl
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                4 -> precision = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("precision", "precision", reader)
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 5 (0x20) marks imageUrl as supplied even when its value is
                    // null, so an explicit null overrides the default.
                    mask = mask and 0x20.inv()
                }
                6 -> countryName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countryName", "countryName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with imageUrl read, mask becomes -1 and not 0x20, which equals 0x20.inv(), so
        // the direct constructor is used. Without imageUrl, mask stays -1 and control falls
        // through to the reflective path.
        if (mask == 0x20.inv()) {
            return AppCurrency(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                precision = precision ?: throw Util.missingProperty("precision", "precision", reader),
                countryName = countryName ?: throw Util.missingProperty("countryName", "countryName",
                        reader),
                imageUrl = imageUrl
            )
        }
        // The constructor lookup is cached in the volatile field, so reflection runs only until
        // one lookup is stored. Its signature is the seven properties, then an Int mask and the
        // marker type that Kotlin adds to default-argument constructors.
        val localConstructor: Constructor<AppCurrency> = this.constructorRef
                ?: AppCurrency::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // imageUrl is null here. The constructor replaces it with the declared default because bit
        // 5 of mask is set. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            precision ?: throw Util.missingProperty("precision", "precision", reader),
            imageUrl,
            countryName ?: throw Util.missingProperty("countryName", "countryName", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppCurrency?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("precision")
        intAdapter.toJson(writer, value.precision)
        writer.name("imageUrl")
        // With a null imageUrl, the key appears in the output only if the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("countryName")
        stringAdapter.toJson(writer, value.countryName)
        writer.endObject()
    }
}
