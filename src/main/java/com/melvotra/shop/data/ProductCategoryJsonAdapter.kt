/*
 * Converts ProductCategory to and from a JSON object with the keys id, name and type through
 * Moshi. toJson writes the three keys in a fixed order. fromJson reads keys in any order, skips
 * unknown ones, and throws when id or name is null or missing. It then chooses a constructor based
 * on whether type appeared; the reflective one is looked up only when type is absent.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
class ProductCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCategory>() {

    /**
     * The position in this list is what selectName returns below: 0 is id, 1 is name and 2 is
     * type. Reordering the list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ProductCategory>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ProductCategory").append(')') }

    override fun toJson(writer: JsonWriter, value: ProductCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProductCategory {
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1

        var id: Long? = null
        var name: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means a key not in options. A repeated key overwrites the value read
            // earlier.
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
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                    // Clears bit 2, which matches type's position among the constructor
                    // parameters, so the mask records that type was supplied, even if its value
                    // was rejected above.
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, so this branch runs only when type was read and is
        // therefore non-null for the cast.
        return if (mask0 == -5) {
            ProductCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type as String
            )
        } else {
            // When type is absent, mask0 is still -1, and the set bit 2 tells the mask-taking
            // constructor to use the default declared for type instead of the null passed for it.
            val localConstructor: Constructor<ProductCategory> = constructorRef ?: ProductCategory::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                type, mask0, null)
        }
    }
}
