/*
 * Fills the addresses fragment with the list returned by the server. On success it hides the
 * loader, shows the empty view when the list has no items, and passes the list to the fragment's
 * showAddresses. On an API error it hides the loader and toasts the error message.
 */
package address;

import android.support.v4.media.ApiCallback;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotra.shop.App;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.address.AddressesFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import com.melvotra.shop.R;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;


public final class AddressListCallback extends ApiCallback<List<UserAddress>> {
    public final AddressesFragment fragment;

    @Override
    public final void onError(APIError error) {
        LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        App.Companion.showToast(new StringBuilder("Failed to get orders (").append(error.getMessage()).append(')').toString());
    }

    @Override
    public final void onSuccess(Call<List<UserAddress>> call, Response<List<UserAddress>> response) {
        try {
            LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(R.id.loaderView);
            if (linearLayout != null) {
                ViewUtils.setVisible(linearLayout, false);
            }
            // A null response or body throws here. The catch block reports it as a "Failed to get
            // addresses" toast.
            Intrinsics.checkNotNull(response);
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            List list = (List) body;
            TextView textView = (TextView) fragment.findCachedView(R.id.emptyView);
            // The empty view is required, unlike the loader. If it is missing, the check throws
            // and the same toast appears.
            Intrinsics.checkNotNullExpressionValue(textView, "emptyView");
            // For example, an empty list shows the empty view and still calls showAddresses with
            // zero items.
            ViewUtils.setVisible(textView, list.isEmpty());
            AddressesFragment.showAddresses(fragment, list);
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
            App.Companion.showToast(new StringBuilder("Failed to get addresses (").append(e.getMessage()).append(')').toString());
        }
    }

    public AddressListCallback(AddressesFragment addressesFragment) {
        this.fragment = addressesFragment;
    }
}
