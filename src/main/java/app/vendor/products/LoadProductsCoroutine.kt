/*
 * Loads products for a category, using the view model's clickCount and pageSize, and publishes
 * them through its mutable state. Every emission clears the loading flag. On success, variations
 * are linked to their product, each product is mapped to a UI model, and the next-page flag is
 * recorded.
 */
package app.vendor.products

import app.utils.linkToGroup
import app.wrappers.Resource
import com.melvotra.shop.products.vendor.VendorProductsViewModel

suspend fun VendorProductsViewModel.loadProductsCoroutine(categoryId: Long) {
    val flow = productsRepository.observeProducts(
        VendorProductParam(
            categoryId,
            clickCount,
            pageSize
        )
    )
    flow.collect { resource ->
        mutableLoading.value = false
        when (resource) {
            is Resource.Loading -> {
                mutableProducts.value = resource
            }
            is Resource.Error -> {
                mutableProducts.value = Resource.Error(resource.exception)
            }
            is Resource.Empty -> {
                mutableProducts.value = Resource.Empty
            }
            is Resource.Success -> {
                val vendorProductsResponse = resource.data
                val products = vendorProductsResponse.products
                // A null or empty product list is published as Empty, but the next-page flag below
                // is still applied.
                if (products.isNullOrEmpty()) {
                    mutableProducts.value = Resource.Empty
                } else {
                    products.forEach { product ->
                        for (variation in product.variations) {
                            variation.linkToGroup(product)
                        }
                    }
                    val productsUiModel =
                        products.map { productsDataMapper.createUiModel(it, true, "") }
                    val mappedResource = Resource.Success(productsUiModel)
                    mutableProducts.value = mappedResource
                }
                // inProgress becomes true when the response reports no next page, and the scroll
                // listener reads it as the last-page signal.
                mutableInProgress.value = !vendorProductsResponse.nextPage
            }
        }
    }
}
