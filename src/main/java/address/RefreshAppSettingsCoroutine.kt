package address

import com.melvotra.shop.ui.address.AddressesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshAppSettingsCoroutine(private val viewModel: AddressesViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Collects only for its side effects, and every emitted value is ignored.
        viewModel.appSettingsUseCase.observe(true).collect {
        }

    }
}
