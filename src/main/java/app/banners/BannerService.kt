/*
 * Declares the Retrofit endpoints for banner data, sending both credentials as request headers.
 */
package app.banners

import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.data.remote.bean.CarousalConfig
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BannerService {
    @GET("/banners/home")
    suspend fun getHomeBanners(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
    ): List<CarousalBanner>

    /**
     * categoryId fills the {categoryId} path segment, and the response is a single configuration
     * object rather than a list.
     */
    @GET("/banners/category/{categoryId}")
    suspend fun getCategoryBanners(
        @Header("Authorization") token: String,
        @Header("access-key") clientToken: String,
        @Path("categoryId") categoryId: Long
    ): CarousalConfig
}
