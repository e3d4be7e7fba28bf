/*
 * Converts ProductUIModel to and from JSON by matching each of its sixteen properties to a key.
 * Reading walks the object once and maps each key through a fixed options table to an index. Each
 * value is decoded with one of six shared type adapters and held in a local. Only after the object
 * closes is the model built, failing for any required property that never appeared. Writing emits
 * every property in the table's order. Only thumbnail may be absent or null; every other property
 * is required and non-null.
 */
package com.melvotra.shop.home

import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.ProductImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

/**
 * All child adapters are looked up once from the given Moshi when the adapter is constructed, and
 * the instance can then be reused for any number of reads and writes.
 */
class ProductUIModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductUIModel>() {

    /**
     * The position of each name is the index selectName returns: "id" is 0, "price" is 7 and
     * "source" is 15. The when branches in fromJson depend on this order, so inserting a name
     * shifts every later index.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "id", "name", "thumbnail", "isInStoke", "isPrescriptionRequired", "rewardsMultiplier",
                    "rewardsPoints", "price", "regularPrice", "hasDiscountedPrice", "isAllowedToShowProductVariation",
                    "weight", "hasVariation", "backingObject", "sponsored", "source"
            )

    /**
     * The third argument labels the property in Moshi's error messages, and javaPrimitiveType
     * selects the primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * This one adapter serves all six String properties, even though it is labelled "name";
     * booleanAdapter likewise serves all six Boolean properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val productImageAdapter: JsonAdapter<ProductImage> = moshi.adapter(ProductImage::class.java, emptySet(), "thumbnail")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isInStoke")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "rewardsPoints")

    private val productGroupAdapter: JsonAdapter<ProductGroup> = moshi.adapter(ProductGroup::class.java, emptySet(), "backingObject")

    /**
     * A fixed label that identifies this adapter in logs and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProductUIModel)"

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): ProductUIModel {
        reader.beginObject()
        // Every local starts as null so that a property not yet read can be told apart from one
        // that has been read.
        var id: Long? = null
        var name: String? = null
        var thumbnail: ProductImage? = null
        var inStoke: Boolean? = null
        var isPrescriptionRequired: Boolean? = null
        var rewardsMultiplier: String? = null
        var rewardsPoints: Double? = null
        var price: String? = null
        var regularPrice: String? = null
        var hasDiscountedPrice: Boolean? = null
        var isAllowedToShowProductVariation: Boolean? = null
        var weight: String? = null
        var hasVariation: Boolean? = null
        var backingObject: ProductGroup? = null
        var sponsored: Boolean? = null
        var source: String? = null
        // Keys may arrive in any order; if a key appears twice, the later value overwrites the
        // earlier one, since each branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required property fails at once through
                    // unexpectedNull, which names the property and the reader's path, while an
                    // absent property is only detected after the loop.
                    id = longAdapter.fromJson(reader)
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
                // thumbnail has no null check, so a JSON null and a missing key both leave it
                // null.
                2 -> thumbnail = productImageAdapter.fromJson(reader)
                3 -> {
                    inStoke = booleanAdapter.fromJson(reader)
                    if (inStoke == null) {
                        throw Util.unexpectedNull("isInStoke", "isInStoke", reader)
                    }
                }
                4 -> {
                    isPrescriptionRequired = booleanAdapter.fromJson(reader)
                    if (isPrescriptionRequired == null) {
                        throw Util.unexpectedNull("isPrescriptionRequired", "isPrescriptionRequired", reader)
                    }
                }
                5 -> {
                    rewardsMultiplier = stringAdapter.fromJson(reader)
                    if (rewardsMultiplier == null) {
                        throw Util.unexpectedNull("rewardsMultiplier", "rewardsMultiplier", reader)
                    }
                }
                6 -> {
                    rewardsPoints = doubleAdapter.fromJson(reader)
                    if (rewardsPoints == null) {
                        throw Util.unexpectedNull("rewardsPoints", "rewardsPoints", reader)
                    }
                }
                7 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                8 -> {
                    regularPrice = stringAdapter.fromJson(reader)
                    if (regularPrice == null) {
                        throw Util.unexpectedNull("regularPrice", "regularPrice", reader)
                    }
                }
                9 -> {
                    hasDiscountedPrice = booleanAdapter.fromJson(reader)
                    if (hasDiscountedPrice == null) {
                        throw Util.unexpectedNull("hasDiscountedPrice", "hasDiscountedPrice", reader)
                    }
                }
                10 -> {
                    isAllowedToShowProductVariation = booleanAdapter.fromJson(reader)
                    if (isAllowedToShowProductVariation == null) {
                        throw Util.unexpectedNull("isAllowedToShowProductVariation", "isAllowedToShowProductVariation", reader)
                    }
                }
                11 -> {
                    weight = stringAdapter.fromJson(reader)
                    if (weight == null) {
                        throw Util.unexpectedNull("weight", "weight", reader)
                    }
                }
                12 -> {
                    hasVariation = booleanAdapter.fromJson(reader)
                    if (hasVariation == null) {
                        throw Util.unexpectedNull("hasVariation", "hasVariation", reader)
                    }
                }
                13 -> {
                    backingObject = productGroupAdapter.fromJson(reader)
                    if (backingObject == null) {
                        throw Util.unexpectedNull("backingObject", "backingObject", reader)
                    }
                }
                14 -> {
                    sponsored = booleanAdapter.fromJson(reader)
                    if (sponsored == null) {
                        throw Util.unexpectedNull("sponsored", "sponsored", reader)
                    }
                }
                15 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for a key not in options and leaves that name unread,
                    // so skipName and skipValue discard the pair. For example,
                    // {"id":1,"extra":[1,2],...} is read as if "extra" were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-property checks below run only after the whole
        // object has been read.
        reader.endObject()
        // A required key that never appeared throws missingProperty here. For example, an object
        // lacking "source" passes through the loop and then fails at that argument.
        return ProductUIModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                thumbnail = thumbnail,
                isInStoke = inStoke ?: throw Util.missingProperty("isInStoke", "isInStoke", reader),
                isPrescriptionRequired = isPrescriptionRequired ?: throw Util.missingProperty("isPrescriptionRequired", "isPrescriptionRequired", reader),
                rewardsMultiplier = rewardsMultiplier ?: throw Util.missingProperty("rewardsMultiplier", "rewardsMultiplier", reader),
                rewardsPoints = rewardsPoints ?: throw Util.missingProperty("rewardsPoints", "rewardsPoints", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                regularPrice = regularPrice ?: throw Util.missingProperty("regularPrice", "regularPrice", reader),
                hasDiscountedPrice = hasDiscountedPrice ?: throw Util.missingProperty("hasDiscountedPrice", "hasDiscountedPrice", reader),
                isAllowedToShowProductVariation = isAllowedToShowProductVariation ?: throw Util.missingProperty("isAllowedToShowProductVariation", "isAllowedToShowProductVariation", reader),
                weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
                hasVariation = hasVariation ?: throw Util.missingProperty("hasVariation", "hasVariation", reader),
                backingObject = backingObject ?: throw Util.missingProperty("backingObject", "backingObject", reader),
                sponsored = sponsored ?: throw Util.missingProperty("sponsored", "sponsored", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    /**
     * The parameter is nullable to match JsonAdapter, but a null value fails immediately with a
     * NullPointerException carrying the message below.
     */
    override fun toJson(writer: JsonWriter, value: ProductUIModel?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // The !! cannot fail here, because requireNonNull has already thrown for null.
        longAdapter.toJson(writer, value!!.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("thumbnail")
        // thumbnail is handed to productImageAdapter as it is, including when it is null.
        productImageAdapter.toJson(writer, value.thumbnail)
        writer.name("isInStoke")
        booleanAdapter.toJson(writer, value.isInStoke)
        writer.name("isPrescriptionRequired")
        booleanAdapter.toJson(writer, value.isPrescriptionRequired)
        writer.name("rewardsMultiplier")
        stringAdapter.toJson(writer, value.rewardsMultiplier)
        writer.name("rewardsPoints")
        doubleAdapter.toJson(writer, value.rewardsPoints)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("regularPrice")
        stringAdapter.toJson(writer, value.regularPrice)
        writer.name("hasDiscountedPrice")
        booleanAdapter.toJson(writer, value.hasDiscountedPrice)
        writer.name("isAllowedToShowProductVariation")
        booleanAdapter.toJson(writer, value.isAllowedToShowProductVariation)
        writer.name("weight")
        stringAdapter.toJson(writer, value.weight)
        writer.name("hasVariation")
        booleanAdapter.toJson(writer, value.hasVariation)
        writer.name("backingObject")
        productGroupAdapter.toJson(writer, value.backingObject)
        writer.name("sponsored")
        booleanAdapter.toJson(writer, value.sponsored)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        // Properties are written in the same order as the options table, so the output always has
        // all sixteen keys in that order.
        writer.endObject()
    }
}
