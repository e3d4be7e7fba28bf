/*
 * Watches city selection and reloads home data when the warehouse or categories change.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import com.melvotra.shop.home.HomeViewModel

class ObserveWarehouseCoroutine(private val viewModel: HomeViewModel) {
    suspend fun observe() {
        viewModel.settingsRepository.observeCitySelection().collectLatest {
            if (it.wareHouseChanged || it.isCategoriesChanged) {
                viewModel.loadHomeData()
            }
            // Runs on every emission, so loading stays on whenever the area is not served.
            viewModel.isLoadingLiveData.value = !it.isServingArea
        }
    }
}
