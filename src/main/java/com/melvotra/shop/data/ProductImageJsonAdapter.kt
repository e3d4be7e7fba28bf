/*
 * Maps ProductImage to and from JSON, carrying url under the key src and sharing one String
 * adapter for all three values. fromJson accepts null for every key and skips unknown keys. It
 * records in mask0 whether medium and large appeared, so that absent ones receive their declared
 * defaults.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductImageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("src", "medium", "large")

    /**
     * Shared by url, medium and large. None of its reads is null-checked, so each local may end up
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ProductImage>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ProductImage").append(')') }

    override fun toJson(writer: JsonWriter, value: ProductImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("src")
        stringAdapter.toJson(writer, value.url)
        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)
        writer.name("large")
        stringAdapter.toJson(writer, value.large)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProductImage {
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        var url: String? = null
        var medium: String? = null
        var large: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader)
                1 -> {
                    medium = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    large = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 (value 2) and 2 (value 4) leaves -7, meaning both medium and large were
        // present. With only src in the JSON, mask0 stays -1 and the else branch supplies both
        // defaults.
        return if (mask0 == -7) {
            ProductImage(url, medium, large)
        } else {
            val localConstructor: Constructor<ProductImage> = constructorRef ?: ProductImage::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // An explicit null for medium or large clears its bit, so that property is stored as
            // null rather than as its default.
            localConstructor.newInstance(url, medium, large, mask0, null)
        }
    }
}
