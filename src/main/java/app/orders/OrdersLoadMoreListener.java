/*
 * Pagination listener for the orders list. When the list asks for another page and more are
 * available, it starts a coroutine in the view model's scope to fetch that page.
 */
package app.orders;

import androidx.lifecycle.ViewModelKt;

import com.melvotra.shop.orders.OrdersFragment;
import com.melvotra.shop.orders.OrdersViewModel;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OrdersLoadMoreListener extends PaginatedRecyclerView.Pagination {
    public final OrdersFragment fragment;

    @Override // com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView.Pagination
    public void onPaginate(int page) {
        OrdersFragment ordersFragment = this.fragment;
        int i3 = OrdersFragment.INITIAL_PAGE;
        OrdersViewModel orderViewModel = ordersFragment.getViewModel();
        // hasMore comes from the Pagination base; when it is false the request is dropped and
        // nothing is fetched.
        if (hasMore()) {
            // viewModelScope ties the fetch to the view model, so it is cancelled when the view
            // model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchOrdersCoroutineKt.fetchOrders(orderViewModel, page, continuation));
        }
    }

    public OrdersLoadMoreListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }
}
