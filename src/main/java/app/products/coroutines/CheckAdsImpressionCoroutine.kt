/*
 * Logs ad impressions for the start..endInclusive range of data through productsViewModel's use
 * case, along with the current sponsored-product flag; being suspend, it must be called from a
 * coroutine.
 */
package app.products.coroutines

import app.shop.model.AdProductListInfo
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.home.ProductUIModel
import com.melvotra.shop.products.products_list.ProductsListViewModel

suspend fun checkAdsImpression(productsViewModel: ProductsListViewModel,data: List<ProductUIModel>, start: Int, endInclusive: Int){
    productsViewModel.logAdImpressionUseCase(
        AdProductListInfo(
            data,
            start,
            endInclusive,
            RemoteConfigManager2.isSponsoredProductEnabledAndroid(),
        )
    )
}
