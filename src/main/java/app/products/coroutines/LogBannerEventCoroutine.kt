package app.products.coroutines

import app.shop.model.BannerEvent
import app.shop.model.LogBannerEventInfo
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.products.products_list.ProductsListViewModel

/**
 * Sends the banner event with the fixed value "category" alongside it.
 */
suspend fun logBannerEventCoroutine(viewModel: ProductsListViewModel, banner: CarousalBanner, bannerEvent: BannerEvent) {
  viewModel.logBannerEventUseCase(LogBannerEventInfo(banner, "category", bannerEvent))
}
