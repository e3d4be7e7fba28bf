package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.HelpAndSupportViewModel;

/**
 * Base for the help-and-support layout. The 1 passed to super reserves one observable-field slot
 * for subclasses to register.
 */
public abstract class HelpAndSupportBinding4 extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout container;
    public final TextView footerView;
    public final TextView hintView;
    public final TextView messageView;
    public final TextView titleView;
    public HelpAndSupportViewModel viewModel;

    /**
     * The argument order is button, container, title, message, hint, footer. It differs from the
     * field declaration order, and callers must follow the argument order.
     */
    public HelpAndSupportBinding4(Object obj, View view, Button button, ConstraintLayout container, TextView titleView, TextView messageView, TextView hintView, TextView footerView) {
        super(obj, view, 1);
        this.button = button;
        this.container = container;
        this.titleView = titleView;
        this.messageView = messageView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(HelpAndSupportViewModel helpAndSupportViewModel);
}
