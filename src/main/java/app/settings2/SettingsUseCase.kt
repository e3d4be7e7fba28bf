/*
 * Runs as a flow use case on the IO dispatcher: execute hands the id to the repository's getCities
 * and returns that flow as it is, with no mapping.
 */
package app.settings2

import app.settings4.ShopDataSource
import app.usecase.CoroutineFlowBase
import app.wrappers.Resource
import com.melvotra.shop.data.City
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Loads the cities of the country whose id is given.
 */
class SettingsUseCase(
    private val settingsRepository: ShopDataSource
) : CoroutineFlowBase<Int, Resource<List<City>>>(Dispatchers.IO) {

    override fun execute(parameters: Int): Flow<Resource<List<City>>> =
        settingsRepository.getCities(parameters)
}
