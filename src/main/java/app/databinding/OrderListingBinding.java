package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.orders.OrderAnalyticsLogger;
import com.melvotra.shop.orders.OrderListingModel;

/**
 * Holds the views of one order listing row and the two variables set through the abstract setters.
 */
public abstract class OrderListingBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final ImageView iconView;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView priceText;
    public final LinearLayout footerLayout;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView totalText;
    public OrderListingModel orderListing;
    public OrderAnalyticsLogger viewState;

    /**
     * The parameter order differs from the field order: iconView comes fourth, after footerLayout.
     * Callers must pass the views in this order.
     */
    public OrderListingBinding(Object obj, View view, TextView titleText, LinearLayout contentLayout, LinearLayout footerLayout, ImageView iconView, TextView priceText, TextView dateText, TextView statusText, TextView totalText) {
        // No local observable fields are tracked, so this base registers no LiveData slots.
        super(obj, view, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.totalText = totalText;
    }

    static {
        NO_FLAGS = 0;
    }

    public abstract void setOrderListing(OrderListingModel orderListing);

    public abstract void setViewState(OrderAnalyticsLogger orderAnalyticsLogger);
}
