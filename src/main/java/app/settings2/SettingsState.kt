package app.settings2

import app.settings4.ShopDataSource
import app.usecase.CoroutineFlowBase
import app.wrappers.Resource
import com.melvotra.shop.data.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Loads every country from the settings repository; the screens keep only the active ones.
 */
class SettingsState(
    private val settingsRepository: ShopDataSource
) : CoroutineFlowBase<Unit, Resource<List<Country>>>(Dispatchers.IO) {

    override fun execute(parameters: Unit): Flow<Resource<List<Country>>> =
        settingsRepository.getCountries()
}
