/*
 * Appends one loaded page of orders to the fragment's adapter and keeps the fragment's pagination
 * object in step. Each call first marks the current load complete. It then adds the page's rows to
 * the adapter list and reports the inserted range. Finally it closes pagination when the page is
 * short. The fragment's pagination must be assigned before this runs, or an uninitialized-property
 * exception is thrown.
 */
package app.orders;

import com.melvotra.shop.orders.OrdersFragment;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppendOrdersAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    public AppendOrdersAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        PaginatedRecyclerView.Pagination pagination = this.fragment.pagination;
        if (pagination == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagination");
            throw null;
        }
        // The load is marked complete before the rows are added, so this happens even when the
        // page is empty or the adapter is null.
        pagination.notifyLoadingCompleted();
        OrdersAdapter ordersAdapter = this.fragment.adapter;
        if (ordersAdapter != null && ordersAdapter.items.addAll(list)) {
            // The inserted range starts at the old size. With 20 rows before and a page of 15,
            // size() is 35 after addAll, so 35 - 15 = 20 and positions 20 to 34 are announced.
            // Nothing is announced when the adapter is null or addAll reports no change, as with
            // an empty list.
            ordersAdapter.notifyItemRangeInserted(ordersAdapter.items.size() - list.size(), list.size());
        }
        // A page shorter than 15 items is the last one.
        if (list.size() < 15) {
            PaginatedRecyclerView.Pagination pagination2 = this.fragment.pagination;
            if (pagination2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagination");
                throw null;
            }
            // A page of 7 rows finishes pagination here, and so does an empty page (0 < 15). A
            // page of exactly 15 leaves pagination open.
            pagination2.notifyPaginationFinished();
        }
        return Unit.INSTANCE;
    }
}
