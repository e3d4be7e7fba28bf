/*
 * Collects the category-loading use case. On each successful result, showCategoriesScreen becomes
 * true only if the first category is root; an empty or null list sets false.
 */
package app.host

import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.data.Category
import com.melvotra.shop.main.HostActivityViewModel

/**
 * Failed results leave showCategoriesScreen as it was.
 */
suspend fun loadCategories(viewModel: HostActivityViewModel){
    viewModel.loadAllCategoriesUseCase.execute(Unit).collect { categories ->
        if (categories.isSuccess()) {
            val list = categories.getOrNull() as List<Category>?
            viewModel.showCategoriesScreen = list?.firstOrNull()?.isRoot == true
        }
    }
}
