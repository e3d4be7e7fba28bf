/*
 * Saves an address through the view model's repository, then hands handleResult a block that marks
 * that address as the only default among the loaded addresses. The class wraps this as a suspend
 * lambda for launching in a coroutine scope.
 */
package app.address.tasks

import com.melvotra.shop.address.ChangeAddressViewModel
import com.melvotra.shop.data.UserAddress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChangeAddressViewModel.saveDefaultAddressCoroutine(
    item: UserAddress
) {
    handleResult(repository.saveAddress(item)) {
        addresses?.forEach {
            // For example, with ids 1, 2 and 3 and item id 2, the flags become false, true and
            // false.
            it.isDefault = it.id == item.id
        }
    }
}

/**
 * The coroutine body the address row starts as
 * viewModelScope.launch(SaveDefaultAddressCoroutine(viewModel, address, null)).
 */
class SaveDefaultAddressCoroutine(
    private val viewModel: ChangeAddressViewModel,
    private val item: UserAddress,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveDefaultAddressCoroutine(item)
}
