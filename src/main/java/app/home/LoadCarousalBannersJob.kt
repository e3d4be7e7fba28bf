/*
 * Fetches banners through the home view model's repository and publishes the result to its banner
 * LiveData whatever the outcome.
 */
package app.home

import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.home.HomeViewModel

class LoadCarousalBannersJob(
    private val viewModel: HomeViewModel
) {

    suspend fun run() {
        val bannerListResource: Resource<List<CarousalBanner>> = viewModel.bannerRepository.fetchBanners()
        // LiveData.value may only be set on the main thread, so run has to be called there.
        viewModel.bannersLiveData.value = bannerListResource
        if (bannerListResource.isSuccess()) {
            bannerListResource.getOrNull()?.let { banners ->
                if (banners.isNotEmpty())
                    // Only a successful, non-empty list reports its first banner, at position 1.
                    viewModel.onBannerViewed(1, banners.first())
            }
        }
    }
}
