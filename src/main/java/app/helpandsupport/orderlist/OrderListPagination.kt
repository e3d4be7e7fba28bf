package app.helpandsupport.orderlist

import androidx.lifecycle.viewModelScope
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsFragment
import kotlinx.coroutines.launch

/** Asks the view model for each page of orders the list reaches. */
class OrderListPagination(private val fragment: OrderListForComplaintsFragment) :
    PaginatedRecyclerView.Pagination() {

    override fun onPaginate(page: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            GetListCoroutine(viewModel, page).run()
        }
    }
}
