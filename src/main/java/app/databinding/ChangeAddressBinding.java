/*
 * Gives the change-address screen typed access to its back button, address RecyclerView, title and
 * subtitle. It also holds two bound variables: a ChangeAddressAdapter stored as addressItem, and
 * the ChangeAddressViewModel. Views are set once in the constructor, and the two variables have
 * abstract setters that a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.address.ChangeAddressViewModel;

import app.address.tasks.ChangeAddressAdapter;

public abstract class ChangeAddressBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView backButton;
    public final RecyclerView addressList;
    public final TextView titleView;
    public final TextView subtitleView;
    public ChangeAddressAdapter addressItem;
    public ChangeAddressViewModel viewModel;

    static {
        NONE = 0;
    }

    public ChangeAddressBinding(Object _bindingComponent, View _root,
            ImageView backButton, RecyclerView addressList, TextView titleView,
            TextView subtitleView) {
        // One observable field is registered with the base class, unlike the item layouts here
        // that register none.
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.addressList = addressList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setAddressItem(ChangeAddressAdapter addressItem);

    public abstract void setViewModel(ChangeAddressViewModel viewModel);
}
