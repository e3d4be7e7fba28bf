package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.main.HostActivity;
import com.google.android.gms.maps.model.LatLng;

import rm.r_2;

/**
 * Takes the geocoded address parts, stores them with the coordinates, then opens the host screen.
 */
public final class AddressResultHandler extends sm.k_2<gm.n_2> implements r_2<String, String, String, String, gm.n_2> {
    public final LatLng latLng;

    public final LocationActivity activity;

    @Override
    public final Object a(Object addressArg, Object areaArg, Object cityArg, Object countryArg) {
        String address = (String) addressArg;
        String area = (String) areaArg;
        String city = (String) cityArg;
        String country = (String) countryArg;
        sm.i_2.e(area, "area");
        ShopHelper.saveAddress(address, area, city, country);
        ShopHelper.saveLocation(this.latLng);
        LocationActivity locationActivity = this.activity;
        Intent intent = locationActivity.getIntent();
        // The launching intent's extras are forwarded; with no intent, null is passed.
        Bundle extras = intent != null ? intent.getExtras() : null;
        locationActivity.openActivity(HostActivity.class, extras, true, true);
        return gm.n_2.a;
    }

    public AddressResultHandler(LatLng latLng, LocationActivity locationActivity) {
        super(4);
        this.latLng = latLng;
        this.activity = locationActivity;
    }
}
