/*
 * Handles the reply to an address delete request from the addresses fragment. Both outcomes hide
 * the fragment's loader view if it is present. A successful response logs an ADDRESS_DELETED
 * event, removes the address from the list adapter and shows a short confirmation toast. An API
 * error shows a toast with its message.
 */
package address;

import android.support.v4.media.ApiCallback;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melvotra.shop.App;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.address.AddressesFragment;

import retrofit2.Call;
import retrofit2.Response;

import com.melvotra.shop.R;

import app.util.ViewUtils;

import app.analytics.ShopView;
import kotlin.jvm.internal.Intrinsics;


public final class AddressDeleteCallback extends ApiCallback<BaseResponse> {
    public final AddressesFragment fragment;
    public final UserAddress address;

    @Override
    public final void onError(APIError error) {
        // The loader view lookup can return null, so the loader is hidden only when it is found.
        LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        App.Companion.showToast(new StringBuilder("Failed to get orders (").append(error.getMessage()).append(')').toString());
    }

    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Exceptions in the success path are caught and turned into a string only, so the user
        // sees no error toast.
        try {
            LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.loaderView);
            if (linearLayout != null) {
                ViewUtils.setVisible(linearLayout, false);
            }
            // A null response or an unsuccessful status leaves the list unchanged and shows
            // nothing.
            if (response != null) {
                boolean successful = response.isSuccessful();
                AddressesFragment addressesFragment = fragment;
                UserAddress userAddress = address;
                if (successful) {
                    ShopView.ShopViewDefaults.trackScreen$default(addressesFragment.getEventLogger(), "ADDRESS_DELETED", false, false, false, null, 30, null);
                    // If the adapter does not exist yet, only the event and the toast happen.
                    AddressesFragment.AddressAdapter addressAdapter = addressesFragment.adapter;
                    if (addressAdapter != null) {
                        addressAdapter.removeAddress(userAddress);
                    }
                    // A detached fragment may report no context; the toast is then skipped.
                    Context context = addressesFragment.getContext();
                    if (context != null) {
                        ViewUtils.showToast(context, "Address deleted successfully.", Toast.LENGTH_SHORT);
                    }
                }
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
        }
    }

    public AddressDeleteCallback(AddressesFragment addressesFragment, UserAddress userAddress) {
        this.fragment = addressesFragment;
        this.address = userAddress;
    }
}
