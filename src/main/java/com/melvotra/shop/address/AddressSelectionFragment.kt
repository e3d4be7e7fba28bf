/*
 * Lets the user pick a delivery address on a Google map, and turns the view model's LiveData
 * events into camera moves, permission and place-picker launches, and navigation. The map arrives
 * later through onMapReady, which stores it, may start loading service areas, and copies the
 * camera target into the view model's picked-location source each time the camera stops.
 * onViewCreated connects each view-model event to one inner handler class. Results from the
 * permission prompt and the picker come back through the launchers' callbacks, which either reload
 * the current location or move the camera. moveCameraTo needs map to be set first.
 */
package com.melvotra.shop.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvotra.shop.R
import com.melvotra.shop.data.UserAddress
import com.melvotra.shop.data.WareHouseLocationAreas
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import kotlinx.coroutines.launch
import app.address.tasks.AddressSelectionArgs
import app.address.tasks.AddressUiModel as AddressState
import app.address.tasks.InjectableFragment
import app.product.base.BaseViewModel
import app.warning2.EventObserver
import app.databinding.AddressSelectionBinding

class AddressSelectionFragment : InjectableFragment(), OnMapReadyCallback {

    lateinit var binding: AddressSelectionBinding
    /**
     * The JVM getter is renamed so it does not clash with the getViewModel() override further
     * down.
     */
    @get:JvmName("viewModelLazy") private val viewModel: AddressSelectionViewModel by viewModels()
    val args: AddressSelectionArgs by navArgs()

    /**
     * Assigned only in onMapReady; because the property is lateinit, any read before that throws,
     * including a read through moveCameraTo.
     */
    lateinit var map: GoogleMap

    /**
     * The three launchers are registered in property initializers, while the fragment is being
     * constructed, which the Activity Result API requires before the fragment is created. A
     * granted location permission leads to loadCurrentLocation.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallbackAdapter()
    )

    /**
     * An OK result from an activity started with this launcher also reloads the current location.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CompositeCallbacks()
    )

    /**
     * Carries the full-screen place picker started by SearchLocationNavigator; its result moves
     * the camera.
     */
    private val pickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ViewModelCallback()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddressSelectionBinding.inflate(inflater, container, false)
        // Binding expressions read the view model, and the view lifecycle owner lets bound
        // LiveData refresh the layout only while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        // Service areas are loaded only when authStatus.isEmpty() is true; otherwise takeIf yields
        // null and nothing is launched. The coroutine runs in viewModelScope, so it can outlive
        // this view but not the view model.
        viewModel.takeIf { it.authStatus.isEmpty() }?.viewModelScope?.launch {
            viewModel.loadServiceAreas()
        }
        // Each time the camera settles, its centre becomes the picked location, which
        // onContinueClicked later overwrites with the saved address's coordinates.
        map.setOnCameraIdleListener(HostEventAdapter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the view with the map id is not a SupportMapFragment; getMapAsync
        // calls onMapReady later on the main thread.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        super.injectDependencies()
        viewModel.run {
            // Each event goes to one handler: a save event asks for fine location, a location
            // moves the camera, loaded areas fill the city selector, a chosen address leaves the
            // screen, an area change opens the address list and a close event opens the place
            // picker.
            saveEvent.observe(viewLifecycleOwner, EventObserver(LocationPermissionRequester()))
            location.observe(viewLifecycleOwner, EventObserver(LatLngSelectionHandler()))
            areas.observe(viewLifecycleOwner, EventObserver(WarehouseAreaPolygonHandler()))
            uiStateLive.observe(viewLifecycleOwner, app.address.tasks.ScreenObserver(this@AddressSelectionFragment, 0))
            selectedAddress.observe(viewLifecycleOwner, EventObserver(CheckoutNavigator()))
            areaChanged.observe(viewLifecycleOwner, EventObserver(AddressesNavigator()))
            closeEvent.observe(viewLifecycleOwner, EventObserver(SearchLocationNavigator()))
        }
    }

