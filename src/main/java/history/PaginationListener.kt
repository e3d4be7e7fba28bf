package history

import androidx.recyclerview.widget.LinearLayoutManager
import app.product.base.EndlessScrollListener
import com.melvotra.shop.transactions.TransactionsHistoryFragment

/** Loads the next page of the wallet transactions when their list is scrolled to its end. */
class PaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: TransactionsHistoryFragment
) : EndlessScrollListener(layoutManager) {

    override fun onLoadMore() {
        fragment.viewModel.loadNextPage()
    }
}
