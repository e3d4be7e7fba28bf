/*
 * Lets the user choose a delivery address, either by moving a map pin or by picking a saved
 * address, and then hands it on to checkout. onCreate wires the views and requests the map, and
 * initMap centres the camera, installs the camera-idle lookup and loads the coverage areas. A
 * saved address chosen under request 42 goes through selectAddress. Continue validates the choice,
 * persists it and starts CheckoutActivity under request 32, whose OK result finishes this screen
 * too. UI state lives in addressUiModel, which is replaced by copies and pushed to the layout
 * through refreshBindings.
 */
package com.melvotra.shop.ui.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.address.tasks.AddressUiModel
import app.address.tasks.CompositeCallbacks
import app.checkout.AddressLoadCallback
import app.checkout.AddressSearchWatcher
import app.checkout.AddressTextWatcher
import app.checkout.BaseAddressSelectionActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.FormBinding
import extensions.hide
import extensions.inputText as textString
import app.inapp.core.ShopHelper
import app.location.WareHouseAreasCallback
import app.network.ApiProvider
import app.warning2.TextProvider

import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.UserAddress
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.melvotra.shop.ui.address.AddAddressActivity
import com.melvotra.shop.ui.address.AddressesActivity as SavedAddressActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AddressSelectionActivity : BaseAddressSelectionActivity() {

    lateinit var binding: FormBinding
    /**
     * Replaced with a copy rather than changed in place by the mode switches, so each new instance
     * must be handed to the binding through refreshBindings.
     */
    var addressUiModel = AddressUiModel()
    // The address that is passed on to checkout
    lateinit var selectedAddress: UserAddress
    /**
     * True after a saved address is picked and false again after backToMapMode; when true,
     * onContinueClicked skips the street check and sends the saved-address screen events.
     */
    var isSavedAddress = false

    lateinit var viewModel: TextProvider

    // Set by the camera-idle callback (CompositeCallbacks kind 2) from the drawn delivery areas.
    @JvmField var isOutOfServiceArea = false
    // True while the pin on the map is the address; a picked saved address clears it.
    @JvmField var isPickingOnMap = true
    // The camera-idle lookup's state (CompositeCallbacks kind 2): whether an idle came before,
    // whether the last lookup finished, the point last geocoded and the names it gave.
    @JvmField var hasCameraIdled = false
    @JvmField var isAddressResolved = false
    @JvmField var lastGeocodedLocation: LatLng? = null
    @JvmField var subLocality = ""
    @JvmField var locality = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_selection)
        // This first model is bound here; every later replacement is re-bound by refreshBindings.
        binding.handler = addressUiModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setup map
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)

        findViewById<RecyclerView>(R.id.recyclerViewSearch).layoutManager = LinearLayoutManager(
            this)
        // The search result list starts hidden until a search fills it.
        findViewById<RecyclerView>(R.id.recyclerViewSearch).hide()

        findViewById<EditText>(R.id.etStreetAddress).addTextChangedListener(
            AddressTextWatcher(this))
        findViewById<Button>(R.id.btnConfirmLocation).setOnClickListener {
            confirmPinPositionAndShowForm()
        }
        findViewById<ImageView>(R.id.ivEditPinLocation).setOnClickListener {
            backToMapMode()
        }
        findViewById<Button>(R.id.btnSaveLocation).setOnClickListener {
            saveAddress()
        }
        findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            onContinueClicked()
        }
        findViewById<Button>(R.id.btnChangeAddress).setOnClickListener {
            backToSearchMode()
        }
        findViewById<TextView>(R.id.tvSelectFromSavedAddress).setOnClickListener {
            val intent = Intent(this, SavedAddressActivity::class.java)
            // Marks the saved-address launch as coming from checkout; its pick comes back under
            // request 42, which onActivityResult handles.
            intent.putExtra("fromCheckout", true)
            // The launching intent's extras, if any (the cart sends none), are forwarded so the
            // saved-address screen gets the same checkout context.
            getIntent().extras?.let { intent.putExtras(it) }
            startActivityForResult(intent, 42)
        }
        findViewById<FloatingActionButton>(R.id.ivCurrentLocation).setOnClickListener {
            moveToLastLocation()
        }
        findViewById<EditText>(R.id.etSearchAreaBox).addTextChangedListener(
            AddressSearchWatcher(this))
        // Tapping the search box searches for its current text; with empty text it shows an error
        // and takes focus instead of searching.
        findViewById<EditText>(R.id.etSearchAreaBox).setOnClickListener(
            View.OnClickListener {
                val etSearchAreaBox = findViewById<EditText>(R.id.etSearchAreaBox)
                if (etSearchAreaBox.text.toString().isNotEmpty()) {
                    searchPlaces(etSearchAreaBox.text.toString())
                } else {
                    findViewById<EditText>(R.id.etSearchAreaBox).error =
                        "Please enter your area/locality"
                    findViewById<EditText>(R.id.etSearchAreaBox).requestFocus()
                    return@OnClickListener
                }
            })
    }

    /**
     * Reads the map through the base class's map field rather than through the parameter.
     */
    override fun initMap(mapboxMap: GoogleMap) {
        val lastKnownLatLng = ShopHelper.getSelectedLocation()
        // A stored point of exactly (0.0, 0.0) counts as no location, so the camera stays put; a
        // point such as (12.9, 77.6) is shown at zoom 18.
        if (lastKnownLatLng.latitude != 0.0 || lastKnownLatLng.longitude != 0.0) {
            moveCameraTo(
                lastKnownLatLng.latitude,
                lastKnownLatLng.longitude,
                18.0f
            )
        }

        map.setOnCameraIdleListener(CompositeCallbacks(this@AddressSelectionActivity, 2))

        // Coverage areas are requested only when mapHelper is non-null; the loader dialog is shown
        // first and passed, with mapHelper, to WareHouseAreasCallback.
        val loadingStyle = mapHelper
        if (loadingStyle != null) {
            // load area
            val dialog = loaderDialog
            val callback = AddressLoadCallback(this@AddressSelectionActivity)
            dialog.show()
            ApiProvider.getApi()
                .getCoverageArea(
                    Keys.accessKey()
                )
                .enqueue(
                    WareHouseAreasCallback(
                        callback as (List<Polygon>) -> Unit,
                        dialog,
                        loadingStyle
                    )
                )
        }
    }

    // Leaves map mode for the form of the pinned (unsaved) address; the map is locked meanwhile.
    fun confirmPinPositionAndShowForm() {
        // The copy is made before the flags change, so the binding receives a new instance in the
        // confirming state.
        addressUiModel = addressUiModel.copy()
        addressUiModel.isEditing = false
        addressUiModel.isConfirming = true
        addressUiModel.isSavedAddress = false
        // Scroll and zoom are locked so the pin stays where it was confirmed while the form is
        // open.
        setMapGesturesEnabled(this, false)
        refreshBindings()
    }

    // Back to moving the pin: the model is reset to map mode and the map unlocked.
    fun backToMapMode() {
        isPickingOnMap = true
        isSavedAddress = false
        // reset gets a callback that it can call with a Boolean to turn the map gestures on or
        // off.
        addressUiModel = addressUiModel.copy().reset { setMapGesturesEnabled(this, it) }
        refreshBindings()
    }

    // The pinned address is saved through the add-address screen.
    fun saveAddress() {
        // Started without extras and not for a result, so nothing comes back to this screen.
        startActivity(Intent(this, AddAddressActivity::class.java))
    }
    // DispatchingClickListener case 7 calls it by this name.
    fun openAddAddress() = saveAddress()

    // Another area: the saved addresses are offered again (request 42, as in onActivityResult).
    fun backToSearchMode() {
        eventLogger.trackScreen("CO_CHANGED_AREA")
        // Uses the same request code as the saved-address link, so a pick returns through the
        // request-42 branch of onActivityResult.
        startActivityForResult(Intent(this, SavedAddressActivity::class.java), 42)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun refreshBindings() {
        binding.setHandler(addressUiModel)
        // executePendingBindings applies the new model at once instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Checks run in order: an out-of-area pin only shows a toast; an unsaved address needs a
     * street; then the address is persisted and checkout starts. For example, an in-area pin with
     * an empty street field stops at the street error.
     */
    fun onContinueClicked() {
        eventLogger.trackScreen("CD_CLICKED_CONTINUED")
        eventLogger.trackEvent("Submitted_Delivery_Address")

        if (isOutOfServiceArea) {
            App.showToast(getString(R.string.out_of_service_area))
            eventLogger.trackEvent(getString(R.string.out_of_service_area))
        } else {
            if (isSavedAddress.not()) {
                // textString is the imported inputText extension under another name.
                val streetLength = findViewById<EditText>(R.id.etStreetAddress).textString().length
                if (streetLength == 0) {
                    findViewById<EditText>(R.id.etStreetAddress).error =
                        "Please enter the street address"
                    eventLogger.trackEvent("Please enter the street address")
                    findViewById<EditText>(R.id.etStreetAddress).requestFocus()
                    return
                }
            }
            try {
                // This reads selectedAddress, which only a picked saved address sets; if it was
                // never set, the read throws and the catch block below reports it.
                saveSelectedAddress()
                // Add the selected address to the intent extras
                val intent = intent
                // Written into this screen's own launching intent, so the extras that are copied
                // next always include it.
                intent.putExtra("SELECTED_ADDRESS", selectedAddress)

                // Proceed to the next screen
                val intentNext = Intent(this, CheckoutActivity::class.java).apply {
                    putExtras(intent.extras!!)
                }
                // Request 32; an OK result from checkout makes onActivityResult finish this screen
                // as well.
                startActivityForResult(intentNext, 32)

                if (isSavedAddress) {
                    eventLogger.trackScreen("CD_SAVED_ADDRESS", true, false)
                    eventLogger.trackScreen("SAVED_ADDRESS", false, true)
                }
            } catch (error: Exception) {
                // Any failure while saving or launching is recorded to Crashlytics, logged and
                // shown as a toast; a null message appears as "null".
                FirebaseCrashlytics.getInstance().recordException(error)
                eventLogger.trackEvent(error.message.toString())
                App.showToast(error.message.toString())
            }
        }
    }

    /**
     * Centres the map on the address at zoom 18, locks the map and switches the model to
     * saved-address mode. It does not rebind, so its caller runs refreshBindings. fullAddress
     * becomes, for example, "12 Main St, Downtown, Springfield".
     */
    fun selectAddress(address: UserAddress) {
        // Move the map camera to the selected address
        val selectedLatLng = LatLng(address.latitude, address.longitude)
        moveCameraTo(
            address.latitude,
            address.longitude,
            18.0f
        )

        // Create a new instance instead of modifying the existing one
        addressUiModel = addressUiModel.copy(
            fullAddress = "${address.streetAddress}, ${address.area}, ${address.city}",
            addressTypeLabel = address.label
        )

        setMapGesturesEnabled(this, false)
        // The flags are set on the new copy, after copy() has run, so the previous model keeps its
        // old state.
        addressUiModel.isEditing = false
        addressUiModel.isConfirming = false
        addressUiModel.isSavedAddress = true

        this@AddressSelectionActivity.isSavedAddress = true
        // Store the selected address
        selectedAddress = address
    }

    /**
     * Stores the chosen coordinates and its street, area and city through ShopHelper, with
     * countryName from the base class.
     */
    fun saveSelectedAddress() {
        // Persist the selected address as the current location
        val address = selectedAddress
        ShopHelper.saveLatLng(LatLng(address.latitude, address.longitude))
        ShopHelper.saveSelectedLocation(address.streetAddress, address.area, address.city, countryName)
    }

    // Handle a picked saved address and the result of the checkout screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result intent or a missing address extra gives null, and nothing changes.
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            val selectedAddress =
                data?.getSerializableExtra("EXTRA_ADDRESS") as UserAddress?
            selectedAddress?.let {
                isPickingOnMap = false
                // The field is set before selectAddress runs, which sets it again to the same
                // value.
                this.selectedAddress = it
                selectAddress(it)
                refreshBindings()
            }
        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            // Passes checkout's success up to whoever started this screen and then closes it.
            setResult(Activity.RESULT_OK, null)
            finish()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        // The marker DialogClickListener's change-area case reads.
        const val DEFAULT_FLAGS = 0

        /**
         * Turns only scroll and zoom gestures on or off; the map must already be initialised.
         */
        fun setMapGesturesEnabled(activity: AddressSelectionActivity, enabled: Boolean) {
            activity.map.getUiSettings().setScrollGesturesEnabled(enabled)
            activity.map.getUiSettings().setZoomGesturesEnabled(enabled)
        }
    }
}
