package app.home

import app.flow.collectSuspend
import com.melvotra.shop.home.HomeViewModel

class ObserveWarehouseCoroutine(private val viewModel: HomeViewModel) {
    suspend fun observe() {
        viewModel.settingsRepository.servingChanges().collectSuspend {
            // Reload only on warehouse or category changes, but update the loading flag on every
            // emission.
            if (it.wareHouseChanged || it.categoriesChanged) {
                viewModel.loadHomeData()
            }
            viewModel.isLoadingLiveData.value = !it.isServingArea
        }
    }
}
