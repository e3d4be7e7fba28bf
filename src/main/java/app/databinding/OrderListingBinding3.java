/*
 * Holds the views of an order row, together with the bound OrderListingModel and an
 * OrderAnalyticsLogger stored as orderItemDetails. The views are two buttons (buyAgainButton and
 * callDealer), a RatingStaticWidget and four text views. All view fields are final and set in the
 * constructor. The two variables are set through abstract setters that a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.orders.OrderListingModel;
import com.melvotra.shop.util.customWidgets.RatingStaticWidget;

import app.orders.OrderAnalyticsLogger;

public abstract class OrderListingBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final Button buyAgainButton;
    public final Button callDealer;
    public final RatingStaticWidget ratingWidget;
    public final TextView createdAtView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView statusView;
    public OrderListingModel orderListing;
    /**
     * Holds an OrderAnalyticsLogger; setOrderItemDetails takes the same type.
     */
    public OrderAnalyticsLogger orderItemDetails;

    static {
        NONE = 0;
    }

    public OrderListingBinding3(Object _bindingComponent, View _root,
            Button buyAgainButton, Button callDealer, RatingStaticWidget ratingWidget,
            TextView createdAtView, TextView priceView, TextView dateView, TextView statusView) {
        // No observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.buyAgainButton = buyAgainButton;
        this.callDealer = callDealer;
        this.ratingWidget = ratingWidget;
        this.createdAtView = createdAtView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setOrderListing(OrderListingModel orderListing);

    public abstract void setOrderItemDetails(OrderAnalyticsLogger orderItemDetails);
}
