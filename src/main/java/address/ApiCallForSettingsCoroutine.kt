package address

import com.melvotra.shop.ui.address.AddAddressActivity

class ApiCallForSettingsCoroutine(private val activity: AddAddressActivity) {

    suspend fun run() {
        // Collects only for its side effects, and every emitted value is ignored.
        activity.appSettingsUseCase.observe(true).collect {
        }
    }
}
