/*
 * Abstract binding for an order-list card. It holds the card, date and status views plus an
 * ItemModel. It passes DEFAULT_FLAGS (0) as the local observed-field count, and subclasses supply
 * setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.helpandsupport.orderlist.ItemModel;

public abstract class ProductCardBinding5 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public ItemModel model;
    public final CardView cardView;
    public final TextView dateTextView;
    public final TextView statusTextView;

    public ProductCardBinding5(
            Object bindingComponent,
            View root,
            CardView cardView,
            TextView dateTextView,
            TextView statusTextView) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.cardView = cardView;
        this.dateTextView = dateTextView;
        this.statusTextView = statusTextView;
    }

    /**
     * The implementation is expected to store the model and schedule a rebind.
     */
    public abstract void setModel(ItemModel model);
}
