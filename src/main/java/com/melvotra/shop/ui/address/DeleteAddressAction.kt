package com.melvotra.shop.ui.address

import address.AddressDeleteCallback
import app.network.ApiProvider
import com.melvotra.shop.data.UserAddress
import extensions.setVisible

/**
 * The Yes of the delete dialog (ManageActionClickListener kind 3): shows the loader and asks the
 * server to delete the address; AddressDeleteCallback hides the loader and removes the row.
 */
class DeleteAddressAction(
    private val fragment: AddressesFragment,
    private val address: UserAddress
) : () -> Unit {
    override fun invoke() {
        fragment.loaderView?.setVisible(true)
        // Rows come from the server, so each address has its id.
        ApiProvider.getApi().deleteAddress(fragment.authDependency.authorization, address.id!!)
            .enqueue(AddressDeleteCallback(fragment, address))
    }
}
