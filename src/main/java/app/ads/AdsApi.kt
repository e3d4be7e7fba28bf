/*
 * Retrofit interface that declares four POST endpoints for ad tracking: banner impressions and
 * clicks, and sales clicks and impressions. Every call carries an Authorization header and an
 * access-key header plus one request body. Each function suspends and returns Unit, so callers get
 * back no response data.
 */
package app.ads

import com.melvotra.shop.data.AdImpression
import com.melvotra.shop.data.AdSalesClickEvent
import com.melvotra.shop.data.SponsoredBannerInfo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AdsApi {

    @POST("/ads/banner/impression")
    suspend fun postBannerImpression(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Body banner: SponsoredBannerInfo
    )

    @POST("/ads/banner/click")
    suspend fun postBannerClick(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Body banner: SponsoredBannerInfo
    )

    /**
     * Sales events go under the /ads/register paths, separate from the /ads/banner paths above.
     */
    @POST("/ads/register/click")
    suspend fun postSalesClick(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Body clickEvent: AdSalesClickEvent
    )

    @POST("/ads/register/impression")
    suspend fun postSalesImpression(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Body impression: AdImpression
    )
}
