/*
 * Loads one page of product groups, links each variation to its group's categories, and publishes
 * the page to productsLiveData as UI models. The page's Resource state is kept, but successful
 * data is swapped for the mapped models.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import app.home.ProductUiModelMapper.createUiModelDefault
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.home.HomeViewModel
import com.melvotra.shop.home.ProductUIModel

class LoadRecommendedCoroutine(
    private val viewModel: HomeViewModel,
    private val offset: Int,
    private val limit: Int,
) {
    suspend fun load() {
        // offset and limit are fixed at construction, so each instance fetches one fixed page.
        viewModel.productsRepository.fetchPage(offset, limit).collectLatest {
            // Only successful pages are changed; Loading, Empty and Error emissions pass through
            // with their data left untouched.
            if (it.isSuccess()) {
                it.getOrNull()?.forEach { group: ProductGroup ->
                    group.variations.forEach { variation: Product ->
                        variation.categories = group.categories
                    }
                }
                it.getOrNull()?.forEach { group: ProductGroup ->
                    (group.variations).forEach { variation: Product ->
                        variation.categories = group.categories
                        // Matching by id swaps group.default for the variation instance itself, so
                        // the default is the same object that now holds the categories.
                        if (variation.id == (group).default.id) {
                            (group).default = variation
                        }
                    }
                }
            }
            // Any missing data gives an empty list, but that list is only published in the Success
            // branch.
            val uiModels = it.getOrNull()?.map { group ->
                createUiModelDefault(viewModel.productUiModelMapper, group, true)
            } ?: emptyList<ProductUIModel>()
            // Each Resource state maps to the same state for the UI, and an error keeps its
            // exception.
            viewModel.productsLiveData.value = when (it) {
                is Resource.Empty -> Resource.Empty
                is Resource.Error -> Resource.Error(it.exception)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(uiModels)
            }
        }
    }
}
