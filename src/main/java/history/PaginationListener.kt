package history

import androidx.recyclerview.widget.LinearLayoutManager
import app.product.base.EndlessScrollListener
import com.melvotra.shop.transactions.TransactionsHistoryFragment

/** Loads the next page of the wallet transactions when their list is scrolled to its end. */
class PaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: TransactionsHistoryFragment
) : EndlessScrollListener(layoutManager) {

    // The view model marks the last page (a page shorter than its size) in its loading flag.
    override fun isLastPage() = fragment.viewModel.loading

    override fun onLoadMore() {
        fragment.viewModel.loadNextPage()
    }
}
