/*
 * Reports a click on a sponsored product as an AdSalesClickEvent, taking the product and the page
 * string as one Pair. It sends nothing unless the remote flag is on, the product is sponsored and
 * the page is non-empty.
 */
package app.ads

import app.shop.support.RemoteConfigManager2
import app.usecase.UseCase
import com.melvotra.shop.data.AdSalesClickEvent
import com.melvotra.shop.data.Product
import kotlinx.coroutines.CoroutineDispatcher

class LogAdClickEventUseCase(
    private val adsRepository: AdTrackingRepository,
    private val remoteConfigs: RemoteConfigManager2,
    dispatcher: CoroutineDispatcher
) : UseCase<Pair<Product, String>, Unit>(dispatcher) {

    override suspend fun execute(input: Pair<Product, String>) {
        with(input) {
            // Only sponsored products opened from a search are reported
            if (!RemoteConfigManager2.isSponsoredProductEnabledAndroid() || !first.isSponsored() || second.isEmpty()) {
                // Leaves only the with block, so execute ends with Unit and no request is made.
                return@with
            }
            // If the product has no sponsored data, auctionId is sent as an empty string.
            adsRepository.saveSalesClick(
                AdSalesClickEvent(
                    page = second,
                    productId = first.id,
                    auctionId = first.sponsored?.auctionId.orEmpty()
                )
            )
        }
    }
}
