/*
 * Sends one sponsored-banner log event tagged with the "home" screen name, pairing the banner with
 * the event source given at construction.
 */
package app.home

import app.shop.model.BannerEvent
import app.shop.model.LogBannerEventInfo
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.home.HomeViewModel

class LogBannerCoroutine(
    private val viewModel: HomeViewModel,
    private val banner: CarousalBanner,
    private val eventSource: BannerEvent,
) {
    /**
     * Suspends until the view model's logging call returns; nothing is read back.
     */
    suspend fun log() {
        viewModel.logSponsoredBannerEvent.invoke(
            LogBannerEventInfo(
                banner,
                "home",
                eventSource,
            ),
        )
    }
}
