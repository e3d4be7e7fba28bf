/*
 * Reacts to each city-selection emission: a country or warehouse change refreshes categories and
 * clears the in-memory cache, then app settings feed country and currency ids to the event logger.
 */
package app.host

import kotlinx.coroutines.flow.collectLatest
import com.melvotra.shop.main.HostActivityViewModel

/**
 * WarehouseChangeCollector - Handles warehouse selection updates
 */
class WarehouseChangeCollector(private val viewModel: HostActivityViewModel) {

    suspend fun collect() {
        viewModel.settingsRepository.observeCitySelection(
        ).collectLatest { selection ->
            val (warehouseChanged, countryChanged, cityChanged) = selection

            if (countryChanged || warehouseChanged) {
                viewModel.categoriesRepository.refreshCategories()
                viewModel.inMemoryCache.clear()

                // A token is fetched only when the city changed along with the country or
                // warehouse.
                if (cityChanged) {
                    viewModel.locationAndTokenUpdater.fetchAccessToken()
                }
            }

            viewModel.settingsRepository.fetchAppSettings()?.let {
                viewModel.eventLogger.setColumns(it.countryId, it.currencyId)
            }

            // The categories flow is only collected; its emissions need no handling here
            viewModel.categoriesRepository.observeCategories(selection).collectLatest { }
        }
    }
}
