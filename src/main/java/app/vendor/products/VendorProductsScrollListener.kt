/*
 * Drives paging for the vendor products grid. The last-page and loading checks read view-model
 * state, and onLoadMore asks for more products unless the progress bar is visible.
 */
package app.vendor.products

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.base.EndlessScrollListener
import com.melvotra.shop.products.vendor.VendorProductsFragment

/**
 * The layout manager is cast to GridLayoutManager, so any other type or null throws on
 * construction.
 */
class VendorProductsScrollListener(
    private val fragment: VendorProductsFragment,
    linearLayoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(linearLayoutManager as GridLayoutManager) {

    override fun isLastPage(): Boolean = fragment.viewModel.inProgress.value == true

    override fun isLoading(): Boolean = fragment.viewModel.loading.value == true

    override fun onLoadMore() {
        if (fragment.binding.progressBar.visibility != View.VISIBLE) {
            fragment.viewModel.loadProducts(fragment.navArgs.vendorId)
        }
    }
}
