/*
 * Converts Product values to and from JSON objects with Moshi, using one fixed options table of
 * snake_case and camelCase keys. toJson writes every field in a fixed order through per-type
 * adapters taken from the Moshi instance at construction. fromJson reads keys in any order,
 * records which ones appeared as cleared bits in two 32-bit masks, and rejects explicit nulls for
 * non-null fields. When all 36 keys were seen it calls Product's primary constructor directly.
 * Otherwise it reflectively calls the constructor that takes the masks and applies Product's
 * defaults, and caches that constructor in a volatile field shared by later calls.
 */
package com.melvotra.shop.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * After construction it holds only adapters and the cached constructor, so one instance serves
 * repeated reads and writes.
 */
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    /**
     * The index order here is what fromJson relies on: selectName returns the position of a
     * matched key (id is 0, sponsored is 35), and that position picks both the when branch and the
     * mask bit. Inserting or reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id", "name", "images",
        "image", "variation", "weight", "price", "total", "total_tax", "subtotal", "subtotal_tax",
            "actual_price", "regular_price", "stock_quantity", "quantity", "description", "rewards_point",
            "rewards_multiplier", "refund", "refundAmount", "refundQuantity", "returnedQuantity",
            "replenishment_subscribed_units", "prescription_required", "age_verification", "separateCartSKU",
            "categories", "isPharmacyItem", "timestamp", "slug", "alternate_items", "currencySymbol",
            "decimalPrecision", "product_images", "sponsored")

    /**
     * Shared by id and product_id. The last argument to moshi.adapter names the property in
     * Moshi's error messages, so a shared adapter carries the name of the first property that uses
     * it.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Used for the String fields that must not be null: name, weight, price, total_tax,
     * rewards_multiplier and currencySymbol. fromJson null-checks each result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val imagesAdapter: JsonAdapter<List<ProductImage>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, ProductImage::class.java), emptySet(), "images")

    private val imageAdapter: JsonAdapter<ProductImage> = moshi.adapter<ProductImage>(ProductImage::class.java,
        emptySet(), "image")

    /**
     * Serves every nullable String field: variation, total, subtotal, subtotal_tax, actual_price,
     * regular_price, description and slug. A JSON null is kept as null.
     */
    private val variationAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "variation")

    /**
     * Shared by stock_quantity, quantity, replenishment_subscribed_units and decimalPrecision.
     * Each read is null-checked in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "stockQuantity")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "rewardsPoints")

    /**
     * The nested refund value is read through whatever adapter Moshi resolves for Product, so a
     * refund has the same shape as its parent.
     */
    private val productAdapter: JsonAdapter<Product?> = moshi.adapter<Product?>(Product::class.java,
        emptySet(), "refund")

    /**
     * Boxed Double type, so a JSON null yields a null refundAmount instead of a failure.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "refundAmount")

    /**
     * Boxed Long type, shared by refundQuantity, returnedQuantity and timestamp, all of which
     * accept null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "refundQuantity")

    /**
     * Primitive boolean type, shared by prescription_required, age_verification, separateCartSKU
     * and isPharmacyItem.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPrescriptionRequired")

    /**
     * Element type ProductCategory. The list itself may be null.
     */
    private val categoriesAdapter: JsonAdapter<List<ProductCategory>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ProductCategory::class.java), emptySet(),
        "categories")

    /**
     * A list of nested Product values, each read and written through Moshi's Product adapter.
     */
    private val alternateItemsAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, Product::class.java), emptySet(), "alternateItems")

    /**
     * Same element type as images but kept as a separate adapter. fromJson rejects an explicit
     * null for this key.
     */
    private val productImagesAdapter: JsonAdapter<List<ProductImage>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, ProductImage::class.java), emptySet(), "productImages")

    private val sponsoredAdapter: JsonAdapter<SponsoredProduct?> = moshi.adapter<SponsoredProduct?>(SponsoredProduct::class.java,
        emptySet(), "sponsored")

    /**
     * Filled in lazily by the first fromJson call that finds a key missing. It is volatile so
     * other threads see the stored value; if threads race, the lookup runs more than once and
     * whichever result is stored last is kept.
     */
    @Volatile private var constructorRef: Constructor<Product>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Product)"

    /**
     * Writes all 36 keys in the same order as the options table. Whether null-valued keys appear
     * in the output depends on the writer's serializeNulls setting. A null Product is refused, so
     * callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("product_id")
        idAdapter.toJson(writer, value_.productId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("variation")
        variationAdapter.toJson(writer, value_.variation)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("total")
        // total and the other nullable strings reuse variationAdapter, so a null passes straight
        // through to the writer.
        variationAdapter.toJson(writer, value_.total)
        writer.name("total_tax")
        stringAdapter.toJson(writer, value_.totalTax)
        writer.name("subtotal")
        variationAdapter.toJson(writer, value_.subtotal)
        writer.name("subtotal_tax")
        variationAdapter.toJson(writer, value_.subtotalTax)
        writer.name("actual_price")
        variationAdapter.toJson(writer, value_.actualPrice)
        writer.name("regular_price")
        variationAdapter.toJson(writer, value_.regularPrice)
        writer.name("stock_quantity")
        intAdapter.toJson(writer, value_.stockQuantity)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("description")
        variationAdapter.toJson(writer, value_.description)
        writer.name("rewards_point")
        doubleAdapter.toJson(writer, value_.rewardsPoints)
        writer.name("rewards_multiplier")
        stringAdapter.toJson(writer, value_.rewardsMultiplier)
        writer.name("refund")
        // Writes the nested Product through Moshi's Product adapter.
        productAdapter.toJson(writer, value_.refund)
        writer.name("refundAmount")
        nullableDoubleAdapter.toJson(writer, value_.refundAmount)
        writer.name("refundQuantity")
        nullableLongAdapter.toJson(writer, value_.refundQuantity)
        writer.name("returnedQuantity")
        nullableLongAdapter.toJson(writer, value_.returnedQuantity)
        writer.name("replenishment_subscribed_units")
        intAdapter.toJson(writer, value_.replenishmentUnits)
        writer.name("prescription_required")
        booleanAdapter.toJson(writer, value_.prescriptionRequired)
        writer.name("age_verification")
        booleanAdapter.toJson(writer, value_.ageVerification)
        writer.name("separateCartSKU")
        booleanAdapter.toJson(writer, value_.separateCartSKU)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("isPharmacyItem")
        booleanAdapter.toJson(writer, value_.pharmacyItem)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("slug")
        variationAdapter.toJson(writer, value_.slug)
        writer.name("alternate_items")
        alternateItemsAdapter.toJson(writer, value_.alternateItems)
        writer.name("currencySymbol")
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("decimalPrecision")
        intAdapter.toJson(writer, value_.decimalPrecision)
        writer.name("product_images")
        productImagesAdapter.toJson(writer, value_.productImages)
        writer.name("sponsored")
        sponsoredAdapter.toJson(writer, value_.sponsored)
        writer.endObject()
    }

    /**
     * Reads one JSON object into a Product. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value. A non-null field that arrives as JSON null throws via
     * Util.unexpectedNull. Absent keys are not rejected here; the masks pass them on to the
     * constructor.
     */
    override fun fromJson(reader: JsonReader): Product {
        // Holds the name value only inside its branch; nameOrNull carries it to the constructor
        // call.
        var name: String?
        reader.beginObject()
        // A cleared bit marks a constructor parameter that was present in the JSON
        var mask0: Int = -1
        // Covers keys 32 to 35 in its low four bits. Its upper 28 bits stay set throughout, which
        // is why full presence shows up as -16 rather than 0.
        var mask1: Int = -1
        // Primitive-backed fields start at zero or false, not null, because the reflective
        // newInstance call unboxes them and rejects null for a primitive parameter. When a key is
        // absent, this placeholder is passed along with a set mask bit, and the constructor
        // replaces it with the default.
        var id: Long? = 0L
        var productId: Long? = 0L
        var stockQuantity: Int? = 0
        var quantity: Int? = 0
        var rewardsPoints: Double? = 0.0
        var replenishmentUnits: Int? = 0
        var prescriptionRequired: Boolean? = false
        var ageVerification: Boolean? = false
        var separateCartSKU: Boolean? = false
        var pharmacyItem: Boolean? = false
        var decimalPrecision: Int? = 0
        // Reference fields start at null. For nullable ones, a null here looks the same as an
        // explicit JSON null, so the mask bit, not the value, records whether the key was present.
        var nameOrNull: String? = null
        var weight: String? = null
        var price: String? = null
        var totalTax: String? = null
        var rewardsMultiplier: String? = null
        var currencySymbol: String? = null
        var images: List<ProductImage>? = null
        var categories: List<ProductCategory>? = null
        var alternateItems: List<Product>? = null
        var productImages: List<ProductImage>? = null
        var image: ProductImage? = null
        var variation: String? = null
        var total: String? = null
        var subtotal: String? = null
        var subtotalTax: String? = null
        var actualPrice: String? = null
        var regularPrice: String? = null
        var description: String? = null
        var slug: String? = null
        var refund: Product? = null
        var refundAmount: Double? = null
        var refundQuantity: Long? = null
        var returnedQuantity: Long? = null
        var timestamp: Long? = null
        var sponsored: SponsoredProduct? = null
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unknown key.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its whole value, including any nested object or array,
                    // are consumed so the loop lines up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit null for a non-null field fails at once; the exception gives the
                    // property name, the JSON key and the reader's path.
                    if (id === null) throw Util.unexpectedNull("id", "id", reader)
                    // Key index 0 clears bit 0: -1 AND ~0x1 gives 0xFFFFFFFE.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    productId = idAdapter.fromJson(reader)
                    if (productId == null) throw Util.unexpectedNull("product_id",
                        "product_id", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    nameOrNull = name
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    images = imagesAdapter.fromJson(reader)
                    // Nullable fields are not null-checked. An explicit JSON null still clears the
                    // bit, so null replaces Product's default rather than letting the default
                    // apply.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    image = imageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    variation = variationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    weight = stringAdapter.fromJson(reader)
                    if (weight == null) throw Util.unexpectedNull("weight", "weight", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    total = variationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    totalTax = stringAdapter.fromJson(reader)
                    if (totalTax == null) throw Util.unexpectedNull("totalTax", "total_tax", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    subtotal = variationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    subtotalTax = variationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    actualPrice = variationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    regularPrice = variationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    stockQuantity = intAdapter.fromJson(reader)
                    if (stockQuantity == null) throw Util.unexpectedNull("stockQuantity",
                        "stock_quantity", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity === null) throw Util.unexpectedNull("quantity", "quantity", reader)
                    // -32769 is ~0x8000, the same bit-15 clear written in decimal. The branches
                    // below follow this pattern up to bit 30.
                    mask0 = mask0 and -32769
                }
                16 -> {
                    description = variationAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    rewardsPoints = doubleAdapter.fromJson(reader)
                    if (rewardsPoints === null) throw Util.unexpectedNull("rewardsPoints",
                        "rewards_point", reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    rewardsMultiplier = stringAdapter.fromJson(reader)
                    if (rewardsMultiplier === null) throw Util.unexpectedNull("rewardsMultiplier",
                        "rewards_multiplier", reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    refund = productAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    refundAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    refundQuantity = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    returnedQuantity = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    replenishmentUnits = intAdapter.fromJson(reader)
                    if (replenishmentUnits === null) throw Util.unexpectedNull("replenishmentUnits",
                        "replenishment_subscribed_units", reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    prescriptionRequired = booleanAdapter.fromJson(reader)
                    if (prescriptionRequired === null) throw Util.unexpectedNull(
                        "isPrescriptionRequired", "prescription_required", reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    ageVerification = booleanAdapter.fromJson(reader)
                    if (ageVerification === null) throw Util.unexpectedNull("isShowAgeVerification",
                        "age_verification", reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    separateCartSKU = booleanAdapter.fromJson(reader)
                    if (separateCartSKU === null) throw Util.unexpectedNull("separateCartSKU",
                        "separateCartSKU", reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    pharmacyItem = booleanAdapter.fromJson(reader)
                    if (pharmacyItem === null) throw Util.unexpectedNull("isPharmacyItem",
                        "isPharmacyItem", reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                30 -> {
                    slug = variationAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }
                31 -> {
                    alternateItems = alternateItemsAdapter.fromJson(reader)
                    // 0x7fffffff clears bit 31, the sign bit, for key index 31. A JSON object
                    // holding all of keys 0 to 31 therefore leaves mask0 at exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                    if (currencySymbol === null) throw Util.unexpectedNull("currencySymbol",
                        "currencySymbol", reader)
                    // Keys 32 to 35 move to mask1 and restart at bit 0, so the bit is the key
                    // index minus 32.
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    decimalPrecision = intAdapter.fromJson(reader)
                    if (decimalPrecision === null) throw Util.unexpectedNull("decimalPrecision",
                        "decimalPrecision", reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    productImages = productImagesAdapter.fromJson(reader)
                    // Unlike images, product_images rejects an explicit null.
                    if (productImages === null) throw Util.unexpectedNull("productImages",
                        "product_images", reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    sponsored = sponsoredAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All parameters were present, so the primary constructor can be called directly
        if (mask0 == 0 && mask1 == -16) {
            // The !! operators and the as String casts hold here because every key was read and
            // each non-null branch already threw on null.
            return Product(id!!, productId!!, nameOrNull as String, images, image, variation, weight as String,
                price as String, total, totalTax as String, subtotal, subtotalTax, actualPrice, regularPrice,
                stockQuantity!!, quantity!!, description, rewardsPoints!!, rewardsMultiplier as String,
                refund, refundAmount, refundQuantity, returnedQuantity, replenishmentUnits!!,
                prescriptionRequired!!, ageVerification!!, separateCartSKU!!, categories,
                pharmacyItem!!, timestamp, slug, alternateItems, currencySymbol as String, decimalPrecision!!,
                productImages as MutableList<ProductImage>, sponsored)
        } else {
            // Missing parameters are filled in by the synthetic constructor that applies defaults
            var constructor: Constructor<Product>? = this.constructorRef
            // The parameter list mirrors Product's primary constructor in order, followed by two
            // Int masks and the marker type. Adding, removing or reordering a Product property
            // means changing this list, the direct call above and the mask numbering together;
            // otherwise getDeclaredConstructor throws NoSuchMethodException.
            if (constructor == null) {
                constructor = Product::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, MutableList::class.java,
                    ProductImage::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType,
                    String::class.java, Product::class.java, Double::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    MutableList::class.java, Boolean::class.javaPrimitiveType,
                    Long::class.javaObjectType, String::class.java, MutableList::class.java,
                    String::class.java, Int::class.javaPrimitiveType, MutableList::class.java,
                    SponsoredProduct::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so that later reads with missing keys skip the reflective lookup.
                this.constructorRef = constructor
            }
            // Set bits mark absent keys for the constructor to replace with defaults. Example: a
            // JSON object with only id and name gives mask0 = -1 AND ~1 AND ~4 = 0xFFFFFFFA, so
            // every field except bits 0 and 2 takes its default, and mask1 stays -1. The trailing
            // null fills the marker parameter. Exceptions thrown inside the constructor arrive
            // wrapped in InvocationTargetException.
            return constructor.newInstance(id, productId, nameOrNull, images, image, variation,
                weight, price, total, totalTax, subtotal, subtotalTax, actualPrice, regularPrice,
                stockQuantity, quantity, description, rewardsPoints, rewardsMultiplier, refund,
                refundAmount, refundQuantity, returnedQuantity, replenishmentUnits,
                prescriptionRequired, ageVerification, separateCartSKU, categories, pharmacyItem,
                timestamp, slug, alternateItems, currencySymbol, decimalPrecision, productImages,
                sponsored, mask0, mask1, null)
        }
    }
}
