/*
 * Maps ProductGroup to and from a JSON object with eight keys, using one Moshi adapter per
 * property type and the wire name alternateGroupProducts for briraFen. toJson calls name for every
 * key in a fixed order. fromJson reads keys in any order, skips unknown ones, and throws when id,
 * name, default or variations is null or missing. It tracks in mask0 whether categories and
 * sponsored were seen, and that mask decides between the plain constructor and a cached reflective
 * one that supplies declared defaults.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ProductGroup>() {

    /**
     * The index selectName returns is also the matching constructor parameter's position and so
     * its mask bit: categories at 5 maps to 32, and sponsored at 7 maps to 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default", "variations", "alternateGroupProducts", "categories", "slug", "sponsored")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val defaultProductAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "default")

    private val variationsAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "variations")

    /**
     * Same List<Product> type as variationsAdapter but typed nullable, so a JSON null for
     * alternateGroupProducts is stored rather than rejected.
     */
    private val briraFenAdapter: JsonAdapter<List<Product>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "briraFen")

    private val categoriesAdapter: JsonAdapter<List<ProductCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategory::class.java), emptySet(), "categories")

    private val slugAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    private val sponsoredAdapter: JsonAdapter<SponsoredProduct?> = moshi.adapter(SponsoredProduct::class.java, emptySet(), "sponsored")

    @Volatile
    private var constructorRef: Constructor<ProductGroup>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ProductGroup").append(')') }

    override fun toJson(writer: JsonWriter, value: ProductGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("default")
        defaultProductAdapter.toJson(writer, value.default)
        writer.name("variations")
        variationsAdapter.toJson(writer, value.variations)
        writer.name("alternateGroupProducts")
        briraFenAdapter.toJson(writer, value.briraFen)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("sponsored")
        sponsoredAdapter.toJson(writer, value.sponsored)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProductGroup {
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1

        var id: Long? = null
        var name: String? = null
        var defaultProduct: Product? = null
        var variations: List<Product>? = null
        var briraFen: List<Product>? = null
        var categories: List<ProductCategory>? = null
        var slug: String? = null
        var sponsored: SponsoredProduct? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 is an unknown key, skipped together with its value. A repeated key
            // overwrites the earlier value.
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
                    defaultProduct = defaultProductAdapter.fromJson(reader)
                    if (defaultProduct == null) {
                        throw Util.unexpectedNull("default", "default", reader)
                    }
                }
                3 -> {
                    variations = variationsAdapter.fromJson(reader)
                    if (variations == null) {
                        throw Util.unexpectedNull("variations", "variations", reader)
                    }
                }
                4 -> {
                    // No null check and no mask bit here, because briraFen and slug declare no
                    // default. An absent key and an explicit null both leave them null.
                    briraFen = briraFenAdapter.fromJson(reader)
                }
                5 -> {
                    categories = categoriesAdapter.fromJson(reader)

                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on instead of the declared default.
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    slug = slugAdapter.fromJson(reader)
                }
                7 -> {
                    sponsored = sponsoredAdapter.fromJson(reader)

                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -1 minus 32 minus 128 is -161, so the direct call runs only when both categories and
        // sponsored were present. If only categories appears, mask0 ends at -33 and the else
        // branch runs.
        return if (mask0 == -161) {
            ProductGroup(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                default = defaultProduct ?: throw Util.missingProperty("default", "default", reader),
                variations = variations ?: throw Util.missingProperty("variations", "variations", reader),
                briraFen = briraFen,
                categories = categories,
                slug = slug,
                sponsored = sponsored
            )
        } else {
            // Bits still set in mask0 select the declared defaults, so the nulls passed in those
            // slots are ignored. The trailing null fills the marker parameter.
            val localConstructor: Constructor<ProductGroup> = constructorRef ?: ProductGroup::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, Product::class.java, List::class.java, List::class.java,
                List::class.java, String::class.java, SponsoredProduct::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                defaultProduct ?: throw Util.missingProperty("default", "default", reader),
                variations ?: throw Util.missingProperty("variations", "variations", reader),
                briraFen, categories, slug, sponsored, mask0, null)
        }
    }
}
