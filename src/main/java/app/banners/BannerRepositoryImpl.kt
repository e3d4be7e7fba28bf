/*
 * Implements the carousel repository over the banner web service. Each fetch runs inside callApi,
 * which returns a Resource, and reads the authorization and client tokens from the text provider
 * at call time, so every request carries the current credentials.
 */
package app.banners

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.data.remote.bean.CarousalConfig

class BannerRepositoryImpl(
    private val authDependency: TextProvider,
    private val bannerService: BannerService
) : CarousalRepository {
    override suspend fun fetchBanners(): Resource<List<CarousalBanner>> {
        return callApi {
            bannerService.getHomeBanners(
                token = authDependency.getAuthorization(),
                clientToken = authDependency.getClientToken()
            )
        }
    }

    /**
     * Unlike fetchBanners, this fetches one category's carousel configuration and passes
     * categoryId through to the request path.
     */
    override suspend fun fetchConfig(categoryId: Long): Resource<CarousalConfig> {
        return callApi {
            bannerService.getCategoryBanners(
                token = authDependency.getAuthorization(),
                clientToken = authDependency.getClientToken(),
                categoryId = categoryId
            )
        }
    }
}
