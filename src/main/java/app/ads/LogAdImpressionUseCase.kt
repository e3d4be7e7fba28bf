/*
 * Reports a batch of sponsored-product impressions for the visible slice of a product list,
 * running on Dispatchers.IO. It checks the range and the first visible item, builds the
 * impressions, takes one auction id, and sends them all in a single AdImpression.
 */
package app.ads

import app.shop.model.AdProductListInfo
import app.usecase.UseCase
import com.melvotra.shop.data.AdImpression
import com.melvotra.shop.data.Impressions
import kotlinx.coroutines.Dispatchers

class LogAdImpressionUseCase(
    private val adsRepository: AdTrackingRepository
) : UseCase<AdProductListInfo, Unit>(Dispatchers.IO) {

    /**
     * Example: with 5 products, the indices run from 0 to 4, so a lastPosition of 5 fails the size
     * check and nothing is sent.
     */
    override suspend fun execute(productListInfo: AdProductListInfo) {
        // The visible range must be valid and start with a sponsored product that has a source
        if (productListInfo.adProducts.size <= productListInfo.firstPosition ||
            productListInfo.adProducts.size <= productListInfo.lastPosition ||
            productListInfo.firstPosition > productListInfo.lastPosition ||
            !productListInfo.remoteSponsoredListingEnabled ||
            !productListInfo.adProducts[productListInfo.firstPosition].sponsored ||
            productListInfo.adProducts[productListInfo.firstPosition].source.isEmpty()
        ) {
            return
        }

        // The end index of subList is exclusive, so +1 includes lastPosition. For first=2 and
        // last=4, indices 2, 3 and 4 are taken, and any non-sponsored ones are then dropped.
        val impressions = productListInfo.adProducts.subList(
            productListInfo.firstPosition,
            productListInfo.lastPosition + 1
        )
            .filter { it.sponsored }
            .map { Impressions(it.backingObject.defaultProductId, it.source) }

        // first() cannot throw, because the guard ensured the item at firstPosition is sponsored.
        // The let ignores its argument and reads the auction id from that item, first from
        // backingObject.sponsored, then from backingObject.default.sponsored, and otherwise uses
        // an empty string.
        val auctionId = impressions.first().let {
            productListInfo.adProducts[productListInfo.firstPosition].backingObject.sponsored?.auctionId
                ?: productListInfo.adProducts[productListInfo.firstPosition].backingObject.default.sponsored?.auctionId.orEmpty()
        }

        adsRepository.saveImpression(AdImpression(impressions, auctionId))
    }
}
