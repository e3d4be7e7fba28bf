/*
 * Finishes location onboarding once an address is resolved. invoke stores the four address strings
 * and the captured coordinates through ShopHelper, then opens HostActivity from the captured
 * LocationActivity, passing along whatever extras started that activity.
 * LocationActivity.onLocationReceived builds one handler per fix and calls invoke after reverse
 * geocoding.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Bundle;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.main.HostActivity;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;


public final class AddressResultHandler extends Lambda<Unit> implements Function4<String, String, String, String, Unit> {
    public final LatLng latLng;

    public final LocationActivity activity;

    @Override
    public final Unit invoke(String address, String area, String city, String country) {
        Intrinsics.checkNotNullParameter(area, "area");
        ShopHelper.saveAddress(address, area, city, country);
        ShopHelper.saveLocation(this.latLng);
        LocationActivity locationActivity = this.activity;
        Intent intent = locationActivity.getIntent();
        // An activity with no intent forwards null extras instead of failing here.
        Bundle extras = intent != null ? intent.getExtras() : null;
        locationActivity.openActivity(HostActivity.class, extras, true, true);
        return Unit.INSTANCE;
    }

    public AddressResultHandler(LatLng latLng, LocationActivity locationActivity) {
        super(4);
        this.latLng = latLng;
        this.activity = locationActivity;
    }
}
