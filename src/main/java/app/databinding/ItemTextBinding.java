/*
 * Binding for an invoice list row: a title and a subtitle text bound to one InvoiceListItem, which
 * the concrete subclass receives through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.invoice.InvoiceListItem;

public abstract class ItemTextBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final TextView subtitleView;
    public final TextView titleView;
    public InvoiceListItem mItem;

    public ItemTextBinding(Object _bindingComponent, View _root
        , TextView subtitleView
        , TextView titleView
    ) {
        // Zero observable slots, so the row reacts only to setItem.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setItem(InvoiceListItem Item);
}
