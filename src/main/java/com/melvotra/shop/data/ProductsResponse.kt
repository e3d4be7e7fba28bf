/*
 * Holds a list of ProductGroup values and the nextPage flag, both required in JSON.
 */
package com.melvotra.shop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(val nextPage: Boolean,
                            val products: List<ProductGroup>) {

}
