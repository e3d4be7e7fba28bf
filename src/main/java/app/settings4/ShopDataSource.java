package app.settings4;

import com.melvotra.shop.data.City;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.shared.AppSettingsV2;

import java.util.List;

import kp.r_2;
import app.wrappers.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Cities are requested per country id, while countries and app settings take no key; list and
 * settings loads are wrapped in Resource.
 */
public interface ShopDataSource {
    Flow<Resource<List<City>>> getCities(int countryId);

    Flow<Resource<List<Country>>> getCountries();

    r_2<Boolean> observeIsEnabled();
    Object refreshAppSettings(boolean forceRefresh, Continuation<? super Unit> continuation);
    Flow<Resource<AppSettingsV2>> loadAppSettings(boolean forceRefresh);
    Object fetchAppSettings(Continuation<? super AppSettingsV2> continuation);

    r_2<ServingChangeEvent> observeCitySelection();
}
