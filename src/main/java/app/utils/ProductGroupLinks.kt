package app.utils

import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup

/**
 * A variation of a product group takes the group's categories and sponsored data (analytics and
 * ad clicks read them from the product), where the group has them.
 */
fun Product.linkToGroup(group: ProductGroup) {
    group.categories?.let { categories = it }
    group.sponsored?.let { sponsored = it }
}
