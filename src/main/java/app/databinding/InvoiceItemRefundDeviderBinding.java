package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemRefundDeviderBinding extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final TextView textView;
    public String mText;

    public InvoiceItemRefundDeviderBinding(Object obj, View view, TextView textView) {
        // Passes 0 as the local field count, so this binding observes no LiveData slots.
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setText(String str);
}
