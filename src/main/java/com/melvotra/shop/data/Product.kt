/*
 * Holds one shop product as read from JSON, with prices and totals kept as strings alongside
 * stock, rewards, category, image and refund data. Construction runs updatePharmacyItem so the
 * pharmacyItem flag matches the categories passed in. Helpers derive the first image, the gallery,
 * parent and mega category ids, tax per unit, stock state and a web URL. Equality, hashing and
 * toString cover every constructor field, including nested products and lists, but not the two
 * transient complaint fields.
 */
package com.melvotra.shop.data

import com.melvotra.shop.common.BaseUrls
import com.melvotra.shop.ui.complaints.model.ComplaintSubReason
import com.melvotra.shop.ui.complaints.model.ProductComplaintId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import extensions.isInStock
import extensions.isLowStock
import extensions.toDoubleOrDefault
import java.io.Serializable
import parsing.toDoubleValue

@JsonClass(generateAdapter = true)
class Product(
    @JvmField var id: Long = 0L,
    @Json(name = "product_id")
    var productId: Long = 0L,
    var name: String = "",
    var images: List<ProductImage>? = emptyList(),
    var image: ProductImage? = null,
    var variation: String? = null,
    var weight: String = "",
    @JvmField var price: String = "",
    var total: String? = null,
    @Json(name = "total_tax")
    var totalTax: String = "",
    var subtotal: String? = null,
    @Json(name = "subtotal_tax")
    var subtotalTax: String? = null,
    @Json(name = "actual_price")
    var actualPrice: String? = null,
    @Json(name = "regular_price")
    @JvmField var regularPrice: String? = null,
    @Json(name = "stock_quantity")
    var stockQuantity: Int = 0,
    @JvmField var quantity: Int = 0,
    var description: String? = null,
    @Json(name = "rewards_point")
    var rewardsPoints: Double = 0.0,
    @Json(name = "rewards_multiplier")
    var rewardsMultiplier: String = "",
    var refund: Product? = null,
    val refundAmount: Double? = 0.0,
    val refundQuantity: Long? = 0L,
    val returnedQuantity: Long? = 0L,
    @Json(name = "replenishment_subscribed_units")
    var replenishmentUnits: Int = 0,
    @Json(name = "prescription_required")
    var prescriptionRequired: Boolean = false,
    @Json(name = "age_verification")
    var ageVerification: Boolean = false,
    @Json(name = "separateCartSKU")
    @JvmField var separateCartSKU: Boolean = false,
    @Json(name = "categories")
    @JvmField var categories: List<ProductCategory>? = null,
    @JvmField var pharmacyItem: Boolean = false,
    var timestamp: Long? = null,
    var slug: String? = "",
    @Json(name = "alternate_items")
    var alternateItems: List<Product>? = null,
    var currencySymbol: String = "",
    @JvmField var decimalPrecision: Int = 0,
    @Json(name = "product_images")
    var productImages: MutableList<ProductImage> = ArrayList(),
    var sponsored: SponsoredProduct? = null
): Serializable {

    // Runs after all constructor parameters are assigned, so it sees the categories passed in.
    // Assigning categories later does not refresh pharmacyItem until updatePharmacyItem is called
    // again.
    init {
        updatePharmacyItem()
    }

    // @Transient keeps this and complaintId out of Java serialization. Because they are not
    // constructor fields, they are also outside equals and hashCode.
    @Transient
    var complaintSubReasons: List<ComplaintSubReason>? = null

    @Transient
    var complaintId: ProductComplaintId? = null

    // Empty string when there is neither a gallery entry nor a single image.
    val imageUrl: String
        get() = getFirstImage()?.url ?: ""

    val priceAsDouble: Double
        get() = price.toDoubleValue()

    // Pharmacy items are those in category 557 (parent) or 705 (sub-category).
    fun updatePharmacyItem() {
        // A category counts only when both id and type match its pair, so id 557 tagged as
        // sub-category does not qualify. firstOrNull stops at the first match.
        val pharmacy = categories?.firstOrNull {
            (it.id == 557L && it.type == "parent-category")
                    || (it.id == 705L && it.type == "sub-category")
        }
        pharmacyItem = pharmacy != null
    }

    // Returns -1 when categories is null or holds no parent-category entry. If several exist, find
    // takes the first.
    fun getParentCategoryId(): Long {
        return categories?.find { it.type == "parent-category" }?.id ?: -1L
    }

    // Unlike getParentCategoryId, the fallback here is 0, not -1, so callers must test against the
    // matching value.
    fun getMegaCategoryId(): Long {
        return categories?.find { it.type == "mega-category" }?.id ?: 0L
    }

    fun getTaxPerUnit(): Double {
        return if (quantity > 0) {
            val totalPricePerQuantity = subtotal.toDoubleOrDefault()
            val totalTaxPerQuantity = subtotalTax.toDoubleOrDefault()
            val sum = totalPricePerQuantity + totalTaxPerQuantity

            sum.div(quantity.toDouble())
        } else 0.0
    }

    // Compares every constructor field and recurses into refund and alternateItems through their
    // own equals. Two products that differ only in complaint data are therefore equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        return id == other.id && productId == other.productId &&
            name == other.name && images == other.images && image == other.image &&
            variation == other.variation && weight == other.weight &&
            price == other.price && total == other.total &&
            totalTax == other.totalTax && subtotal == other.subtotal &&
            subtotalTax == other.subtotalTax && actualPrice == other.actualPrice &&
            regularPrice == other.regularPrice && stockQuantity == other.stockQuantity &&
            quantity == other.quantity && description == other.description &&
            rewardsPoints == other.rewardsPoints && rewardsMultiplier == other.rewardsMultiplier &&
            refund == other.refund && refundAmount == other.refundAmount &&
            refundQuantity == other.refundQuantity && returnedQuantity == other.returnedQuantity &&
            replenishmentUnits == other.replenishmentUnits && prescriptionRequired == other.prescriptionRequired &&
            ageVerification == other.ageVerification && separateCartSKU == other.separateCartSKU &&
            categories == other.categories && pharmacyItem == other.pharmacyItem &&
            timestamp == other.timestamp && slug == other.slug &&
            alternateItems == other.alternateItems && currencySymbol == other.currencySymbol &&
            decimalPrecision == other.decimalPrecision && productImages == other.productImages &&
            sponsored == other.sponsored
    }

    // Folds the same fields as equals with multiplier 31, using 0 for null and 1 or 0 for
    // booleans, so equal products hash alike. All fields are var, so mutating a product changes
    // its hash while it sits in a hash set or map key.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (variation?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + totalTax.hashCode()
        result = 31 * result + (subtotal?.hashCode() ?: 0)
        result = 31 * result + (subtotalTax?.hashCode() ?: 0)
        result = 31 * result + (actualPrice?.hashCode() ?: 0)
        result = 31 * result + (regularPrice?.hashCode() ?: 0)
        result = 31 * result + stockQuantity
        result = 31 * result + quantity
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + rewardsPoints.hashCode()
        result = 31 * result + rewardsMultiplier.hashCode()
        result = 31 * result + (refund?.hashCode() ?: 0)
        result = 31 * result + (refundAmount?.hashCode() ?: 0)
        result = 31 * result + (refundQuantity?.hashCode() ?: 0)
        result = 31 * result + (returnedQuantity?.hashCode() ?: 0)
        result = 31 * result + replenishmentUnits
        result = 31 * result + (if (prescriptionRequired) 1 else 0)
        result = 31 * result + (if (ageVerification) 1 else 0)
        result = 31 * result + (if (separateCartSKU) 1 else 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (if (pharmacyItem) 1 else 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (alternateItems?.hashCode() ?: 0)
        result = 31 * result + currencySymbol.hashCode()
        result = 31 * result + decimalPrecision
        result = 31 * result + productImages.hashCode()
        result = 31 * result + (sponsored?.hashCode() ?: 0)
        return result
    }

    // Nested refund and alternate products print in full through their own toString, so output
    // grows with nesting depth.
    override fun toString(): String {
        return "Product(id=$id, product_id=$productId, name=$name, images=$images, " +
            "image=$image, variation=$variation, weight=$weight, price=$price, " +
            "total=$total, totalTax=$totalTax, subtotal=$subtotal, subtotalTax=$subtotalTax, " +
            "actualPrice=$actualPrice, regularPrice=$regularPrice, stockQuantity=$stockQuantity, " +
            "quantity=$quantity, description=$description, rewardsPoints=$rewardsPoints, " +
            "rewardsMultiplier=$rewardsMultiplier, refund=$refund, refundAmount=$refundAmount, " +
            "refundQuantity=$refundQuantity, returnedQuantity=$returnedQuantity, " +
            "replenishmentUnits=$replenishmentUnits, isPrescriptionRequired=$prescriptionRequired, " +
            "isShowAgeVerification=$ageVerification, separateCartSKU=$separateCartSKU, " +
            "categories=$categories, isPharmacyItem=$pharmacyItem, timestamp=$timestamp, " +
            "slug=$slug, alternateItems=$alternateItems, currencySymbol=$currencySymbol, " +
            "decimalPrecision=$decimalPrecision, productImages=$productImages, sponsored=$sponsored)"
    }

    // Prefers the first entry of images. When images is null or empty, it falls back to the single
    // image field, which may itself be null.
    fun getFirstImage() = when {
        images.isNullOrEmpty() -> image
        else -> images?.get(0)
    }

    // The product gallery if present, otherwise just the first image.
    fun getGalleryImages(): List<ProductImage> {
        val image = getFirstImage()
        val list: MutableList<ProductImage> = if (image != null) mutableListOf(image) else mutableListOf()
        // A non-empty gallery returns the product's own mutable list, not a copy, so a caller's
        // changes alter this product. Otherwise the result holds the first image or is empty.
        return if (productImages.isNullOrEmpty()) list else productImages
    }

    // Built from id, not productId, appended to whatever web base BaseUrls.web returns.
    fun getProductUrl(): String {
        return "${BaseUrls.web()}/product-detail/?product-id=$id"
    }

    // Both stock checks delegate to the isInStock and isLowStock extensions on stockQuantity, so
    // those extensions decide the result.
    fun isInStock(): Boolean {
        return stockQuantity.isInStock()
    }

    fun isLowStock(): Boolean {
        return stockQuantity.isLowStock()
    }

    // True only when sponsored exists and carries a non-null auctionId. A sponsored object without
    // an auctionId counts as not sponsored.
    fun isSponsored(): Boolean {
        return sponsored?.auctionId != null
    }

    // Java callers read these through getters; the fields themselves are @JvmField.
    fun getCategories() = categories
    fun getDecimalPrecision() = decimalPrecision
    fun getId() = id
    fun getPharmacyItem() = pharmacyItem
    fun getPrice() = price
    fun getQuantity() = quantity
    fun getRegularPrice() = regularPrice
    fun getSeparateCartSKU() = separateCartSKU
    // Setter for the @JvmField decimalPrecision. The other fields exposed above get getters only.
    fun setDecimalPrecision(value: Int) {
        decimalPrecision = value
    }
}
