/*
 * Implements AdTrackingRepository by forwarding each tracking call to one AdsApi endpoint. It
 * reads authorization and accessKey from the TextProvider at the moment of each request. Every
 * request runs inside callApi, and no method returns a value, so a caller learns nothing about the
 * server's reply.
 */
package app.ads

import app.warning2.TextProvider
import app.wrappers.callApi
import com.melvotra.shop.data.AdImpression
import com.melvotra.shop.data.AdSalesClickEvent
import com.melvotra.shop.data.SponsoredBannerInfo

/**
 * Every request sends authDependency.authorization as the Authorization header and accessKey as the
 * access-key header, so their order in each call must match the AdsApi parameters.
 */
class DefaultAdsRepository(
    private val authDependency: TextProvider,
    private val adsApi: AdsApi
) : AdTrackingRepository {

    /**
     * Despite the method name, this sends the banner to the impression endpoint.
     */
    override suspend fun removeBanner(sponsoredBannerInfo: SponsoredBannerInfo) {
        callApi {
            adsApi.postBannerImpression(
                authDependency.authorization,
                authDependency.accessKey,
                sponsoredBannerInfo
            )
        }
    }

    /**
     * Sends the banner to the click endpoint.
     */
    override suspend fun saveBanner(sponsoredBannerInfo: SponsoredBannerInfo) {
        callApi {
            adsApi.postBannerClick(
                authDependency.authorization,
                authDependency.accessKey,
                sponsoredBannerInfo
            )
        }
    }

    /**
     * Sends the click event to the /ads/register/click path, not to a banner path.
     */
    override suspend fun saveSalesClick(clickEvent: AdSalesClickEvent) {
        callApi {
            adsApi.postSalesClick(
                authDependency.authorization,
                authDependency.accessKey,
                clickEvent
            )
        }
    }

    /**
     * Sends the impression batch built by LogAdImpressionUseCase to the /ads/register/impression
     * path.
     */
    override suspend fun saveImpression(impression: AdImpression) {
        callApi {
            adsApi.postSalesImpression(
                authDependency.authorization,
                authDependency.accessKey,
                impression
            )
        }
    }
}