    override fun getViewModel(): AddressSelectionViewModel = viewModel

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Centres the camera on the point at zoom 18 with no animation; the fragment's map must
         * already be set.
         */
        fun moveCameraTo(fragment: AddressSelectionFragment, lng: LatLng) {
            fragment.map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        lng,
                        18f
                    )
                )
            )
        }
    }

    inner class LocationPermissionRequester : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    inner class LatLngSelectionHandler : (LatLng) -> Unit {
        override fun invoke(latLng: LatLng) {
            moveCameraTo(
                this@AddressSelectionFragment,
                latLng
            )
        }
    }

    inner class WarehouseAreaPolygonHandler : (WareHouseLocationAreas) -> Unit {
        override fun invoke(areas: WareHouseLocationAreas) {
            binding.layoutSelector.textSelector.apply {
                // The areas payload is not read; the label shows the city of the view model's
                // current address.
                text = viewModel.currentAddress.city

                setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            }
        }
    }

    inner class ScreenObserver : Observer<AddressState> {
        override fun onChanged(value: AddressState) {
            binding.executePendingBindings()
        }
    }

    inner class AddressesNavigator : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            findNavController().navigate(
                R.id.action_addressSelectionFragment_to_addressesFragment
            )
        }
    }

    inner class HostEventAdapter : GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
            // Writes the centre of the current camera position; nothing is posted back, so this
            // does not move the camera again.
            viewModel.userPickedLocationProvider.location = map.cameraPosition.target
        }
    }

    inner class CheckoutNavigator : (UserAddress) -> Unit {
        override fun invoke(address: UserAddress) {
            // When isDestinationLogin is set, the flow goes on to checkout instead of returning to
            // an earlier screen.
            if (args.isDestinationLogin) {
                findNavController().navigate(
                    R.id.action_addressSelectionFragment_to_mainCheckoutFragment
                )
            } else {
                // The previous entry reads the address under this class's simple name; if there is
                // no previous entry, the safe calls skip the hand-off and only the pop runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    AddressSelectionFragment::class.java.simpleName, address
                )
                // inclusive is false, so destinationId stays on the stack and becomes the top.
                findNavController().popBackStack(args.destinationId, false)
            }
        }
    }

    inner class SearchLocationNavigator : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            // Only the coordinates are requested from the place, which is all ViewModelCallback
            // reads.
            pickerLauncher.launch(
                Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    listOf(Place.Field.LAT_LNG)
                ).build(requireContext())
            )
        }
    }

    inner class CallbackAdapter : ActivityResultCallback<Boolean> {
        override fun onActivityResult(result: Boolean) {
            // A refusal does nothing, and the screen keeps the location it already shows.
            if (result) {
                viewModel.viewModelScope.launch {
                    viewModel.loadCurrentLocation()
                }
            }
        }
    }

    inner class CompositeCallbacks : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.viewModelScope.launch {
                    viewModel.loadCurrentLocation()
                }
            }
        }
    }

    inner class ViewModelCallback : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // A cancelled picker may return no intent, in which case the camera stays where it is.
            val data = result.data ?: return
            // Any exception from reading the place or moving the camera, including one from an
            // unset map, is caught and logged instead of crashing the screen.
            kotlin.runCatching {
                val place = Autocomplete.getPlaceFromIntent(data)
                // A place without coordinates falls back to 0.0, 0.0, so the camera moves to that
                // point instead of the call failing.
                val location = LatLng(
                    place.latLng?.latitude ?: 0.0,
                    place.latLng?.longitude ?: 0.0
                )
                moveCameraTo(this@AddressSelectionFragment, location)
            }.onFailure { Log.e("PlacesTest", "Error: ${it.localizedMessage}") }
        }
    }
}

// The city selector of fragment_address_selection, a view no binding field holds.
private val AddressSelectionBinding.layoutSelector: View get() = root.findViewById(R.id.layoutSelector)
/**
 * Resolved inside the selector view on every access; nothing is cached.
 */
private val View.textSelector: TextView get() = findViewById(R.id.textSelector)
