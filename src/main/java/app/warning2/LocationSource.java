package app.warning2;

import com.melvotra.shop.data.LocationModel;

/**
 * Supplies a single location as a LocationModel of latitude and longitude.
 */
public interface LocationSource {
    LocationModel getLocation();
}
