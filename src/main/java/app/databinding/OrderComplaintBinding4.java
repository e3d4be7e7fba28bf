/*
 * Declares the data binding for an order complaint layout with a check box, an included
 * OrderComplaintBinding7 and a divider, plus the two variables that subclasses bind through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel;

public abstract class OrderComplaintBinding4 extends ViewDataBinding {
    public static final int VIEW_COUNT = 0;
    public final CheckBox checkBox;
    public final OrderComplaintBinding7 reasonSelector;
    public final View divider;
    public OrderComplaintSubReasonUiModel mSelectedSubReason;
    public OrderComplaintViewModel viewModel;

    public OrderComplaintBinding4(Object obj, View view, CheckBox checkBox, OrderComplaintBinding7 orderComplaintBinding7, View view2) {
        // The 1 tells ViewDataBinding to keep one local observable slot for subclasses to register
        // in.
        super(obj, view, 1);
        this.checkBox = checkBox;
        this.reasonSelector = orderComplaintBinding7;
        this.divider = view2;
    }

    public abstract void setSelectedSubReason(OrderComplaintSubReasonUiModel orderComplaintSubReasonUiModel);

    public abstract void setViewModel(OrderComplaintViewModel orderComplaintViewModel);
}
