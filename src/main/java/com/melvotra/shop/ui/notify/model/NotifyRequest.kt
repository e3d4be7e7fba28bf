/*
 * Request body with product, warehouse, optional group and units.
 */
package com.melvotra.shop.ui.notify.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyRequest(
    val productId: Long,
    var warehouseId: Long,
    val megaGroupId: String?,
    var units: Int
)
