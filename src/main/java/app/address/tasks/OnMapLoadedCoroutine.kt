/*
 * Refreshes the current position first, then resolves the banner message resource.
 */
package app.address.tasks

import com.melvotra.shop.address.AddressSelectionViewModel

private suspend fun AddressSelectionViewModel.OnMapLoadedCoroutine() {
        refreshCurrentPosition()

        resolveBannerMessageRes()
    }
