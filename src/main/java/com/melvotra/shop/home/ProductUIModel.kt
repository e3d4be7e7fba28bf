/*
 * Immutable display model for one product card, with prices, weight and reward multiplier kept as
 * strings and the source ProductGroup kept in backingObject; the Moshi annotation asks for a
 * generated JSON adapter.
 */
package com.melvotra.shop.home

import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.ProductImage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUIModel(
    val id: Long,
    val name: String,
    val thumbnail: ProductImage?,
    val isInStoke: Boolean,
    val isPrescriptionRequired: Boolean,
    val rewardsMultiplier: String,
    val rewardsPoints: Double,
    val price: String,
    val regularPrice: String,
    val hasDiscountedPrice: Boolean,
    val isAllowedToShowProductVariation: Boolean,
    val weight: String,
    val hasVariation: Boolean,
    val backingObject: ProductGroup,
    val sponsored: Boolean,
    val source: String
)
