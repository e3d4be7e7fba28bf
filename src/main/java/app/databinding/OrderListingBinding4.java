/*
 * Binds one order row: texts, rating stars and buy-again visibility come from an
 * OrderListingModel, the price text from the logger's formatter, and three click handlers are
 * attached. Setters store their variable, OR a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, then groups its work by mask: 5 for model-derived views, 7 for
 * the price and 4 for attaching listeners. Clicks on the root, the call button and the buy-again
 * button come back through onItemClick, which reads both variables at click time and logs the
 * order number with a different logger method for each.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orders.DateFormats;
import app.orders.OrderAnalyticsLogger;
import app.shop.model.OrderStatus;
import app.shop.support.Utils;
import app.util.AppUtils;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.orders.OrderListingModel;
import com.melvotra.shop.util.customWidgets.RatingStaticWidget;
import binding.BindingTags;
import ui.binding.TextViewBindings;

import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

/**
 * Row binding for one order listing. Dirty bits: 1 = orderListing, 2 = orderItemDetails, 4 = full
 * rebind requested by invalidateAll().
 */
public final class OrderListingBinding4 extends OrderListingBinding3 implements PositionClickListener.ClickCallback {
    /**
     * Maps the layout ids that are not bound to variables (guidelines and barriers) to indices 8
     * to 12, so mapBindings can find all 13 views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view is kept so the row-wide click listener can be set on it.
     */
    public final ConstraintLayout mboundView0;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    /**
     * Starts with every bit set, so the first executeBindings() applies all bindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline4, 10);
        sViewsWithIds.put(R.id.barrierPriceBuyAgain, 11);
        sViewsWithIds.put(R.id.barrierRate, 12);
    }

    public OrderListingBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private OrderListingBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Indices 1 to 7 hold the bound views in the order the superclass expects: 7 buy again, 5
        // call dealer, 6 rating, 1 created at, 4 price, 2 status, 3 date.
        super(dataBindingComponent, view,  (Button) objArr[7],  (Button) objArr[5],  (RatingStaticWidget) objArr[6],  (TextView) objArr[1],  (TextView) objArr[4],  (TextView) objArr[2],  (TextView) objArr[3]);

        this.buyAgainButton.setTag(null);
        this.callDealer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.ratingWidget.setTag(null);
        this.createdAtView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Ids 1 to 3 select the branches of onItemClick: 1 is the root, 2 is callDealer, 3 is
        // buyAgainButton, as wired in executeBindings().
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Reads orderListing and orderItemDetails when the click happens, not when the row is bound,
     * so a setter called after binding changes what the next click logs without any rebind. If
     * either variable is null, the click logs nothing.
     */
    @Override
    public final void onItemClick(int i) {

        if (i == 1) {

            OrderListingModel orderListingModel = this.orderListing;

            OrderAnalyticsLogger orderAnalyticsLogger = this.orderItemDetails;

            if (orderAnalyticsLogger != null & orderListingModel != null) {
                orderAnalyticsLogger.logScreenView(orderListingModel.getNumber());
            }
        } else if (i == 2) {

            OrderListingModel orderListingModel = this.orderListing;

            OrderAnalyticsLogger orderAnalyticsLogger = this.orderItemDetails;

            if (orderAnalyticsLogger != null & orderListingModel != null) {
                orderAnalyticsLogger.logAction(orderListingModel.getNumber());
            }
        } else if (i == 3) {

            OrderListingModel orderListingModel = this.orderListing;

            OrderAnalyticsLogger orderAnalyticsLogger = this.orderItemDetails;

            if (orderAnalyticsLogger != null & orderListingModel != null) {
                orderAnalyticsLogger.logEvent(orderListingModel.getNumber());
            }
        }
    }

