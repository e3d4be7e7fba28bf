/*
 * Reads and writes Category as a JSON object, mapping fifteen keys onto fourteen constructor
 * parameters plus the children property. fromJson gathers values into locals and records in a
 * bitmask which defaulted parameters were present. It then calls either the plain constructor or a
 * defaults constructor found by reflection, and sets children only when subCategories appeared.
 * toJson writes all fifteen keys in one fixed order. The typed adapters are built once per adapter
 * and shared by every field of the same type.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    /**
     * The position of each name here is the number matched in fromJson's when, so a new key must
     * be appended and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",  "name",  "slug",  "parent",  "description",  "display",  "image",  "menu_order",  "sorting_field",  "count", "filterable", "checked", "backgroundColor", "textColor", "subCategories")

    /**
     * Shared by id, parent and sorting_field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    /**
     * Shared by the required strings name, description and display; a JSON null for any of them
     * throws.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    /**
     * Shared by the nullable strings slug, backgroundColor and textColor.
     */
    private val slugAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "slug"
    )

    private val imageAdapter: JsonAdapter<CategoryImage?> = moshi.adapter(CategoryImage::class.java, emptySet(),
        "image"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "menu_order"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "filterable"
    )

    /**
     * Parses each list element with moshi's Category adapter, so nested subcategories are read
     * recursively, to any depth.
     */
    private val subCategoriesAdapter: JsonAdapter<List<Category>> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
        "subCategories"
    )

    override fun fromJson(reader: JsonReader): Category {
        reader.beginObject()

        // Required fields start as null so that an absent key can be detected after the loop;
        // defaulted fields hold placeholders that are replaced by Category's defaults when their
        // mask bit stays set.
        var id: Long?  = null
        var name: String?  = null
        var slug: String?  = null
        var parent: Long?  = null
        var description: String?  = null
        var display: String?  = null
        var image: CategoryImage?  = null
        var menuOrder: Int?  = null
        var sortingField: Long = 0
        var count: Int?  = null
        var filterable: Boolean = false
        var checked: Boolean = false
        var backgroundColor: String?  = null
        var textColor: String?  = null
        var children: List<Category>?  = null
        // Stays false unless subCategories is read, so a missing key leaves the constructed
        // object's children untouched.
        var hasChildren: Boolean? = false
        // One bit per defaulted constructor parameter; a cleared bit means the value was read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, while an absent key is
                // caught after the loop by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
                2 -> {
                    slug = slugAdapter.fromJson(reader)
                    // Clears bit 2, the slot of slug, the third constructor parameter, even if the
                    // value read was null.
                    mask = mask and 0x4.inv()
                }
                3 -> parent = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "parent", "parent", reader)
                4 -> description = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                5 -> display = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "display", "display", reader)
                // image has no mask bit, so an absent key and a JSON null both pass null to the
                // constructor.
                6 -> image = imageAdapter.fromJson(reader)
                7 -> menuOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "menu_order", "menu_order", reader)
                8 -> {
                    sortingField = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sorting_field", "sorting_field", reader)
                    // Clears bit 8, the slot of sorting_field, the ninth constructor parameter.
                    mask = mask and 0x100.inv()
                }
                9 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count", "count", reader)
                10 -> {
                    filterable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "filterable", "filterable", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checked", "checked", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> backgroundColor = slugAdapter.fromJson(reader)
                13 -> textColor = slugAdapter.fromJson(reader)
                // subCategories is not a constructor parameter, so the list is kept here and
                // assigned after construction.
                14 -> {children = subCategoriesAdapter.fromJson(reader)
                    hasChildren = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 2, 8, 10 and 11 add up to 4 + 256 + 1024 + 2048 = 3332, so -1 minus 3332 gives
        // -3333 only when slug, sorting_field, filterable and checked were all read. Then the read
        // values can be passed straight to the plain constructor.
        val c: Category = if (mask == -3333) {
            Category( id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                slug,
                parent ?: throw Util.missingProperty("parent", "parent", reader),
                description ?: throw Util.missingProperty("description","description", reader),
                display ?: throw Util.missingProperty("display", "display", reader),
                image,
                menuOrder ?: throw Util.missingProperty("menu_order", "menu_order", reader),
                sortingField,
                count ?: throw Util.missingProperty("count", "count", reader),
                filterable,
                checked, backgroundColor, textColor)
        } else {
            // Some defaulted parameters were absent, so the synthetic defaults constructor is used
            val localConstructor: Constructor<Category> = this.constructorRef
                ?: Category::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    CategoryImage::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask chooses which arguments are replaced by defaults, and the trailing null
            // fills the marker slot. For example, JSON lacking only slug gives -1 with bits 8, 10
            // and 11 cleared, that is -3329, so bit 2 stays set and Category's own default for
            // slug replaces the null passed.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                slug,
                parent ?: throw Util.missingProperty("parent", "parent", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                display ?: throw Util.missingProperty("display", "display", reader),
                image,
                menuOrder ?: throw Util.missingProperty("menu_order", "menu_order", reader),
                sortingField,
                count ?: throw Util.missingProperty("count", "count", reader),
                filterable,
                checked,
                backgroundColor,
                textColor,
                mask,
                null
            )
        }
        // Assigning after construction overrides whatever children the constructor set, but only
        // when the key was present.
        if (hasChildren!!) {
            c.children = children
        }
        return c
    }

    /**
     * Writes every key even when the value is null, including subCategories from children, so
     * output always has the same set of keys that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.name("parent")
        longAdapter.toJson(writer, value.parent)
        writer.name("description")
        nameAdapter.toJson(writer, value.description)
        writer.name("display")
        nameAdapter.toJson(writer, value.display)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("menu_order")
        intAdapter.toJson(writer, value.menu_order)
        writer.name("sorting_field")
        longAdapter.toJson(writer, value.sorting_field)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("filterable")
        booleanAdapter.toJson(writer, value.filterable)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.name("backgroundColor")
        slugAdapter.toJson(writer, value.backgroundColor)
        writer.name("textColor")
        slugAdapter.toJson(writer, value.textColor)
        writer.name("subCategories")
        subCategoriesAdapter.toJson(writer, value.children)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Category)"
}
