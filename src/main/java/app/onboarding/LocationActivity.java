/*
 * Turns a device location fix into a saved address and moves on. onLocationReceived reverse
 * geocodes the coordinates to at most one Address, replaces missing fields with empty strings and
 * derives an area. It then passes address line, area, locality and country to an
 * AddressResultHandler, which saves them with the coordinates and opens the host screen. A missing
 * location or any exception only hides loading.
 */
package app.onboarding;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.melvotra.shop.App;
import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationActivity extends InjectableActivity {

    public LocationActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onLocationUnavailable() {
        this.hideLoading();
    }

    @Override
    public final void onLocationReceived(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        AddressResultHandler addressResultHandler = new AddressResultHandler(latLng, this);
        try {
            Geocoder geocoder = new Geocoder(App.Companion.getContext(), Locale.getDefault());
            List<Address> fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            Intrinsics.checkNotNullExpressionValue(fromLocation, "geocoder.getFromLocation\u2026ude, latLng.longitude, 1)");
            // When the geocoder finds nothing, no handler runs and loading is left as it was.
            if (!fromLocation.isEmpty()) {
                String addressLine = fromLocation.get(0).getAddressLine(0);
                String country = "";
                if (addressLine == null) {
                    addressLine = "";
                }
                String area = fromLocation.get(0).getSubLocality();
                if (area == null) {
                    area = "";
                }
                String locality = fromLocation.get(0).getLocality();
                if (locality == null) {
                    locality = "";
                }
                String countryName = fromLocation.get(0).getCountryName();
                if (countryName != null) {
                    country = countryName;
                }
                String subLocality = fromLocation.get(0).getSubLocality();
                // Without a sub-locality the area is taken from the leading parts of the address line.
                if (subLocality == null || subLocality.length() == 0) {
                    List parts = kotlin.text.StringsKt.split(addressLine, new String[]{","}, false, 0);
                    // Example: with no sub-locality, the line "12 Main St, Old Town, Springfield"
                    // and locality "Springfield" split into "12 Main St", " Old Town" and "
                    // Springfield". The second part lacks the locality (case ignored), so area
                    // becomes "12 Main St  Old Town", where the kept leading space gives two
                    // spaces. Had the second part contained the locality, area would be "12 Main
                    // St" alone.
                    if (!parts.isEmpty() && parts.size() > 1) {
                        area = (String) parts.get(0);
                        if (!kotlin.text.StringsKt.contains((CharSequence) parts.get(1), locality, true)) {
                            area = area + " " + ((String) parts.get(1));
                        }
                    } else if (!parts.isEmpty()) {
                        area = (String) parts.get(0);
                    } else {
                        area = addressLine;
                    }
                }
                addressResultHandler.invoke(addressLine, area, locality, country);
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
            this.hideLoading();
        }
    }
}
