/*
 * Streams all categories through the view model's use case, narrows each emission to the selected
 * category's children and stores the result in the view model's category state. CategoryFilterFlow
 * collects its source with CategoryFilterCollector, which also publishes the matching category as
 * the selected super category before forwarding downstream.
 */
package app.categories

import app.wrappers.Resource
import app.wrappers.getOrNull
import com.melvotra.shop.categories.CategoriesViewModel
import com.melvotra.shop.data.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class SubcategoriesLoader(private val viewModel: CategoriesViewModel, private val selectedCategoryId: Long) {
    suspend fun load() {
        val categoriesFlow = viewModel.loadAllCategoriesUseCase(Unit)
        val transformed = CategoryFilterFlow(categoriesFlow, viewModel, selectedCategoryId)
        // Every resource, including Success(null), replaces the category state.
        transformed.collectLatest { resource ->
            viewModel._categories.value = resource
        }
    }

    // Maps the full category list to the children of the selected category
    class CategoryFilterFlow(
        private val source: Flow<Resource<List<Category>?>>,
        private val viewModel: CategoriesViewModel,
        private val selectedCategoryId: Long,
    ) : Flow<Resource<List<Category>?>> {
        /**
         * Each collection of this flow starts a fresh collection of the source.
         */
        override suspend fun collect(downstream: FlowCollector<Resource<List<Category>?>>) {
            source.collect(CategoryFilterCollector(downstream, viewModel, selectedCategoryId))
        }

        // Publishes the selected category and emits its children downstream
        class CategoryFilterCollector(
            private val downstream: FlowCollector<Resource<List<Category>?>>,
            private val viewModel: CategoriesViewModel,
            private val selectedCategoryId: Long,
        ) : FlowCollector<Resource<List<Category>?>> {
            override suspend fun emit(value: Resource<List<Category>?>) {
                val list = value.getOrNull()
                val selectedCategory = list?.find { it.id == selectedCategoryId }
                // An id absent from the list leaves the previously published super category in
                // place.
                if (selectedCategory != null) {
                    viewModel._selectedSuperCategoryEvents.value = selectedCategory
                }
                // A null list or a missing id yields Success(null), never an Error or Loading.
                val filtered = selectedCategory?.children
                val wrapped = Resource.Success(filtered)

                downstream.emit(wrapped)
            }
        }
    }
}
