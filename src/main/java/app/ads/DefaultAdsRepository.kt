package app.ads

import app.warning2.TextProvider
import app.wrappers.callApi
import com.melvotra.shop.data.AdImpression
import com.melvotra.shop.data.AdSalesClickEvent
import com.melvotra.shop.data.SponsoredBannerInfo

/**
 * Every request sends session.authorization as the Authorization header and session.accessKey as the
 * access-key header, so their order in each call must match the AdsApi parameters.
 */
class DefaultAdsRepository(
    private val session: TextProvider,
    private val adsApi: AdsApi
) : AdTrackingRepository {

    override suspend fun removeBanner(sponsoredBannerInfo: SponsoredBannerInfo) {
        // Each request goes through callApi. These methods return Unit, so its result never
        // reaches the caller.
        callApi {
            adsApi.postBannerImpression(
                session.authorization,
                session.accessKey,
                sponsoredBannerInfo
            )
        }
    }

    override suspend fun saveBanner(sponsoredBannerInfo: SponsoredBannerInfo) {
        callApi {
            adsApi.postBannerClick(
                session.authorization,
                session.accessKey,
                sponsoredBannerInfo
            )
        }
    }

    override suspend fun saveSalesClick(clickEvent: AdSalesClickEvent) {
        callApi {
            adsApi.postSalesClick(
                session.authorization,
                session.accessKey,
                clickEvent
            )
        }
    }

    override suspend fun saveImpression(impression: AdImpression) {
        callApi {
            adsApi.postSalesImpression(
                session.authorization,
                session.accessKey,
                impression
            )
        }
    }
}
