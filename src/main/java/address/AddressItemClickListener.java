/*
 * Reacts to a tap on one address row of the addresses fragment. In selection mode the tapped
 * address goes straight to the fragment's selection listener. Otherwise a confirmation dialog is
 * shown with AddressSelectAction, which makes the address the default, updates the server and
 * stores it as the selected location.
 */
package address;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvotra.shop.R;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.address.AddressesFragment;

import app.core.ConfigDialogHelper;
import kotlin.jvm.internal.Intrinsics;


public final class AddressItemClickListener implements View.OnClickListener {
    public final AddressesFragment fragment;
    /**
     * This value is copied at construction. onClick also checks the fragment's current
     * selectionMode before notifying the listener.
     */
    public final boolean selectionMode;
    public final UserAddress address;
    /**
     * The row index is passed on to AddressSelectAction so the adapter can mark that row once the
     * server accepts the change.
     */
    public final int position;

    public AddressItemClickListener(boolean selectionMode, AddressesFragment addressesFragment, UserAddress userAddress, int i) {
        this.selectionMode = selectionMode;
        this.fragment = addressesFragment;
        this.address = userAddress;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        boolean selectionMode = this.selectionMode;
        AddressesFragment addressesFragment = this.fragment;
        UserAddress userAddress = this.address;
        int i = this.position;
        Intrinsics.checkNotNullParameter(addressesFragment, "this$0");
        Intrinsics.checkNotNullParameter(userAddress, "$item");
        if (selectionMode) {
            // If the fragment has left selection mode since this listener was created, the tap
            // does nothing.
            if (addressesFragment.selectionMode) {
                AddressesFragment.AddressSelectionListener addressSelectionListener = addressesFragment.listner;
                if (addressSelectionListener != null) {
                    addressSelectionListener.onAddressSelected(userAddress);
                } else {
                    // An unset listener raises Kotlin's uninitialized-property exception rather
                    // than a plain null pointer failure.
                    Intrinsics.throwUninitializedPropertyAccessException("listner");
                    throw null;
                }
            }
        } else {
            FragmentActivity requireActivity = addressesFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AddressSelectAction addressSelectAction = new AddressSelectAction(addressesFragment, userAddress, i);
            String string = addressesFragment.getString(R.string.generic_confirm_msg);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_confirm_msg)");
            String string2 = addressesFragment.getString(R.string.msg_address_change_confirmation);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_a\u2026ress_change_confirmation)");
            String string3 = addressesFragment.getString(R.string.dialog_button_yes_change);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.dialog_button_yes_change)");
            // The dialog receives the select action together with the confirmation texts. The
            // default address changes only through that action, never directly from this tap.
            ConfigDialogHelper.showDialogWithDefaults(requireActivity, addressSelectAction, string, string2, string3, addressesFragment.getString(R.string.dialog_button_no), 64);
        }
    }
}
