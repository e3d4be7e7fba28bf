/*
 * Handles the reply to the partial update that sets a default address. Both outcomes hide the
 * loader when it is present. A successful response moves the adapter's selected row to the stored
 * position, redraws the list and toasts the update message. An API error toasts its message.
 */
package address;

import android.support.v4.media.ApiCallback;

import android.util.Log;
import android.widget.LinearLayout;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.address.AddressesFragment;

import retrofit2.Call;
import retrofit2.Response;


import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


public final class AddressSelectCallback extends ApiCallback<BaseResponse> {
    public final AddressesFragment fragment;
    public final UserAddress address;
    /**
     * This is the index of the tapped row; for example, 2 makes the third row the selected one.
     */
    public final int position;

    public AddressSelectCallback(AddressesFragment addressesFragment, UserAddress userAddress, int i) {
        this.fragment = addressesFragment;
        this.address = userAddress;
        this.position = i;
    }

    @Override
    public final void onError(APIError error) {
        LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        App.Companion.showToast(new StringBuilder("Failed to get orders (").append(error.getMessage()).append(')').toString());
    }

    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        try {
            LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.loaderView);
            if (linearLayout != null) {
                ViewUtils.setVisible(linearLayout, false);
            }
            if (response != null) {
                boolean successful = response.isSuccessful();
                AddressesFragment addressesFragment = fragment;
                UserAddress userAddress = address;
                int i = position;
                // A null or unsuccessful response leaves the selected row as it was.
                if (successful) {
                    AddressesFragment.AddressAdapter addressAdapter = addressesFragment.adapter;
                    if (addressAdapter != null) {
                        // This check guards only the captured address; the address itself is not
                        // stored in the adapter.
                        Intrinsics.checkNotNullParameter(userAddress, "address");
                        addressAdapter.selectedIndex = i;
                        // A full redraw refreshes every row, including whichever row was selected
                        // before.
                        addressAdapter.notifyDataSetChanged();
                    }
                    App.Companion.showToast(addressesFragment.getString(R.string.address_selection_updated));
                }
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
            // Failures here, such as getString on a detached fragment throwing, are logged rather
            // than shown to the user.
            Log.e("AddressSelectCallback", "Failed to apply address selection", e);
        }
    }
}
