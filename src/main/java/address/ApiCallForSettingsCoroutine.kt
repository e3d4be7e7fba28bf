package address

import app.wrappers.Resource
import com.melvotra.shop.ui.address.AddAddressActivity
import kotlinx.coroutines.flow.first

class ApiCallForSettingsCoroutine(private val activity: AddAddressActivity) {

    suspend fun run() {
        // Collects until the refreshed settings (or the error) arrive; the values are ignored.
        activity.appSettingsUseCase.observe(true).first { it !is Resource.Loading }
    }
}
