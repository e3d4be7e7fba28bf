/*
 * Loads the signed-in user's saved addresses at most once per successful fetch and exposes each
 * fetched result to the screen as a Resource in addressList.
 */
package com.melvotra.shop.address

import androidx.lifecycle.MutableLiveData
import com.melvotra.shop.data.UserAddress
import app.address.tasks.AddressStore
import app.address.tasks.LocationRepository
import app.address.tasks.MapLocationSource
import app.product.base.BaseViewModel
import app.settings2.SettingsLocal
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.ResourceProvider
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess

class ChangeAddressViewModel(
    val repository: LocationRepository,
    val currentAddressProvider: AddressStore,
    val userPickedLocationProvider: MapLocationSource,
    private val loginStatus: FlagSource,
    val appSettingsUseCase: SettingsLocal,
    private val resourceHandler: ResourceProvider
) : BaseViewModel() {

    /**
     * Cache of the last successful fetch; while it is non-null, loadAddresses returns without
     * fetching or posting.
     */
    var addresses: List<UserAddress>? = null
    private val mutableSelectedAddress = MutableLiveData<Event<UserAddress>>()
    val selectedAddress: MutableLiveData<Event<UserAddress>> = mutableSelectedAddress

    private val mutableSaveEvent = MutableLiveData<Event<Unit>>()
    val saveEvent: MutableLiveData<Event<Unit>> = mutableSaveEvent

    private val mutableAddressList = MutableLiveData<Resource<List<UserAddress>>>()
    val addressList: MutableLiveData<Resource<List<UserAddress>>> = mutableAddressList

    suspend fun loadAddresses() {
        // Without the login flag, nothing is fetched and addressList keeps its previous value. A
        // failed fetch is still posted but leaves addresses null, so the next call tries again.
        if(!loginStatus.isFlagSet()) return
        if(addresses != null) return
        val resource = repository.fetchAddresses()
        if(resource.isSuccess()) this.addresses = resource.getOrNull()
        mutableAddressList.value = resource
    }

    // Called by the address row before it switches address (ChangeAddressBinding4) and by the
    // sheet's two actions after they post saveEvent (ChangeAddressBinding2); this view model keeps
    // no further state for either to change.
    fun clearState() {
    }

    fun onClickEvent() {
    }
}
