/*
 * Binds one saved-address row and handles a tap on it. Setting the address marks a dirty bit. On
 * the next executeBindings, the row's default flag drives the selected state of the icon and the
 * card, the full address goes to the title and the label goes to the subtitle. The click listener
 * is attached only on the first full bind. A tap compares the tapped address with the first entry
 * of the view model's address list. When they differ and the shop helper is enabled, it updates
 * location and address state, launches two coroutines in the view model scope and publishes the
 * selection as an event.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.address.ChangeAddressViewModel;
import com.melvotra.shop.data.UserAddress;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Objects;

import app.address.tasks.AddressChangeCoroutine;
import app.address.tasks.SaveDefaultAddressCoroutine;
import app.ui.listener.PositionClickListener;
import app.inapp.core.ShopHelper;
import binding.BindingTags;
import ui.binding.TextViewBindings;
import app.warning2.Event;
import app.wrappers.Resource;
import app.wrappers.ResourceKt;

public final class ChangeAddressBinding4 extends ChangeAddressBinding3 implements PositionClickListener.ClickCallback {

    /**
     * Dirty bits: 0x1 means the address changed, 0x2 means the view model changed and 0x4 requests
     * the first full bind. The initial -1 is replaced by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout addressCard;

    /**
     * Routes card clicks back into onItemClick with source id 1.
     */
    public final PositionClickListener mboundView3x3;


    public ChangeAddressBinding4(DataBindingComponent bindingComponent, View root) {
        // Maps four view slots from the inflated tree, with no included layouts and no extra
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ChangeAddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the title and slot 2 the subtitle, as passed to the
        // superclass; slot 0 is the card.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        // Clears the layout's binding tags on each bound view so they are not taken for
        // unprocessed views again.
        this.iconView.setTag(null);
        this.addressCard = (ConstraintLayout) bindings[0];
        this.addressCard.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(BindingTags.dataBinding, this);
            this.mboundView3x3 = new PositionClickListener(this, 1);
        // Schedules the first full bind through the 0x4 bit; the listener must already exist
        // because that bind attaches it.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
            synchronized (this) {
                    // Replaces every bit with 0x4 only. The next executeBindings therefore
                    // attaches the listener, and the 0x5 mask also refreshes the address views.
                    mDirtyFlags = 0x4L;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    // Any set bit, including the initial 0x4, means a bind is still pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
            return false;
    }

    @Override
    public final void setAddress(UserAddress Address) {
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with variable id 84 before requesting a rebind, and
        // also marks the address bit 0x1.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ChangeAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets bit 0x2 and notifies variable id 90. No view reads the view model during
        // executeBindings; it is used only when the card is tapped.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty bits under the lock, so a setter that runs during the
            // bind marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAddress address = this.address;
        boolean addressIsDefault = false;
        java.lang.String addressLabel = null;
        java.lang.String addressFullAddress = null;

        // The 0x5 mask runs on an address change (0x1) or the first bind (0x4). For example, bits
        // 0x2 alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null address, the defaults stay in place: false for the default flag and
                // null text for both views.
                if (address != null) {
                    // read address.isDefault
                    addressIsDefault = address.isDefault();
                    // read address.label
                    addressLabel = address.getLabel();
                    // read address.fullAddress
                    addressFullAddress = address.getFullAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            View iconView = this.iconView;
            // Throws if the view is null; the bound views are assigned in the constructor.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconView, "view");
            iconView.setSelected(addressIsDefault);
            View addressCard = this.addressCard;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressCard, "view");
            addressCard.setSelected(addressIsDefault);
            // The title shows the full address and the subtitle shows the label.
            TextViewBindings.setTextIfChanged(this.titleView, addressFullAddress);
            TextViewBindings.setTextIfChanged(this.subtitleView, addressLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only when bit 0x4 is present, so address updates do not reattach
            // it.
            this.addressCard.setOnClickListener(this.mboundView3x3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId) {
        // localize variables for thread safety
                UserAddress address = this.address;
                // vm
                ChangeAddressViewModel vm = this.viewModel;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
        // Without a view model the tap does nothing.
        if (vmJavaLangObjectNull) {
            Objects.requireNonNull(vm);
            // Throws if no address has been bound when the card is tapped.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "userAddress");
            // All of the selection handling below runs only when ShopHelper reports enabled.
            if (ShopHelper.isEnabled()) {
                Resource<List<UserAddress>> savedAddresses = vm.getAddressList().getValue();
                List list;
                UserAddress currentAddress;
                // the first saved address is the one currently selected
                if (savedAddresses != null && (list = ResourceKt.getOrNull(savedAddresses)) != null) {
                    // Takes index 0 of the loaded list; an empty list would make get(0) throw.
                    currentAddress = (UserAddress) list.get(0);
                } else {
                    currentAddress = null;
                }
                // areEqual tolerates nulls. Tapping the address that is already first in the list
                // changes nothing, while a missing or unloaded list counts as a different address.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(currentAddress, address)) {
                    // Clears the view model state first, then sets the picked location from the
                    // address coordinates, then saves the address. The save-default coroutine is
                    // launched before the selected-address event is published, and the
                    // address-change coroutine is launched last.
                    vm.clearState();
                    LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                    vm.getUserPickedLocationProvider().setLocation(latLng);
                    vm.getCurrentAddressProvider().saveAddress(address);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveDefaultAddressCoroutine(vm, address, null));
                    vm.getSelectedAddress().setValue(new Event<>(address));
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddressChangeCoroutine(vm, null));
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable id 84 to the address and 90 to the view model, and returns false for any
        // other id.
        if (84 == variableId) {
            setAddress((UserAddress) variable);
        } else if (90 == variableId) {
            setViewModel((ChangeAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
