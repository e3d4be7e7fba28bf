package app.banners

import app.wrappers.Resource
import com.melvotra.shop.data.remote.bean.CarousalBanner
import com.melvotra.shop.data.remote.bean.CarousalConfig

/**
 * The home screen's banners, and the banner configuration of a category.
 */
interface CarousalRepository {
    suspend fun fetchBanners(): Resource<List<CarousalBanner>>

    suspend fun fetchConfig(id: Long): Resource<CarousalConfig>
}
