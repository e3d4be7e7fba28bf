/*
 * Holds one carousel banner entry; most fields have defaults, but redirectionType, redirectionId,
 * src and categoryId have none and accept null.
 */
package com.melvotra.shop.data.remote.bean

import com.melvotra.shop.data.SponsoredProduct
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarousalBanner (
    val id: Long = -1L,
    val entityId: Long? = 0L,
    val entityName: String? = "",
    val redirectionType : String?,
    val redirectionId: Long?,
    val src : String?,
    val warehouseId: Long = -1L,
    val categoryId: Long?,
    val type: String = "",
    val rank: Int = 0,
    val sponsored: SponsoredProduct? = null
)
