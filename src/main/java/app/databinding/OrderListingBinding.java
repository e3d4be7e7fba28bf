/*
 * Declares the views of an order-list row and the two variables its layout binds, an
 * OrderListingModel and an OrderAnalyticsLogger; a concrete subclass supplies the binding logic
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.orders.OrderAnalyticsLogger;
import com.melvotra.shop.orders.OrderListingModel;

public abstract class OrderListingBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final ImageView iconView;
    public final TextView tvGoTrack;
    public final LinearLayout tvOrderStatus;
    public final TextView tvDate;
    public final LinearLayout tvTrackParent;
    public final TextView tvDelStatus;
    public final TextView tvPrice;
    public final TextView tvTotal;
    public OrderListingModel orderListing;
    public OrderAnalyticsLogger viewState;

    public OrderListingBinding(Object obj, View view, TextView tvGoTrack, LinearLayout tvOrderStatus, LinearLayout tvTrackParent, ImageView iconView, TextView tvDate, TextView tvDelStatus, TextView tvPrice, TextView tvTotal) {
        // The 0 is the count of observed local fields, so this binding tracks no LiveData
        // registrations.
        super(obj, view, 0);
        this.tvGoTrack = tvGoTrack;
        this.tvOrderStatus = tvOrderStatus;
        this.tvTrackParent = tvTrackParent;
        this.iconView = iconView;
        this.tvDate = tvDate;
        this.tvDelStatus = tvDelStatus;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
    }

    static {
        NO_FLAGS = 0;
    }

    public abstract void setOrderListing(OrderListingModel orderListing);

    public abstract void setViewState(OrderAnalyticsLogger orderAnalyticsLogger);
}
