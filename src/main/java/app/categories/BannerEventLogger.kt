/*
 * Sends a sponsored-banner event for one banner to the view model's logging hook, tagged with the
 * "category" placement.
 */
package app.categories

import com.melvotra.shop.categories.CategoriesViewModel
import com.melvotra.shop.data.remote.bean.CarousalBanner
import app.shop.model.BannerEvent
import app.shop.model.LogBannerEventInfo

class BannerEventLogger(
    private val viewModel: CategoriesViewModel,
    private val banner: CarousalBanner,
    private val event: BannerEvent,
) {
    suspend fun log() {
        // Does nothing when the hook is null.
        viewModel.logSponsoredBannerEvent?.invoke(LogBannerEventInfo(banner, "category", event));
    }
}
