package address;

import android.widget.LinearLayout;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.address.AddressesFragment;
import com.melvotra.shop.ui.address.AddressesViewModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import app.inapp.core.ShopHelper;

import app.di2.ComplaintProductsIds;

import utils.ViewUtils;

import app.network.ApiProvider;
import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


/**
 * Confirmed "change" action. It marks the address default, sends a partial update, stores it as
 * the selected location and refreshes the app settings.
 */
public final class AddressSelectAction extends Lambda implements Function0 {
    public final AddressesFragment fragment;
    public final UserAddress address;
    public final int position;

    public AddressSelectAction(AddressesFragment addressesFragment, UserAddress userAddress, int i) {
        super(0);
        this.fragment = addressesFragment;
        this.address = userAddress;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        AddressesFragment addressesFragment = this.fragment;
        UserAddress userAddress = this.address;
        int i = this.position;
        AddressesFragment.Companion companion = AddressesFragment.Companion;
        Objects.requireNonNull(addressesFragment);
        // isDefault is set before sending so the request body carries it. It stays true locally
        // even if the request fails.
        userAddress.isDefault = true;
        LinearLayout linearLayout = (LinearLayout) addressesFragment.findCachedView(ComplaintProductsIds.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, true);
        }
        ApiService apiService = ApiProvider.Holder.getApi();
        String token = addressesFragment.getAuthDependency().getToken();
        Long id = userAddress.id;
        // The address must already have a server id to be updated.
        Intrinsics.checkNotNull(id);
        apiService.partialUpdateAddress(token, id, userAddress).enqueue(new AddressSelectCallback(addressesFragment, userAddress, i));
        // The location is stored at once, without waiting for the server's answer.
        ShopHelper.saveLatLng(new LatLng(userAddress.latitude, userAddress.longitude));
        ShopHelper.saveSelectedLocation(userAddress.streetAddress, userAddress.area, userAddress.city, null);
        // The settings refresh is started only while the fragment is attached.
        if (addressesFragment.getContext() != null) {
            AddressesViewModel addressesViewModel = (AddressesViewModel) addressesFragment.viewModel.getValue();
            new AddressSelectionCallback(addressesFragment, userAddress);
            v0_2.L(v0_2.F(addressesViewModel), null, 0, new RefreshAppSettingsCoroutine(addressesViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
