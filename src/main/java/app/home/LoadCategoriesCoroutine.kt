/*
 * Collects the all-categories use case and publishes each emission to the view model's categories
 * LiveData, first passing it through handleResult, whose callback may replace it.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collectLatest
import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.data.Category
import com.melvotra.shop.home.HomeViewModel

class LoadCategoriesCoroutine(private val viewModel: HomeViewModel) {
    /**
     * collectLatest cancels an unfinished block when a newer resource arrives, so only the latest
     * emission is published.
     */
    suspend fun load() {
        viewModel.loadAllCategoriesUseCase(Unit).collectLatest { resource ->
            var result: Resource<List<Category>?> = resource
            viewModel.handleResult(resource) { _ ->
                // The callback swaps the emitted resource for a success holding its data
                val categories = result.getOrNull()
                result = Resource.Success(categories)
                // Null when the list is empty or absent; otherwise the inverse of the first
                // category's isRoot, e.g. isRoot=false gives true.
                viewModel.isRefreshingLiveData.value =
                    categories?.firstOrNull()?.isRoot?.let { !it }
            }
            (viewModel.categoriesLiveData as MutableLiveData<Resource<List<Category>?>>).value = result
        }
    }
}
