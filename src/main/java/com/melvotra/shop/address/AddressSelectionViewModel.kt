/*
 * Holds the address-selection screen's state and turns repository results and user clicks into
 * Event-wrapped LiveData that the fragment turns into map moves, launches or navigation.
 * loadServiceAreas is started from the fragment's onMapReady, and on its first completion it seeds
 * the UI state and the camera position. loadCurrentLocation follows a granted permission. Both
 * loads pass their results through handleResult to callback objects that receive this view model.
 * onContinueClicked checks the network, uiState and street text, then saves currentAddress through
 * the address store and posts selectedAddress.
 */
package com.melvotra.shop.address

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melvotra.shop.R
import com.melvotra.shop.data.LocationModel
import com.melvotra.shop.data.UserAddress
import com.melvotra.shop.data.WareHouseLocationAreas
import com.google.android.gms.maps.model.LatLng
import app.address.tasks.AddressGeocoder
import app.address.tasks.AddressUiModel as AddressState
import app.address.tasks.AddressStore
import app.address.tasks.AreasLoadedCallback
import app.address.tasks.BooleanProvider
import app.address.tasks.CoveredAddressesCallback
import app.address.tasks.LocationChangeObserver
import app.address.tasks.LocationRepository
import app.address.tasks.MapLocationSource
import app.address.tasks.ServiceAreaChecker
import app.analytics.ShopView
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider
import app.home.LiveLocationData
import app.home.LocationProvider

class AddressSelectionViewModel(
    private val addressRepository: LocationRepository,
    val userPickedLocationProvider: MapLocationSource,
    private val addressProvider: AddressStore,
    val authStatus: ServiceAreaChecker,
    val addressGeocoder: AddressGeocoder,
    private val resourceHandler: ResourceProvider,
    private val eventLogger: ShopView,
    val networkStatusProvider: BooleanProvider,
    liveLocationProvider: LocationProvider

) : BaseViewModel() {

    /**
     * Working copy read by onContinueClicked; observers see its changes only when it is assigned
     * to mutableUiState.
     */
    var uiState = AddressState()
    /**
     * Read once when the view model is built, so a later change of the store's current address is
     * not seen here.
     */
    var currentAddress = addressProvider.currentAddress

    val mutableUiState = MutableLiveData<AddressState>()
    val uiStateLive: MutableLiveData<AddressState> = mutableUiState

    val mutableAreas = MutableLiveData<Event<WareHouseLocationAreas>>()
    val areas: MutableLiveData<Event<WareHouseLocationAreas>> = mutableAreas

    private val mutableSaveEvent = MutableLiveData<Event<Unit>>()
    val saveEvent: MutableLiveData<Event<Unit>> = mutableSaveEvent

    val mutableLocation = MutableLiveData<Event<LatLng>>()
    val location: MutableLiveData<Event<LatLng>> = mutableLocation

    val liveLocation = MediatorLiveData<LocationModel>()

    private val mutableSelectedAddress = MutableLiveData<Event<UserAddress>>()
    val selectedAddress: MutableLiveData<Event<UserAddress>> = mutableSelectedAddress

    private val mutableAreaChanged = MutableLiveData<Event<Unit>>()
    val areaChanged: MutableLiveData<Event<Unit>> = mutableAreaChanged


    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: MutableLiveData<Event<Unit>> = mutableCloseEvent

    val addressText = MutableLiveData<String>()

    init {
        val locationData = LiveLocationData(liveLocationProvider)
        // The mediator forwards location updates only while it has an active observer;
        // LocationChangeObserver receives both this view model and the target LiveData.
        liveLocation.addSource(locationData, LocationChangeObserver(this, liveLocation))
    }

    suspend fun loadServiceAreas() {
        handleResult(
            response = addressRepository.fetchAddresses(),
            callbacks = CoveredAddressesCallback(this)
        )
        // Only the first completed load seeds the state: it posts the picked location so the
        // fragment centres the map there, and it publishes a reset AddressState. A later call
        // finds a value and leaves both alone.
        if (mutableUiState.value == null) {
            mutableLocation.value = Event(userPickedLocationProvider.location)
            val initialState = AddressState()
            initialState.reset(null)
            mutableUiState.value = initialState
        }
    }

    suspend fun loadCurrentLocation() {
        // Loading is shown before the request starts; the result goes to AreasLoadedCallback.
        setLoading(true)
        handleResult(
            response = addressRepository.fetchWarehouseAreas(),
            callbacks = AreasLoadedCallback(this)
        )
    }

    fun showNoNetwork() {
        showError(resourceHandler.getString(R.string.no_network_available))
    }

    fun onContinueClicked() {
        // Without a network, nothing is tracked or saved.
        if (!networkStatusProvider.isEnabled()) {
            showNoNetwork()
            return
        }
        eventLogger.trackScreen("CD_CLICKED_CONTINUED")
        eventLogger.trackEvent("Submitted_Delivery_Address")
        // Order matters, because an out-of-area state wins over a missing street. Example: isError
        // false, isConfirming true and addressText null gives the street error; the same values
        // with isConfirming false fall through and save an empty street.
        when {
            uiState.isError -> {
                showError(resourceHandler.getString(R.string.out_of_service_area))
            }
            addressText.value.isNullOrEmpty() && uiState.isConfirming -> {
                uiState.streetAddressErrorMsg =
                    resourceHandler.getString(R.string.msg_enter_street_address)
                mutableUiState.value = uiState
            }
            else -> {
                currentAddress.streetAddress = addressText.value.orEmpty()
                // The picked location is reset to the saved address's coordinates, so the map
                // source matches what was stored.
                userPickedLocationProvider.location = currentAddress.getLatLng()
                addressProvider.saveAddress(currentAddress)
                mutableSelectedAddress.value = Event(currentAddress)
                // The two calls differ only in their sink flags, so each name goes to one
                // analytics destination.
                eventLogger.trackScreen("CD_SAVED_ADDRESS", writeToWebEngage = true, logFirebase = false)
                eventLogger.trackScreen("SAVED_ADDRESS", writeToWebEngage = false, logFirebase = true)
            }
        }
    }

    fun onChangeAreaClicked() {
        eventLogger.trackScreen("CO_CHANGED_AREA")
        // The fragment answers this event by navigating to the address list.
        mutableAreaChanged.value = Event(Unit)
    }
}
