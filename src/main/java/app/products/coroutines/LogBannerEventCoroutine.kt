/*
 * Logs a carousel banner event through the view model's use case, always tagging it with the
 * "category" source. LogBannerEventTask stores the view model, banner and event so the call can
 * run as a suspend block that takes a CoroutineScope; its completion argument is never stored.
 */
package app.products.coroutines

import app.shop.model.BannerEvent
import app.shop.model.LogBannerEventInfo
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.products.products_list.ProductsListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun logBannerEventCoroutine(viewModel: ProductsListViewModel, banner: CarousalBanner, bannerEvent: BannerEvent) {
  viewModel.logBannerEventUseCase(LogBannerEventInfo(banner, "category", bannerEvent))
}

/**
 * logBannerEventCoroutine as the job BannerClickLambda launches in the view model's scope.
 */
class LogBannerEventTask(
    private val viewModel: ProductsListViewModel,
    private val banner: CarousalBanner,
    private val bannerEvent: BannerEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking only forwards the three stored values.
     */
    override suspend fun invoke(scope: CoroutineScope) = logBannerEventCoroutine(viewModel, banner, bannerEvent)
}
