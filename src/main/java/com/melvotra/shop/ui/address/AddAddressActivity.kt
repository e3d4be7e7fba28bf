package com.melvotra.shop.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.warning2.TextProvider
import com.melvotra.shop.R
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.UserAddress
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.android.synthetic.main.activity_add_address.*
import kotlinx.coroutines.launch
import n9.gone
import app.inapp.core.ShopHelper
import app.settings2.SettingsLocal
import address.AddAddressBaseActivity
import app.address.tasks.CallbackAdapter
import app.network.ApiProvider
import app.location.WareHouseAreasCallback

class AddAddressActivity : AddAddressBaseActivity() {

    private var binding: TextProvider? = null
    var isEdit = false
    private var viewModel: SettingsLocal? = null
    private var selectedLocation: LatLng? = null
    private var address: UserAddress? = null

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        isEdit = intent.getBooleanExtra("arg_is_edit", false)
        // The edit title and button appear when EXTRA_ADDRESS is present. The map zoom in setUpMap
        // depends on the separate arg_is_edit flag.
        if (intent.hasExtra("EXTRA_ADDRESS")) {
            title = "Edit Address"
            val userAddress = intent.getSerializableExtra("EXTRA_ADDRESS") as UserAddress
            address = userAddress
            selectedLocation = LatLng(userAddress.latitude, userAddress.longitude)
            etStreetAddress.setText(userAddress.streetAddress)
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
        recyclerViewSearch.gone()
        // Runs after the edit branch above and checks Home, because isDefault is true here.
        selectAddressType(address, true)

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
                // Searches start at three characters. Each new change cancels the pending search,
                // so only the text left unchanged for 1.5 s is searched.
                if (s.length >= 3) {
                    // The first change after the flag is cleared does not start a search
                    if (isSearchEnabled) {
                        searchRunnable?.let { searchHandler.removeCallbacks(it) }
                        searchRunnable = Runnable { searchArea(s.toString()) }
                        searchHandler.postDelayed(searchRunnable!!, 1500)
                    }
                }
                // Set on every change, including short text.
                isSearchEnabled = true
            }
        })

        etSearchAreaBox.setOnClickListener {
            onClickAreaSearchBox()
        }
    }

    override fun setUpMap(googleMap: GoogleMap) {
        if (isEdit) {
            if (selectedLocation != null) {
                zoomAt(selectedLocation?.latitude!!, selectedLocation?.longitude!!, 18f)
            }
        } else {
            val savedLatLng = ShopHelper.getSelectedLocation()
            // A saved location of exactly (0.0, 0.0) counts as none, and the map keeps its initial
            // camera.
            if (!savedLatLng.latitude.equals(0.0) || !savedLatLng.longitude.equals(0.0)) {
                zoomAt(savedLatLng.latitude, savedLatLng.longitude, 18f)
            }
        }
        this.map.setOnCameraIdleListener {
            updateAddressUi()
        }
        // With no polygonDrawer the warehouse areas are not requested. The dialog is shown before
        // the request starts and is handed to the callback.
        polygonDrawer?.let {
            val dialog = progressDialogMap
            val listener = CallbackAdapter(this)
            dialog.show()
            ApiProvider.getInstance().getWareHouseAreas(Keys.accessKey())
                .enqueue(WareHouseAreasCallback(listener, dialog, it))
        }
    }

    fun saveAddress(address: UserAddress) {
        // Only a default address replaces the saved location and refreshes settings. A non-default
        // one just closes the screen.
        if (address.isDefault) {
            ShopHelper.saveLatLng(LatLng(address.latitude, address.longitude))
            ShopHelper.saveSelectedLocation(
                address.streetAddress,
                address.area,
                address.city, null
            )
            LatLng(address.latitude, address.longitude)
            lifecycleScope.launch {
                refreshSettings()
            }
        }
        finish()
    }

    fun selectAddressType(address: UserAddress?, isDefault: Boolean) {
        if (isDefault) {
            btnHome.isChecked = true
        } else {
            // The label is compared in lower case. A null label or any label other than office or
            // home selects Other.
            val button = when (address?.label?.lowercase(Locale.getDefault()) ?: "") {
                "office" -> btnOffice
                "home" -> btnHome
                else -> btnOther
            }
            button.isChecked = true
        }
    }
}
