/*
 * Callback that ends pagination for the orders list and shows the fragment's empty view when the
 * adapter holds no rows. It takes a Unit signal. It needs the fragment's pagination, and in the
 * empty case its binding, to be assigned; a missing one throws an uninitialized-property
 * exception. A null adapter counts as not empty, so the empty view is left as it is.
 */
package app.orders;

import android.widget.TextView;

import com.melvotra.shop.orders.OrdersFragment;
import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.PaginatedListBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.ViewUtils;

public final class UpdateEmptyViewAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    public UpdateEmptyViewAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        boolean isEmpty = false;
        PaginatedRecyclerView.Pagination pagination = this.fragment.pagination;
        if (pagination != null) {
            // Pagination is marked finished whether or not any rows exist.
            pagination.notifyPaginationFinished();
            OrdersAdapter ordersAdapter = this.fragment.adapter;
            if (ordersAdapter != null && ordersAdapter.items.isEmpty()) {
                isEmpty = true;
            }
            if (isEmpty) {
                PaginatedListBinding2 paginatedListBinding2 = this.fragment.binding;
                if (paginatedListBinding2 != null) {
                    TextView textView = paginatedListBinding2.emptyView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.emptyView");
                    // This action only ever makes the empty view visible; it never hides it.
                    ViewUtils.setVisible(textView, true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagination");
        throw null;
    }
}
