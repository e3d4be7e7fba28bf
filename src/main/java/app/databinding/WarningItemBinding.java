/*
 * Abstract binding for a warning row with an image view, typed only as View, and a title text. A
 * subclass implements setWarning to store an OrderHeader and bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.orders.OrderHeader;

@SuppressWarnings("ALL")
public abstract class WarningItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final View image;
    public OrderHeader mItem;
    public final TextView title;

    public WarningItemBinding(Object obj, View view, View view2, TextView textView) {
        super(obj, view, 0);
        this.image = view2;
        this.title = textView;
    }

    public abstract void setWarning(OrderHeader orderHeader);
}
