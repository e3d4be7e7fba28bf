package app.address.tasks

import com.melvotra.shop.address.ChangeAddressViewModel
import com.melvotra.shop.data.UserAddress

suspend fun ChangeAddressViewModel.saveDefaultAddressCoroutine(
    item: UserAddress
) {
    handleResult(addressRepository.saveAddress(item)) {
        // Entries with item's id become default; all others are cleared.
        addresses?.forEach {
            it.isDefault = it.id == item.id
        }
    }
}
