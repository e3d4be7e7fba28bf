/*
 * Bottom-sheet dialog that shows a fixed list of orders and reports the one picked. The
 * constructor stores the list and a selection callback; the Hilt base hands the sheet to its
 * component on attach, before any view exists. onViewCreated then shows either the list with its
 * heading or an empty message, wires an OrderAdapter and the close button, and looks views up
 * through findCachedView, whose id cache onDestroyView empties. DismissAndSelectAction, built here
 * with this sheet, closes it before calling onOrderSelected.
 */
package app.complaint3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.categories.DispatchingClickListener;
import app.currency.CurrencyFormatter;
import app.search2.ItemActionClickListener;

import com.melvotra.shop.R;
import com.melvotra.shop.orders.OrderListingModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

public final class OrderSelectionSheet extends HiltBottomSheetBase {
    /**
     * DismissAndSelectAction calls this right after dismissing the sheet, passing the chosen
     * order.
     */
    public final Function1<OrderListingModel, Unit> onOrderSelected;
    public final List<OrderListingModel> orders;
    /**
     * Must be assigned before any row is bound; onBindViewHolder throws an uninitialized-property
     * error while it is null.
     */
    public CurrencyFormatter currencyManager;
    /**
     * Maps a boxed view id to its View; filled by findCachedView and emptied by clearCache.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void clearCache() {
        this.viewCache.clear();
    }

    // Looks up a view by id, caching hits
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        // On a miss the id is searched in the current root view; only non-null results are cached,
        // so an absent id is searched again next time, and with no root view the result is null.
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public static final int INITIAL_INDEX = 0;

    public OrderSelectionSheet(List<OrderListingModel> list, Function1<? super OrderListingModel, Unit> onOrderSelected) {
        super();
        // The list must be non-null; the selection callback is stored without a check.
        Intrinsics.checkNotNullParameter(list, "orders");
        this.orders = list;
        this.onOrderSelected = (Function1<OrderListingModel, Unit>) onOrderSelected;
    }

    /**
     * Rows come from the enclosing sheet's orders list, so the item count and each bound position
     * refer to that same list.
     */
    public final class OrderAdapter extends RecyclerView.Adapter {

        public final class OrderViewHolder extends RecyclerView.ViewHolder {
            public final TextView orderNumberView;
            public final TextView amountView;
            public final TextView dateView;

            public OrderViewHolder(View view) {
                super(view);
                this.orderNumberView = (TextView) view.findViewById(R.id.tvOrder);
                this.amountView = (TextView) view.findViewById(R.id.tvAmount);
                this.dateView = (TextView) view.findViewById(R.id.tvDate);
            }
        }

        public OrderAdapter(List<OrderListingModel> list, Function1<? super OrderListingModel, Unit> onSelect) {
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false so RecyclerView adds the row itself, while the parent still
            // supplies layout params.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_complaint_orders, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …nt_orders, parent, false)");
            return new OrderViewHolder(inflate);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            // getItemCount returns the list size, so position i is a valid index here; for three
            // orders, positions 0 to 2 are bound.
            OrderListingModel order = OrderSelectionSheet.this.orders.get(i);
            viewHolder.orderNumberView.setText(order.getNumber());
            viewHolder.dateView.setText(order.formatCreatedAt());
            TextView amountView = viewHolder.amountView;
            CurrencyFormatter currencyFormatter = OrderSelectionSheet.this.currencyManager;
            if (currencyFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
                throw null;
            }
            // The amount uses the order's own total, currency symbol and decimal precision, so
            // orders in different currencies format independently.
            amountView.setText(currencyFormatter.formatWithSymbol(order.getTotal(), order.getCurrencySymbol(), order.getDecimalPrecision(), false));
            // The row click goes to ItemActionClickListener with this sheet and the bound order.
            viewHolder.itemView.setOnClickListener(new ItemActionClickListener(OrderSelectionSheet.this, order, 4));
        }

        @Override
        public final int getItemCount() {
            return OrderSelectionSheet.this.orders.size();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.orders_selection_bottom_sheet, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        List<OrderListingModel> list = this.orders;
        // An empty list shows only empty_view; a non-empty one shows the list and heading and
        // hides empty_view. Each lookup is null-checked, so a layout missing one of these ids
        // fails here.
        if (list == null || list.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerviewId);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerviewId");
            ViewUtils.setShown(recyclerView, false);
            TextView textView = (TextView) findCachedView(R.id.empty_view);
            Intrinsics.checkNotNullExpressionValue(textView, "empty_view");
            ViewUtils.setShown(textView, true);
            TextView textView2 = (TextView) findCachedView(R.id.heading);
            Intrinsics.checkNotNullExpressionValue(textView2, "heading");
            ViewUtils.setShown(textView2, false);
        } else {
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recyclerviewId);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerviewId");
            ViewUtils.setShown(recyclerView2, true);
            TextView textView3 = (TextView) findCachedView(R.id.empty_view);
            Intrinsics.checkNotNullExpressionValue(textView3, "empty_view");
            ViewUtils.setShown(textView3, false);
            TextView textView4 = (TextView) findCachedView(R.id.heading);
            Intrinsics.checkNotNullExpressionValue(textView4, "heading");
            ViewUtils.setShown(textView4, true);
            // The adapter receives the list together with a DismissAndSelectAction bound to this
            // sheet.
            List<OrderListingModel> list2 = this.orders;
            Intrinsics.checkNotNullParameter(list2, "orders");
            RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.recyclerviewId);
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerviewId");
            // Setup runs before the adapter is attached, so the adapter is set on an already
            // configured list.
            ViewUtils.setupRecyclerView(recyclerView3);
            ((RecyclerView) findCachedView(R.id.recyclerviewId)).setAdapter(new OrderAdapter(list2, new DismissAndSelectAction(this)));
        }
        ((ImageView) findCachedView(R.id.ivClose)).setOnClickListener(new DispatchingClickListener(this, 8));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast requires the inherited dialog to be a BottomSheetDialog, otherwise
        // ClassCastException is thrown.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Set before the dialog is returned, so the listener is in place for the first show.
        dialog.setOnShowListener(HalfExpandedBottomSheetListener.INSTANCE);
        return dialog;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown keeps a recreated view from receiving references into the
        // destroyed hierarchy.
        clearCache();
    }
}
