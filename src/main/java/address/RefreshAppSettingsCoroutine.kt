package address

import app.wrappers.Resource
import com.melvotra.shop.ui.address.AddressesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RefreshAppSettingsCoroutine(private val viewModel: AddressesViewModel, private val onRefreshed: (Boolean) -> Unit, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits for the refreshed settings (or the error), then hands whether they came to onRefreshed.
        onRefreshed(viewModel.appSettingsUseCase.observe(true).first { it !is Resource.Loading } is Resource.Success)

    }
}
