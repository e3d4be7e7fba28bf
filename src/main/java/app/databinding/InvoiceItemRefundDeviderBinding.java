/*
 * Binds one TextView from the invoice_item_refund_devider layout to a string. inflate builds the
 * binding, and setText, implemented by the concrete binding, supplies the string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class InvoiceItemRefundDeviderBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final TextView textView;
    /**
     * Starts null; writing mText directly does not change the text view by itself.
     */
    public String mText;

    public InvoiceItemRefundDeviderBinding(Object obj, View view, TextView textView) {
        // Passes 0 as the local field count, so this binding observes no LiveData slots.
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setText(String str);

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static InvoiceItemRefundDeviderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InvoiceItemRefundDeviderBinding>inflateInternal(inflater, R.layout.invoice_item_refund_devider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
