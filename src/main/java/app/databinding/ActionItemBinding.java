/*
 * Abstract binding that holds a row's title, subtitle and price TextViews and its action Button,
 * plus an OrderStatusUidModel item. A concrete subclass writes the item into the views through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.OrderStatusUidModel;

public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    public OrderStatusUidModel item;

    public ActionItemBinding(Object _bindingComponent, View _root, TextView titleText,
        Button actionButton, TextView priceText, TextView subtitleText) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(@Nullable OrderStatusUidModel item);
}
