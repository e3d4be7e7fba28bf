package app.settings2

import app.settings4.ShopDataSource
import app.usecase.CoroutineFlowBase
import app.wrappers.Resource
import com.melvotra.shop.shared.AppSettingsV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * The app settings as screens load them: the parameter asks the repository to refresh them from
 * the server rather than answer from what it holds.
 */
class SettingsLocal(private val settingsRepository: ShopDataSource) :
    CoroutineFlowBase<Boolean, Resource<AppSettingsV2>>(Dispatchers.IO) {

    override fun execute(parameters: Boolean): Flow<Resource<AppSettingsV2>> =
        settingsRepository.loadAppSettings(parameters)
}
