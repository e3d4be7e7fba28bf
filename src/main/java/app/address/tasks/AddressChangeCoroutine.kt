package app.address.tasks

import com.melvotra.shop.address.ChangeAddressViewModel
import flows.collectSuspend

/**
 * Collecting keeps the flow active; this returns only when the flow completes.
 */
suspend fun ChangeAddressViewModel.addressChangeCoroutine() {
    // emitted results are not used here
    addressStore.observeAddresses(true).collectSuspend {

    }
}
