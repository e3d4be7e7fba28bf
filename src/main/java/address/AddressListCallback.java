package address;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotra.shop.App;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.address.AddressesFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.di2.ComplaintProductsIds;

import utils.ViewUtils;

import app.core.i_2;

/**
 * Fills the fragment with the saved addresses and shows the empty view when there are none.
 */
public final class AddressListCallback extends android.support.v4.media.b_2<List<UserAddress>> {
    public final AddressesFragment fragment;

    @Override
    public final void i(APIError error) {
        LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(ComplaintProductsIds.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, false);
        }
        App.Helper helper = App.helper;
        App.Helper.showToast(android.support.v4.media.d_2.f("Failed to get orders (").append(error.message).append(')').toString());
    }

    @Override
    public final void j(Call<List<UserAddress>> call, Response<List<UserAddress>> response) {
        try {
            // The loader is hidden before the body is read, so it clears even when a missing body
            // makes the rest throw.
            LinearLayout linearLayout = (LinearLayout) fragment.findCachedView(ComplaintProductsIds.loaderView);
            if (linearLayout != null) {
                ViewUtils.setVisible(linearLayout, false);
            }
            i_2.c(response);
            Object body = response.body();
            i_2.c(body);
            List list = (List) body;
            TextView textView = (TextView) fragment.findCachedView(ComplaintProductsIds.emptyView);
            i_2.d(textView, "emptyView");
            // The empty view is visible exactly when the list is empty. For example, 0 addresses
            // shows it and 3 hide it. It is set before the adapter gets the list.
            ViewUtils.setVisible(textView, list.isEmpty());
            AddressesFragment.setAddresses(fragment, list);
        } catch (Exception e) {
            i_2.e(e.toString(), "message");
        }
    }

    public AddressListCallback(AddressesFragment addressesFragment) {
        this.fragment = addressesFragment;
    }
}
