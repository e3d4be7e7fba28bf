/*
 * Binding for the order-status tracking layout, with one OrderStatusViewModel variable and one
 * observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.track.OrderStatusViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class OrderStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public OrderStatusViewModel viewModel;

    public abstract void setViewModel(OrderStatusViewModel orderStatusViewModel);

    public OrderStatusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    /**
     * Inflates with no parent and no attach, so the caller places the root itself; without a
     * parent, the root's layout params from the XML are not applied.
     */
    public static OrderStatusBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<OrderStatusBinding>inflateInternal(inflater, R.layout.order_status_tracking_act, null, false, DataBindingUtil.getDefaultComponent());
    }
}
