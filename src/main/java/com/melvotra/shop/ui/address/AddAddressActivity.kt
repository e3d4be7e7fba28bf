/*
 * Lets the user pin a delivery address on a map and save it, either as a new address or as an edit
 * of one passed in the EXTRA_ADDRESS extra. When the map is ready, initMap moves the camera and
 * requests coverage areas. Each time the camera stops, updateAddressUi runs a lookup that fills
 * the public area, city and coverage fields. Typing in the search box schedules a delayed place
 * search. onClickSave reads those fields and the radio buttons, builds a UserAddress and sends it
 * with an add or an update call, whose callback classes receive this activity.
 */
package com.melvotra.shop.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.warning2.TextProvider
import com.melvotra.shop.R
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.UserAddress
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale
import com.melvotra.shop.App
import kotlinx.coroutines.launch
import app.util.ViewUtils
import app.inapp.core.ShopHelper
import app.settings2.SettingsLocal
import address.AddAddressBaseActivity
import address.AddAddressMapCallback
import address.AddAddressSaveCallback
import address.AddAddressTrackingCallback
import address.ApiCallForSettingsCoroutine
import app.address.tasks.CallbackAdapter
import app.network.ApiProvider
import app.location.WareHouseAreasCallback

class AddAddressActivity : AddAddressBaseActivity() {

    /**
     * Supplies the authorization value sent with save calls; if it is left null, the call gets a
     * null token.
     */
    @JvmField var authDependency: TextProvider? = null
    @JvmField var isEdit = false
    lateinit var appSettingsUseCase: SettingsLocal
    @JvmField var selectedLocation: LatLng? = null
    private var address: UserAddress? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read separately from EXTRA_ADDRESS. isEdit drives the camera in initMap and, together
        // with an address id, decides whether onClickSave uses the update call.
        isEdit = intent.getBooleanExtra("arg_is_edit", false)
        if (intent.hasExtra("EXTRA_ADDRESS")) {
            title = "Edit Address"
            val userAddress = intent.getSerializableExtra("EXTRA_ADDRESS") as UserAddress
            address = userAddress
            selectedLocation = LatLng(userAddress.latitude, userAddress.longitude)
            etStreetAddress.setText(userAddress.streetAddress)
            // These only store the area and city into subLocality and locality. An edit saved
            // before any new lookup therefore keeps the stored values.
            getSelectedAreaName(userAddress.area)
            getSelectedCityName(userAddress.city)
            etStreetAddress.setText(userAddress.streetAddress)
            selectAddressType(userAddress, false)

            btnSave.text = "Update"
        }

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        recyclerViewSearch.layoutManager =
            LinearLayoutManager(this)
        ViewUtils.hide(recyclerViewSearch)
        // Runs after the edit branch above and checks Home only when no address is being edited.
        selectAddressType(address, address == null)

        btnSave.setOnClickListener {
            this.onClickSave()
        }

        ivCurrentLocation.setOnClickListener {
            updateAddressUi()
        }

        etSearchAreaBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= 3) {
                    // The first change after the flag is cleared does not start a search
                    if (firstLocationPending) {
                        // Each new change cancels the search still waiting, so only the text
                        // present 1.5 s after the last change is searched. For example, typing
                        // "abc" and then "abcd" within a second searches only "abcd".
                        pendingTask?.let { handler.removeCallbacks(it) }
                        pendingTask = Runnable { searchPlaces(s.toString()) }
                        handler.postDelayed(pendingTask!!, 1500)
                    }
                }
                // Set on every change, even short ones, so only one change after the flag is
                // cleared is ignored.
                firstLocationPending = true
            }
        })

        etSearchAreaBox.setOnClickListener {
            onClickAreaSearchBox()
        }
    }

    override fun initMap(googleMap: GoogleMap) {
        // When editing, the camera centres on the stored pin at zoom 18. Otherwise it uses the
        // saved location, unless both coordinates are exactly 0.0, which counts as no saved
        // location.
        if (isEdit) {
            if (selectedLocation != null) {
                moveCameraTo(selectedLocation?.latitude!!, selectedLocation?.longitude!!, 18f)
            }
        } else {
            val savedLatLng = ShopHelper.getSelectedLocation()
            if (!savedLatLng.latitude.equals(0.0) || !savedLatLng.longitude.equals(0.0)) {
                moveCameraTo(savedLatLng.latitude, savedLatLng.longitude, 18f)
            }
        }
        // Rerunning the lookup on every camera stop means that moving the map refreshes the area,
        // city and coverage fields.
        this.map.setOnCameraIdleListener {
            updateAddressUi()
        }
        // Coverage areas are only requested when mapHelper exists. The loader is shown first and
        // handed to WareHouseAreasCallback together with the helper and the polygon listener.
        mapHelper?.let {
            val dialog = loaderDialog
            val listener = AddAddressMapCallback(this) as (List<Polygon>) -> Unit
            dialog.show()
            ApiProvider.getApi().getCoverageArea(Keys.accessKey())
                .enqueue(WareHouseAreasCallback(listener, dialog, it))
        }
    }

    /**
     * A default address also becomes the app's selected location, and the screen closes only after
     * the settings refresh finishes; other addresses close at once.
     */
    fun saveAddress(address: UserAddress) {
        if (address.isDefault) {
            ShopHelper.saveLatLng(LatLng(address.latitude, address.longitude))
            ShopHelper.saveSelectedLocation(
                address.streetAddress,
                address.area,
                address.city, null
            )
            LatLng(address.latitude, address.longitude)
            // Launched in lifecycleScope, so the refresh and the finish are dropped if the
            // activity is destroyed first.
            lifecycleScope.launch {
                refreshSettings()
                finish()
            }
            return
        }
        finish()
    }

    /**
     * With isDefault, the Home button is checked outright. Otherwise the label is matched ignoring
     * case, so "OFFICE" checks Office, while a null address or an unknown label checks Other.
     */
    fun selectAddressType(address: UserAddress?, isDefault: Boolean) {
        if (isDefault) {
            btnHome.isChecked = true
        } else {
            val button = when (address?.label?.lowercase(Locale.getDefault()) ?: "") {
                "office" -> btnOffice
                "home" -> btnHome
                else -> btnOther
            }
            button.isChecked = true
        }
    }

    // The views of activity_add_address.
    private val etStreetAddress: EditText get() = findCachedViewById(R.id.etStreetAddress) as EditText
    private val btnSave: Button get() = findCachedViewById(R.id.btnSave) as Button
    private val recyclerViewSearch: RecyclerView get() = findCachedViewById(R.id.recyclerViewSearch) as RecyclerView
    private val ivCurrentLocation: FloatingActionButton get() = findCachedViewById(R.id.ivCurrentLocation) as FloatingActionButton
    private val etSearchAreaBox: EditText get() = findCachedViewById(R.id.etSearchAreaBox) as EditText
    private val btnHome: RadioButton get() = findCachedViewById(R.id.btnHome) as RadioButton
    private val btnOffice: RadioButton get() = findCachedViewById(R.id.btnOffice) as RadioButton
    private val btnOther: RadioButton get() = findCachedViewById(R.id.btnOther) as RadioButton

    // What the camera-idle lookup (CallbackAdapter.onCameraIdle) found for the pin.
    @JvmField var lastGeocodedLatLng: LatLng? = null
    /**
     * These start empty; onClickSave copies subLocality and locality into the saved address.
     */
    @JvmField var subLocality = ""
    @JvmField var locality = ""
    @JvmField var fullAddress = ""
    @JvmField var isOutOfDeliveryArea = false

    fun updateArea(area: String) {
        subLocality = area
    }

    fun getSelectedAreaName(area: String) = updateArea(area)

    fun getSelectedCityName(city: String) {
        locality = city
    }

    /**
     * Looks the pin up again: address line in the search box, area and city, and whether the
     * delivery areas cover it.
     */
    fun updateAddressUi() = CallbackAdapter(this, 0).onCameraIdle()

    /**
     * Selects the whole search text so the next keystroke replaces it.
     */
    fun onClickAreaSearchBox() = etSearchAreaBox.setSelection(0, etSearchAreaBox.text.length)

    suspend fun refreshSettings() = ApiCallForSettingsCoroutine(this).run()

    fun hideLoading() = dismissLoader()

    /**
     * Saves the pinned address: a new one is added (POST), an edited one is replaced (PUT). A pin
     * outside the delivery areas or an empty street is refused with the app's message.
     */
    fun onClickSave() {
        // selectedLatLng is preferred over selectedLocation; with neither set, the tap does
        // nothing.
        val latLng = selectedLatLng ?: selectedLocation ?: return
        // Coverage is checked before the street, so an out-of-area pin with an empty street shows
        // only the area message.
        if (isOutOfDeliveryArea) {
            App.showToast(getString(R.string.out_of_service_area))
            return
        }
        val street = etStreetAddress.text.toString().trim()
        if (street.isEmpty()) {
            App.showToast(getString(R.string.msg_enter_street_address))
            return
        }
        val edited = address
        // The edited address's id and default flag carry over; a new address gets a null id and is
        // not default.
        val userAddress = UserAddress(
            edited?.id, latLng.latitude, latLng.longitude, street, subLocality, locality,
            edited?.isDefault ?: false
        )
        userAddress.label = when {
            btnHome.isChecked -> "Home"
            btnOffice.isChecked -> "Office"
            else -> "Other"
        }
        showLoader()
        val token = authDependency?.authorization
        // An edit whose address has no id is sent as a new address instead. Each branch uses its
        // own callback class.
        if (isEdit && edited?.id != null) {
            ApiProvider.getApi().updateAddress(token, edited.id, userAddress)
                .enqueue(AddAddressSaveCallback(this, userAddress))
        } else {
            ApiProvider.getApi().addAddress(token, userAddress)
                .enqueue(AddAddressTrackingCallback(this, userAddress))
        }
    }
}
