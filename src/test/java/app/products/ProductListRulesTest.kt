/*
 * Checks two product-list rules on small hand-built groups and rows.
 * ProductListAdapter.updateProduct replaces the default variant of the group that holds a product
 * with the same id. LogAdImpressionUseCase turns a visible range of rows into at most one
 * AdImpression. group() and row() build the fixtures, Rows gives the abstract adapter minimal view
 * holders so it can be instantiated, and Recorder keeps every impression the use case saves.
 */
package app.products

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdTrackingRepository
import app.ads.LogAdImpressionUseCase
import app.home.ProductListAdapter
import app.shop.model.AdProductListInfo
import com.melvotra.shop.data.AdImpression
import com.melvotra.shop.data.AdSalesClickEvent
import com.melvotra.shop.data.Impressions
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.SponsoredBannerInfo
import com.melvotra.shop.data.SponsoredProduct
import com.melvotra.shop.home.ProductUIModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListRulesTest {

    /**
     * The first variation becomes the group's default; a non-null auctionId attaches a
     * SponsoredProduct, which the impression test needs.
     */
    private fun group(id: Long, variationIds: List<Long>, auctionId: String? = null): ProductGroup {
        val variations = variationIds.map { Product(id = it, name = "P$it") }
        return ProductGroup(id, "G$id", variations[0], variations, null, null, "g$id",
            auctionId?.let { SponsoredProduct(it, "bid") })
    }

    /**
     * Reuses the group's id and name; only a sponsored row gets the "category" placement text that
     * the impressions carry.
     */
    private fun row(group: ProductGroup, sponsored: Boolean = false) = ProductUIModel(
        group.id, group.name, null, true, false, "", 0.0, "10", "10", false, true, "", true,
        group, sponsored, if (sponsored) "category" else ""
    )

    /**
     * Bare holders over an empty View are enough, since these tests never bind or draw rows.
     */
    private class Rows : ProductListAdapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun aChosenVariantBecomesTheDefaultOfTheRowThatHoldsIt() {
        val shirts = group(1, listOf(11, 12))
        val socks = group(2, listOf(21))
        val rows = Rows()
        rows.setItems(listOf(row(shirts), row(socks)))

        val large = Product(id = 12, name = "Shirt L", quantity = 2)
        // Product 12 is shirts' second variation, so it replaces shirts' default even though its
        // name and quantity differ; socks has no product 12 and keeps 21.
        rows.updateProduct(large)
        // assertSame checks that the very object passed in is stored.
        assertSame(large, shirts.default)
        assertEquals(21L, socks.default.id)

        // A product that is in no row changes nothing.
        rows.updateProduct(Product(id = 99))
        assertSame(large, shirts.default)
        assertEquals(21L, socks.default.id)
    }

    /**
     * Every method is a no-op except saveImpression, which appends to impressions in call order.
     */
    private class Recorder : AdTrackingRepository {
        val impressions = mutableListOf<AdImpression>()
        override suspend fun saveBanner(sponsoredBannerInfo: SponsoredBannerInfo) {}
        override suspend fun removeBanner(sponsoredBannerInfo: SponsoredBannerInfo) {}
        override suspend fun saveImpression(adImpression: AdImpression) {
            impressions.add(adImpression)
        }
        override suspend fun saveSalesClick(adSalesClickEvent: AdSalesClickEvent) {}
    }

    @Test
    fun onlySponsoredRowsOfAVisibleRangeThatStartsWithOneAreReported() = runBlocking {
        val recorder = Recorder()
        val useCase = LogAdImpressionUseCase(recorder)
        val rows = listOf(
            row(group(1, listOf(11), "auction-7"), sponsored = true),
            row(group(2, listOf(21))),
            row(group(3, listOf(31), "auction-7"), sponsored = true),
        )

        // Indices 0 through 2 inclusive: rows 0 and 2 are sponsored under auction-7 and row 1 is
        // not, so the one impression lists products 11 and 31 with the auction id once.
        useCase(AdProductListInfo(rows, 0, 2, true))
        assertEquals(
            listOf(AdImpression(listOf(Impressions(11, "category"), Impressions(31, "category")), "auction-7")),
            recorder.impressions
        )

        // A range that starts with an unsponsored row, a range past the list and a switched-off
        // listing report nothing.
        useCase(AdProductListInfo(rows, 1, 2, true))
        // End index 3 is past the last row, index 2, so nothing is saved.
        useCase(AdProductListInfo(rows, 0, 3, true))
        useCase(AdProductListInfo(rows, 0, 2, false))
        // Still only the impression from the first call: none of the three later calls saved one.
        assertEquals(1, recorder.impressions.size)
    }
}
