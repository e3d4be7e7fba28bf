package app.address.tasks

import com.melvotra.shop.address.ChangeAddressViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collecting keeps the flow active; this returns only when the flow completes.
 */
suspend fun ChangeAddressViewModel.addressChangeCoroutine() {
    // emitted results are not used here
    appSettingsUseCase.observe(true).collectLatest {

    }
}

/**
 * The coroutine body the change-address sheet starts as
 * viewModelScope.launch(AddressChangeCoroutine(viewModel, null)).
 */
class AddressChangeCoroutine(
    private val viewModel: ChangeAddressViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addressChangeCoroutine()
}
