/*
 * Fetches the banner config for the selected category and, when it holds top banners, publishes
 * them to the view model and tracks a view of the first one.
 */
package app.categories

import app.wrappers.getOrNull
import app.wrappers.isSuccess
import app.wrappers.Resource
import com.melvotra.shop.categories.CategoriesViewModel

class CategoryBannerLoader(private val viewModel: CategoriesViewModel, private val selectedCategoryId: Long) {
    suspend fun load() {
        val result = viewModel.bannerRepository.fetchConfig(selectedCategoryId)
        if (result.isSuccess()) {
            val carousalConfig = result.getOrNull()
            // A failed fetch, a null config or an empty list leaves the current banners untouched
            // and tracks nothing.
            if (carousalConfig?.categoryTopBanners?.isNotEmpty() == true) {
                viewModel._banners.value = Resource.Success(carousalConfig.categoryTopBanners)

                val banners = result.getOrNull()?.categoryTopBanners
                if (!banners.isNullOrEmpty()) {
                    viewModel.trackBannerViewed(1, banners.first())
                }
            }
        }
    }
}
