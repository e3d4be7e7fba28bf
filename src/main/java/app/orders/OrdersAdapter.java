/*
 * RecyclerView adapter over a mutable list of order rows. Each row is drawn with one of three
 * data-bound layouts: completed order, in-progress order or header. A row's view type is the
 * ordinal OrderTypes gives for its type. onCreateViewHolder picks a layout by that number (3 for
 * completed, 4 for header, anything else for in progress), and onBindViewHolder recomputes the
 * same ordinal to cast the holder and fill its binding. Callers change items directly and must
 * send the matching insert or change notifications themselves. The same analytics logger is bound
 * into every order row.
 */
package app.orders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.OrderTypes;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.orders.OrderListingModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.OrderListingBinding;
import app.databinding.OrderListingBinding3;
import app.databinding.WarningItemBinding;

public final class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Checked for null in the constructor and passed into the binding of every order row.
     */
    public final OrderAnalyticsLogger actionListener;
    /**
     * Raw list of OrderUiModel, public so other classes such as the page appender can add to it.
     * Each change must be followed by a notify call.
     */
    public final ArrayList items;

    /**
     * Holder for the completed-order layout; it keeps the binding so rebinding uses it directly.
     */
    public static final class CompletedOrderViewHolder extends RecyclerView.ViewHolder {
        public static final CompletedOrderCompanion companion = new CompletedOrderCompanion();
        public final OrderListingBinding3 binding;

        public static final class CompletedOrderCompanion {
        }

        public CompletedOrderViewHolder(OrderListingBinding3 orderListingBinding3) {
            super(orderListingBinding3.getRoot());
            this.binding = orderListingBinding3;
        }
    }

    /**
     * Holder for the in-progress layout, which is also used for every view type other than 3 and
     * 4.
     */
    public static final class InProgressOrderViewHolder extends RecyclerView.ViewHolder {
        public static final InProgressOrderCompanion companion = new InProgressOrderCompanion();
        public final OrderListingBinding binding;

        public static final class InProgressOrderCompanion {
        }

        public InProgressOrderViewHolder(OrderListingBinding orderListingBinding) {
            super(orderListingBinding.getRoot());
            this.binding = orderListingBinding;
        }
    }

    /**
     * Holder for header rows; its binding's setWarning setter receives the OrderHeader.
     */
    public static final class OrderHeaderViewHolder extends RecyclerView.ViewHolder {
        public static final OrderHeaderCompanion companion = new OrderHeaderCompanion();
        public final WarningItemBinding binding;

        public static final class OrderHeaderCompanion {
        }

        public OrderHeaderViewHolder(WarningItemBinding warningItemBinding) {
            super(warningItemBinding.getRoot());
            this.binding = warningItemBinding;
        }
    }

    public OrdersAdapter(OrderAnalyticsLogger orderAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(orderAnalyticsLogger, "actionListener");
        this.actionListener = orderAnalyticsLogger;
        // The field is final, so the list is only ever changed in place; outside references to it
        // stay valid.
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count reads the list directly, so any change to items must be paired with a notify
        // call.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // onBindViewHolder uses the same type-to-ordinal mapping, so its holder cast matches the
        // holder built in onCreateViewHolder.
        return OrderTypes.ordinalOf(((OrderUiModel) this.items.get(i)).type);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        OrderUiModel orderUiModel = (OrderUiModel) this.items.get(i);
        int ordinal = OrderTypes.ordinalOf(orderUiModel.type);
        // These branches must mirror onCreateViewHolder: ordinal 3 is a completed holder, 4 is a
        // header holder, and anything else is in progress. If the two disagree, the cast fails.
        if (ordinal == 3) {
            OrderListingModel orderListingModel = orderUiModel.orderModel;
            // A row missing the payload for its kind (a null order, or a null header below) is not
            // bound.
            if (orderListingModel != null) {
                CompletedOrderViewHolder completedOrderViewHolder = (CompletedOrderViewHolder) viewHolder;
                OrderAnalyticsLogger orderAnalyticsLogger = this.actionListener;
                Intrinsics.checkNotNullParameter(orderAnalyticsLogger, "actionListener");
                completedOrderViewHolder.binding.setOrderItemDetails(orderAnalyticsLogger);
                completedOrderViewHolder.binding.setOrderListing(orderListingModel);
                // executePendingBindings applies the new values at once instead of on the next
                // frame, so the row's views are filled before it is measured.
                completedOrderViewHolder.binding.executePendingBindings();
            }
        } else if (ordinal == 4) {
            OrderHeader orderHeader = orderUiModel.header;
            if (orderHeader != null) {
                OrderHeaderViewHolder orderHeaderViewHolder = (OrderHeaderViewHolder) viewHolder;
                orderHeaderViewHolder.binding.setWarning(orderHeader);
                orderHeaderViewHolder.binding.executePendingBindings();
            }
        } else {
            OrderListingModel orderListingModel2 = orderUiModel.orderModel;
            if (orderListingModel2 != null) {
                InProgressOrderViewHolder inProgressOrderViewHolder = (InProgressOrderViewHolder) viewHolder;
                OrderAnalyticsLogger orderAnalyticsLogger2 = this.actionListener;
                Intrinsics.checkNotNullParameter(orderAnalyticsLogger2, "actionListener");
                // In-progress rows get the logger through setViewState, while completed rows get
                // it through setOrderItemDetails; each is the setter its layout's binding
                // provides.
                inProgressOrderViewHolder.binding.setViewState(orderAnalyticsLogger2);
                inProgressOrderViewHolder.binding.setOrderListing(orderListingModel2);
                inProgressOrderViewHolder.binding.executePendingBindings();
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 3) {
            CompletedOrderViewHolder.CompletedOrderCompanion completedOrderCompanion = CompletedOrderViewHolder.companion;
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // attachToParent is false because the RecyclerView attaches each row view itself.
            OrderListingBinding3 orderListingBinding3 = DataBindingUtil.inflate(from, R.layout.completed_order_list_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(orderListingBinding3, "inflate(layoutInflater, parent, false)");
            viewHolder = new CompletedOrderViewHolder(orderListingBinding3);
        } else if (i == 4) {
            OrderHeaderViewHolder.OrderHeaderCompanion orderHeaderCompanion = OrderHeaderViewHolder.companion;
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            // Header rows use the orders_header layout through a binding whose setter is named
            // setWarning.
            WarningItemBinding warningItemBinding = DataBindingUtil.inflate(from2, R.layout.orders_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(warningItemBinding, "inflate(layoutInflater, parent, false)");
            viewHolder = new OrderHeaderViewHolder(warningItemBinding);
        } else {
            InProgressOrderViewHolder.InProgressOrderCompanion inProgressOrderCompanion = InProgressOrderViewHolder.companion;
            LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
            OrderListingBinding orderListingBinding = DataBindingUtil.inflate(from3, R.layout.in_progress_order_list_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(orderListingBinding, "inflate(layoutInflater, parent, false)");
            viewHolder = new InProgressOrderViewHolder(orderListingBinding);
        }
        return viewHolder;
    }
}
