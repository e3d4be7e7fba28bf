package app.settings4;

import com.melvotra.shop.data.City;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.shared.AppSettingsV2;

import java.util.List;

import kp.r_2;
import app.wrappers.Resource;

/**
 * Cities are requested per country id, while countries and app settings take no key; list and
 * settings loads are wrapped in Resource.
 */
public interface ShopDataSource {
    kp.d_2<Resource<List<City>>> getCities(int countryId);

    kp.d_2<Resource<List<Country>>> getCountries();

    r_2<Boolean> observeIsEnabled();
    Object refreshAppSettings(boolean forceRefresh, km.d_2<? super gm.n_2> continuation);
    kp.d_2<Resource<AppSettingsV2>> loadAppSettings(boolean forceRefresh);
    Object fetchAppSettings(km.d_2<? super AppSettingsV2> continuation);

    r_2<ServingChangeEvent> observeCitySelection();
}
