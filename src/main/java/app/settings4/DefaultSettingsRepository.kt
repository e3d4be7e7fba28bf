/*
 * Serves countries, cities and app settings as flows of Resource, running upstream work on the IO
 * dispatcher. loadAppSettings first pushes the stored settings' currency fields into the currency
 * formatter. When a refresh is forced, it fetches new settings, compares their warehouses with the
 * stored copy, publishes a ServingChangeEvent and possibly a refresh signal, then saves the new
 * settings. It then streams the stored settings. Two replaying shared flows carry these signals to
 * observers, and refreshAppSettings writes into the same refresh flow.
 */
package app.settings4

import android.util.Log
import com.melvotra.shop.data.City
import com.melvotra.shop.data.Country
import com.melvotra.shop.shared.AppSettingsV2
import app.currency.CurrencyFormatter
import app.settings5.AppSettingsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.settings2.SettingsApi
import app.cache.InMemoryCache
import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi

class DefaultSettingsRepository(
    private val api: SettingsApi,
    private val authDependency: TextProvider,
    private val localDataSource: AppSettingsDao,
    private val warehouseCache: CurrencyDao,
    private val preferences: InMemoryCache,
    private val settingsCache: CurrencyFormatter
) : ShopDataSource {
    private val dispatcher = Dispatchers.IO
    /**
     * With replay = 1, a collector that subscribes late still receives the most recent event.
     */
    private val statusFlow =
        MutableSharedFlow<ServingChangeEvent>(replay = 1)
    private val refreshFlow =
        MutableSharedFlow<Boolean>(replay = 1)

    override fun getCountries(): Flow<Resource<List<Country>>> = flow {
        emit(Resource.Loading)
        val countries = callApi {
            api.getCountries(authDependency.getAccessKey()).countries
        }
        emit(countries)
    }.flowOn(dispatcher)

    override fun getCities(cityId: Int): Flow<Resource<List<City>>> = flow {
        emit(Resource.Loading)
        val cities = callApi {
            api.getCities(cityId).cities
        }
        emit(cities)
    }.flowOn(dispatcher)

    override fun loadAppSettings(forceRefresh: Boolean): Flow<Resource<AppSettingsV2>> = flow {
        emit(Resource.Loading)
        // Applies the stored settings before anything is fetched
        localDataSource.observeSettings().onEach { applySettings(it) }.first()
        try {
            if (forceRefresh) {
                emit(Resource.Loading)
                val settings = api.getAppSettings(authDependency.getAccessKey())
                val oldSettings = localDataSource.getSettings()
                // A key found in only one of the old and new warehouse lists marks a change
                val oldWarehouses = oldSettings?.warehouses ?: emptyList()
                // Concatenates both lists and keeps keys seen once: old [A, B] and new [B, C] give
                // groups A:1, B:2, C:1, so the result is true. Identical lists give only groups of
                // size two, so it is false.
                val wareHouseChanged =
                    (oldWarehouses + settings.warehouses).groupBy { it.warehouseId }.filter { it.value.size == 1 }
                        .values.flatten().isNotEmpty()
                // Applies the same single-occurrence test to categoryDataVersion. Warehouses
                // sharing a version fall into one group, so old versions [3, 3] and new [4] leave
                // group 4 alone and mark a change.
                val isCategoriesChanged =
                    (oldWarehouses + settings.warehouses).groupBy { it.categoryDataVersion }.filter { it.value.size == 1 }
                        .values.flatten().isNotEmpty()

                // An empty warehouse list from the server is reported as being outside the serving
                // area.
                val isServingArea = settings.warehouses.isNotEmpty()

                statusFlow.emit(
                    ServingChangeEvent(
                        isCategoriesChanged,
                        wareHouseChanged,
                        isServingArea
                    )
                )
                // With nothing stored yet, no refresh signal is sent, whatever the version.
                if (oldSettings != null && oldSettings.settingsVersion != settings.settingsVersion) {
                    refreshFlow.emit(true)
                }
                applySettings(settings)
                // The currency cache is cleared only when a stored copy exists and its
                // cacheVersion differs.
                if (oldSettings != null && oldSettings.cacheVersion != settings.cacheVersion) {
                    warehouseCache.clear()
                }
                val cache = preferences.getConfig()
                cache.setAppConfig(settings)
                // The stored settings are cleared before the new ones are saved.
                localDataSource.clearSettings()
                localDataSource.saveSettings(settings)
            }
            // emitAll keeps this flow running for as long as the DAO flow emits. Each stored value
            // is reapplied to the formatter and wrapped in Success.
            emitAll(localDataSource.observeSettings().onEach { applySettings(it) }.map { Resource.Success(it) })
        } catch (e: Throwable) {
            Log.e("test444", "error $e")
            e.printStackTrace()
            // A failure is reported as Error and is then followed by the stored settings, so
            // collectors still receive Success values.
            emit(Resource.Error(e))
            emitAll(localDataSource.observeSettings().onEach { applySettings(it) }.map { Resource.Success(it) })
        }
    }.flowOn(dispatcher)

    override suspend fun refreshAppSettings(forceRefresh: Boolean) {
        // This feeds the same flow that observeIsEnabled exposes and that loadAppSettings signals
        // on a version change.
        refreshFlow.emit(forceRefresh)
    }

    override suspend fun fetchAppSettings(): AppSettingsV2? {
        return withContext(dispatcher) { localDataSource.getSettings() }
    }

    override fun observeIsEnabled(): SharedFlow<Boolean> = refreshFlow

    override fun observeCitySelection(): SharedFlow<ServingChangeEvent> = statusFlow

    private fun applySettings(settings: AppSettingsV2?) {
        // Null settings leave the formatter unchanged.
        settings ?: return
        // Returns without writing when all three currency fields already match.
        if (settingsCache.localSymbol == settings.currencySymbol
            && settingsCache.decimalPlaces == settings.currencyPrecision
            && settingsCache.fallback == settings.currencyCode) return
        settingsCache.localSymbol = settings.currencySymbol
        settingsCache.decimalPlaces = settings.currencyPrecision
        settingsCache.fallback = settings.currencyCode
    }

}
