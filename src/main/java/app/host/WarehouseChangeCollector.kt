package app.host

import app.flow.FlowUtils
import com.melvotra.shop.main.HostActivityViewModel

/**
 * WarehouseChangeCollector - Handles warehouse selection updates
 */
class WarehouseChangeCollector(private val viewModel: HostActivityViewModel) {

    suspend fun collect() {
        FlowUtils.collectSuspend(viewModel.settingsRepository.observeCitySelection()
        ) { selection ->
            val (warehouseChanged, countryChanged, cityChanged) = selection

            // Categories and the in-memory cache reset only on a country or warehouse change; a
            // city-only change skips this block.
            if (countryChanged || warehouseChanged) {
                viewModel.categoriesRepository.refreshCategories()
                viewModel.inMemoryCache.clear()

                // The location and token update needs a city change alongside a country or
                // warehouse change.
                if (cityChanged) {
                    viewModel.locationAndTokenUpdater.fetchAccessToken()
                }
            }

            // Runs on every selection emission; logging is skipped when settings are null.
            viewModel.settingsRepository.fetchAppSettings()?.let {
                viewModel.eventLogger.logLocation(it.countryId, it.currencyId)
            }

            // The categories flow is only collected; its emissions need no handling here
            FlowUtils.collectSuspend(viewModel.categoriesRepository.observeCategories(selection)) { }
        }
    }
}
