package app.orders;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.orders.OrdersFragment;
import com.melvotra.shop.orders.OrdersViewModel;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

/**
 * Paging listener for the orders list. The page number received is passed unchanged to the fetch
 * coroutine.
 */
public final class OrdersLoadMoreListener extends PaginatedRecyclerView.h_2 {
    public final OrdersFragment fragment;

    @Override // com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView.h_2
    public void d(int i2) {
        OrdersFragment ordersFragment = this.fragment;
        int i3 = OrdersFragment.INITIAL_PAGE;
        OrdersViewModel orderViewModel = ordersFragment.getViewModel();
        // When pagination reports no more pages, no request is launched.
        if (orderViewModel.pagination.hasMore()) {
            v0_2.L(v0_2.F(orderViewModel), null, 0, new FetchOrdersCoroutine(orderViewModel, i2, null), 3);
        }
    }

    public OrdersLoadMoreListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }
}
