/*
 * Completes the default-address change after the settings refresh started by AddressSelectAction.
 * Its Boolean argument is unboxed but not used, so a null argument would throw. When the fragment
 * is in selection mode, it toasts the update message and hands the address to the selection
 * listener.
 */
package address;

import com.melvotra.shop.App;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.address.AddressesFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class AddressSelectionCallback extends Lambda implements Function1 {
    public final AddressesFragment fragment;
    public final UserAddress address;

    public AddressSelectionCallback(AddressesFragment addressesFragment, UserAddress userAddress) {
        super(1);
        this.fragment = addressesFragment;
        this.address = userAddress;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        AddressesFragment addressesFragment = this.fragment;
        // Outside selection mode nothing happens here; AddressSelectCallback handles the list
        // update separately.
        if (addressesFragment.selectionMode) {
            App.Companion.showToast(addressesFragment.getString(com.melvotra.shop.R.string.address_selection_updated));
            AddressesFragment.AddressSelectionListener addressSelectionListener = this.fragment.listner;
            if (addressSelectionListener != null) {
                addressSelectionListener.onAddressSelected(this.address);
            } else {
                // An unset listener raises Kotlin's uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("listner");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