    /**
     * There are no child bindings, so only this binding's own flags count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 is also inside the 5 and 7 masks in executeBindings(), so it
            // redraws every view and reattaches the listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns false in every case, because no observable is registered and field changes never
     * mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Bit 2 falls only in mask 7, so a new logger recomputes the price text and leaves status,
     * dates, stars and listeners alone. Example: with j = 2, (7 & 2) != 0 computes str5, while (5
     * & 2) == 0 skips the model block.
     */
    @Override
    public void setOrderItemDetails(OrderAnalyticsLogger orderAnalyticsLogger) {
        this.orderItemDetails = orderAnalyticsLogger;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 1 falls in masks 5 and 7, so a new model refreshes every text, the stars and both
     * visibilities, but does not reattach listeners.
     */
    @Override
    public void setOrderListing(OrderListingModel orderListingModel) {
        this.orderListing = orderListingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str3 = null;
        boolean z = false;
        String str4 = null;
        boolean z2 = false;
        int i = 0;
        String str5;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so setters running during the pass set
            // fresh bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderListingModel orderListingModel = this.orderListing;
        OrderAnalyticsLogger orderAnalyticsLogger = this.orderItemDetails;
        if ((7 & j) != 0) {
            String currencySymbol;
            String total;
            int decimalPrecision;
            if (orderListingModel != null) {
                currencySymbol = orderListingModel.getCurrencySymbol();
                total = orderListingModel.getTotal();
                decimalPrecision = orderListingModel.getDecimalPrecision();
            } else {
                // With a null model the formatter still runs and gets a null total, a null
                // currency and a precision of 0.
                currencySymbol = null;
                total = null;
                decimalPrecision = 0;
            }
            // The price text is null whenever the logger is null, even if a model is set.
            str5 = orderAnalyticsLogger != null ? orderAnalyticsLogger.formatEventName(total, currencySymbol, decimalPrecision) : null;
            // With a null model, str, str3 and str4 stay null and i, z and z2 stay 0, false and
            // false, so the mask-5 block below clears the texts, hides both widgets and empties
            // every star.
            if ((j & 5) != 0 && orderListingModel != null) {
                str4 = orderListingModel.getStatus();
                str3 = orderListingModel.formatCreatedAt();
                i = orderListingModel.getOrderRating();
                String status = orderListingModel.getStatus();
                OrderStatus orderStatus = OrderStatus.COMPLETED;
                // Buy again shows only for a completed order with no rating, and the rating widget
                // only for a completed order with a positive rating. A completed order rated 0
                // gives z true and z2 false, one rated 4 gives z false and z2 true, and any other
                // status hides both.
                z = Objects.equals(status, orderStatus.getValue()) && orderListingModel.getOrderRating() == 0;
                z2 = orderListingModel.getOrderRating() > 0 && Objects.equals(orderListingModel.getStatus(), orderStatus.getValue());
                String createdAt = orderListingModel.getCreatedAt();
                try {
                    // createdAt is converted from UTC to a local string in the given pattern,
                    // parsed back with the ISO format and then shown with the time format.
                    Date d = DateFormats.isoDateTimeFormat.parse(Utils.INSTANCE.utcToLocalDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss"));
                    str = DateFormats.timeFormat.format(d);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in that conversion is printed, and the date view shows a single
                    // space instead of null.
                    str = " ";
                }
            }
        } else {
            str5 = null;
        }
        if ((j & 5) != 0) {
            AppUtils.setVisible(this.buyAgainButton, z);
            AppUtils.setVisible(this.ratingWidget, z2);
            // Fill in the first i stars of the rating widget
            RatingStaticWidget widget = this.ratingWidget;
            Iterator iterator = widget.starIds.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int starId = ((Number) iterator.next()).intValue();
                // Only the first i stars get the filled image. A rating of 3 sets stars 0 to 2,
                // and a rating of 0 or less sets none. The rest get the layout's empty star again.
                if (index < i) {
                    ImageView star = (ImageView) widget.findViewById(starId);
                    if (widget.getContext() != null) {
                        star.setImageResource(R.drawable.ic_start_ac);
                    }
                } else {
                    ((ImageView) widget.findViewById(starId)).setImageResource(android.R.drawable.btn_star_big_off);
                }
                index++;
            }
            TextViewBindings.setTextIfChanged(this.createdAtView, str3);
            TextViewBindings.setTextIfChanged(this.statusView, str4);
            TextViewBindings.setTextIfChanged(this.dateView, str);
        }
        // Only a full rebind (bit 4) attaches listeners; the listeners read the variables at click
        // time, so a changed variable never needs them reattached.
        if ((j & 4) != 0) {
            this.buyAgainButton.setOnClickListener(this.mCallback3);
            this.callDealer.setOnClickListener(this.mCallback2);
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((j & 7) != 0) {
            // Runs under mask 7, so a change to either variable, or a full rebind, refreshes the
            // price.
            TextViewBindings.setTextIfChanged(this.priceView, str5);
        }
    }

    /**
     * Routes id 1 to the logger and id 46 to the model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setOrderItemDetails((OrderAnalyticsLogger) variable);
        } else if (46 == variableId) {
            setOrderListing((OrderListingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
