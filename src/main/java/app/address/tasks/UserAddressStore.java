/*
 * AddressStore backed by ShopHelper's stored selection. The getters read the saved address line,
 * area, city and location, and saveAddress writes street address, area and city. getCurrentAddress
 * builds a UserAddress from these values rather than loading a saved address.
 */
package app.address.tasks;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.data.UserAddress;
import com.google.android.gms.maps.model.LatLng;

public final class UserAddressStore implements AddressStore {
    @Override
    public final void saveAddress(UserAddress userAddress) {
        // Only street address, area and city are taken from the UserAddress; its latitude and
        // longitude are not passed.
        ShopHelper.saveSelectedLocation(userAddress.getStreetAddress(), userAddress.getArea(), userAddress.getCity(), null);
    }

    @Override
    public final String getArea() {
        return ShopHelper.getSelectedArea();
    }

    @Override
    public final String getCity() {
        return ShopHelper.getSelectedCity();
    }

    @Override
    public final UserAddress getCurrentAddress() {
        LatLng latLng = ShopHelper.getSelectedLocation();
        // Built fresh on every call with id Long.MAX_VALUE, isDefault false and an empty last
        // field. Reading latitude directly means a null stored location would throw
        // NullPointerException.
        return new UserAddress(Long.MAX_VALUE, latLng.latitude, latLng.longitude, ShopHelper.getSelectedAddress(), ShopHelper.getSelectedArea(), ShopHelper.getSelectedCity(), false, "");
    }

    @Override
    public final String getAddressLine() {
        return ShopHelper.getSelectedAddress();
    }
}
