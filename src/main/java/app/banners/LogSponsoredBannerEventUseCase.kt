/*
 * Sends sponsored-banner view and click events to the ad tracking repository. The use case runs on
 * the dispatcher given to the UseCase base class, and builds a SponsoredBannerInfo from the page
 * source and the banner's bid and auction ids.
 */
package app.banners

import app.ads.AdTrackingRepository
import app.shop.model.BannerEvent
import app.shop.model.LogBannerEventInfo
import app.shop.support.RemoteConfigManager2
import app.usecase.UseCase
import com.melvotra.shop.data.SponsoredBannerInfo
import kotlinx.coroutines.CoroutineDispatcher

class LogSponsoredBannerEventUseCase(
    private val adsRepository: AdTrackingRepository,
    private val remoteConfigs: RemoteConfigManager2,
    dispatcher: CoroutineDispatcher
) : UseCase<LogBannerEventInfo, Unit>(dispatcher) {

    override suspend fun execute(param: LogBannerEventInfo) {
        val banner = param.carousalBanner
        // Returns without any tracking call when the remote flag is off or the banner has no
        // sponsored data.
        if (!RemoteConfigManager2.getBoolean("is_adsales_banner_enabled_android") || banner.sponsored == null){
            return
        }
        val bannerEvent = param.bannerEvent
        when(bannerEvent){
            is BannerEvent.BannerView -> adsRepository.removeBanner(SponsoredBannerInfo(param.pageSource, banner.sponsored?.bidId ?: "", banner.sponsored?.auctionId ?: ""))
            is BannerEvent.BannerClick -> adsRepository.saveBanner(SponsoredBannerInfo(param.pageSource, banner.sponsored?.bidId ?: "", banner.sponsored?.auctionId ?: ""))
        }
    }
}
