package app.util

import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup

/**
 * Groups a flat product list (search, notify) into product groups: the variations of one group
 * share its slug (a product without a slug stands alone). Groups keep the order in which their
 * first variation came; the first variation is the group's default and lends it its product id,
 * name, categories and sponsored data.
 */
fun List<Product>.toProductGroups(): List<ProductGroup> =
    groupBy { if (it.slug.isNullOrBlank()) "#" + it.id else it.slug }.values.map { variations ->
        val first = variations.first()
        ProductGroup(
            id = first.productId,
            name = first.name,
            default = first,
            variations = variations,
            briraFen = first.alternateItems,
            categories = first.categories,
            slug = first.slug,
            sponsored = first.sponsored
        )
    }
