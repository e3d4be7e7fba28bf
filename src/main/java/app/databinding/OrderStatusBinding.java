package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.track.OrderStatusViewModel;

/**
 * Reserves one local observable slot for the concrete subclass. The view model arrives only
 * through setViewModel.
 */
public abstract class OrderStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public OrderStatusViewModel viewModel;

    public abstract void setViewModel(OrderStatusViewModel orderStatusViewModel);

    public OrderStatusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
}
