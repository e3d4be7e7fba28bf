package address

import com.melvotra.shop.ui.address.AddressesViewModel

class RefreshAppSettingsCoroutine(private val viewModel: AddressesViewModel) {

    suspend fun run() {
        // Collects only for its side effects, and every emitted value is ignored.
        viewModel.appSettingsUseCase.asFlow(true).collect {
        }

    }
}
