/*
 * Declares the abstract data binding for the fragment_address_selection layout. It holds one final
 * reference per view and two bound variables, an AddressUiModel and an AddressSelectionViewModel.
 * The static inflate() method inflates the layout through the library's inflateInternal and
 * returns the generated subclass under this type, whose constructor receives every view and stores
 * it once. Callers then set both variables through the abstract setters, which the concrete
 * subclass implements, and the getters read back the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.address.tasks.AddressUiModel;

import com.melvotra.shop.address.AddressSelectionViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AddressSelectionBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    /**
     * Not final; written through setAddressItem and setViewModel. Both are protected with a
     * getter, so Kotlin's binding.addressItem = … calls setAddressItem (a public field took the write
     * without a rebind), and binding.viewModel = … calls setViewModel.
     */
    protected AddressUiModel addressItem;
    protected AddressSelectionViewModel viewModel;

    public AddressUiModel getAddressItem() { return addressItem; }
    public AddressSelectionViewModel getViewModel() { return viewModel; }

    public final Button continueButton;
    public final Button addButton;
    public final TextView titleText;
    public final Button cancelButton;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so emptyGroup,
     * listGroup and detailGroup each switch a whole set of views at once.
     */
    public final Group emptyGroup;
    public final Group listGroup;
    public final TextView emptyText;
    public final EditText searchInput;
    public final FloatingActionButton addFab;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final TextView countText;
    public final ConstraintLayout rootLayout;
    public final Group detailGroup;
    public final TextView line1Text;
    public final TextView line2Text;
    public final TextView line3Text;
    public final TextView line4Text;
    public final TextView line5Text;
    public final TextView line6Text;
    public final TextView line7Text;

    /**
     * The subclass passes each mapped view in exactly this order. Swapping two arguments of the
     * same type, such as two of the seven line text views, would still compile but bind the wrong
     * view.
     */
    public AddressSelectionBinding(Object _bindingComponent, View _root,
            Button continueButton, Button addButton, TextView titleText, Button cancelButton,
            Group emptyGroup, Group listGroup, TextView emptyText, EditText searchInput,
            FloatingActionButton addFab, ImageView searchIcon, ImageView clearIcon,
            TextView countText, ConstraintLayout rootLayout, Group detailGroup, TextView line1Text,
            TextView line2Text, TextView line3Text, TextView line4Text, TextView line5Text,
            TextView line6Text, TextView line7Text) {
        // The 1 tells the base class to reserve one slot for an observed local field.
        super(_bindingComponent, _root, 1
              );
        this.continueButton = continueButton;
        this.addButton = addButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.emptyGroup = emptyGroup;
        this.listGroup = listGroup;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.addFab = addFab;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.detailGroup = detailGroup;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.line3Text = line3Text;
        this.line4Text = line4Text;
        this.line5Text = line5Text;
        this.line6Text = line6Text;
        this.line7Text = line7Text;
    }

    /**
     * Abstract, so the concrete binding decides how the new value is stored and applied;
     * getAddressItem() returns whatever the protected field holds.
     */
    public abstract void setAddressItem(AddressUiModel addressItem);
    public abstract void setViewModel(AddressSelectionViewModel viewModel);

    /**
     * Uses the app-wide default component from DataBindingUtil.getDefaultComponent(). As with
     * LayoutInflater, attachToRoot true adds the inflated view to root, while false uses root only
     * for layout parameters.
     */
    public static AddressSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_address_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
