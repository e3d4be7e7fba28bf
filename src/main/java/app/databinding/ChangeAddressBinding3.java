/*
 * Declares the icon, title and subtitle views and the address and view model variables of a
 * layout. A concrete binding fills in the views and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.address.ChangeAddressViewModel;
import com.melvotra.shop.data.UserAddress;

public abstract class ChangeAddressBinding3 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public UserAddress address;
    public ChangeAddressViewModel viewModel;

    /**
     * The three views come from the subclass's mapped array, and 0 tells ViewDataBinding that no
     * local LiveData fields are observed.
     */
    public ChangeAddressBinding3(Object DataBindingComponent, View view, ImageView iconView, TextView titleView,
                                 TextView subtitleView) {
        super(DataBindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setAddress(UserAddress userAddress);

    public abstract void setViewModel(ChangeAddressViewModel changeaddressviewmodel);

}
