/*
 * Runs when the user confirms a new default address. It marks the address as default, shows the
 * loader and sends a partial update to the server. It also stores the address's coordinates and
 * its street, area and city as the selected location. While the fragment has a context, it starts
 * a settings refresh in the view model's scope that ends in AddressSelectionCallback.
 */
package address;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.address.AddressesFragment;
import com.melvotra.shop.ui.address.AddressesViewModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import app.inapp.core.ShopHelper;

import com.melvotra.shop.R;

import app.util.ViewUtils;

import app.network.ApiProvider;
import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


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
        // Fails fast with a NullPointerException if no fragment was given.
        Objects.requireNonNull(addressesFragment);
        // The flag is set on the object before sending, so the request body carries it. The local
        // copy stays marked default whatever the reply.
        userAddress.setDefault(true);
        LinearLayout linearLayout = (LinearLayout) addressesFragment.findCachedView(R.id.loaderView);
        if (linearLayout != null) {
            ViewUtils.setVisible(linearLayout, true);
        }
        ApiService apiService = ApiProvider.INSTANCE.getApi();
        String token = addressesFragment.getAuthDependency().getAuthorization();
        Long id = userAddress.getId();
        // An address without an id throws here, before any request is sent.
        Intrinsics.checkNotNull(id);
        apiService.partialUpdateAddress(token, id, userAddress).enqueue(new AddressSelectCallback(addressesFragment, userAddress, i));
        // The selected location is stored right away, without waiting for the server reply that
        // AddressSelectCallback handles.
        ShopHelper.saveLatLng(new LatLng(userAddress.getLatitude(), userAddress.getLongitude()));
        ShopHelper.saveSelectedLocation(userAddress.getStreetAddress(), userAddress.getArea(), userAddress.getCity(), null);
        // The settings refresh is skipped when the fragment has no context.
        if (addressesFragment.getContext() != null) {
            AddressesViewModel addressesViewModel = (AddressesViewModel) addressesFragment.viewModel.getValue();
            AddressSelectionCallback addressSelectionCallback = new AddressSelectionCallback(addressesFragment, userAddress);
            BuildersKt.launch(ViewModelKt.getViewModelScope(addressesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAppSettingsCoroutine(addressesViewModel, addressSelectionCallback, null));
        }
        return Unit.INSTANCE;
    }
}
