/*
 * Contract for shop reference data and settings: city and country lists and app settings as
 * Resource flows, a one-shot settings fetch and a refresh taking a Continuation, and shared flows
 * for an enabled flag and city selection events.
 */
package app.settings4;

import com.melvotra.shop.data.City;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.shared.AppSettingsV2;

import java.util.List;

import app.wrappers.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public interface ShopDataSource {
    Flow<Resource<List<City>>> getCities(int countryId);

    Flow<Resource<List<Country>>> getCountries();

    SharedFlow<Boolean> observeIsEnabled();
    /**
     * Seen from Java this is a suspend function; it completes through the continuation.
     */
    Object refreshAppSettings(boolean forceRefresh, Continuation<? super Unit> continuation);
    Flow<Resource<AppSettingsV2>> loadAppSettings(boolean forceRefresh);
    Object fetchAppSettings(Continuation<? super AppSettingsV2> continuation);

    SharedFlow<ServingChangeEvent> observeCitySelection();
}
