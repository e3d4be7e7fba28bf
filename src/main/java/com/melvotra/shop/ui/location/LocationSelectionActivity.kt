/*
 * Runs the location picker on top of the base map activity. onCreate sets the layout, asks for the
 * map asynchronously and wires the buttons and the search box. initMap loads coverage areas when a
 * polygon drawer is present, listens for camera idle and centres the camera at zoom 18. Typing
 * posts a delayed SearchRunnable on the shared handler, and pendingTask keeps the one still
 * waiting so the next keystroke can cancel it. The public fields hold the pin's resolved address
 * and the flags that the listeners share, each listener getting this activity.
 */
package com.melvotra.shop.ui.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher
import com.melvotra.shop.R
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.PlaceModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.inapp.core.ShopHelper
import app.warning2.TextProvider
import geo.GeoUtils
import app.location.PolygonDrawer
import app.location.WareHouseAreasCallback
import maps.AreasLoadedHandler
import app.location.LocationPickerActivity as BaseMapActivity
import maps.SearchRunnable
import app.network.ApiProvider
import app.settings2.SettingsLocal
import app.address.tasks.ClickListener
import app.variants.ActionClickListener
import app.util.ViewUtils
import locationselection.LocationSelectionActivityInjector
import app.warning.DialogClickListener

class LocationSelectionActivity : BaseMapActivity() {

    override var searchEnabled: Boolean = false

    private lateinit var authDependency: TextProvider
    lateinit var appSettingsUseCase: SettingsLocal

    // The graph's injector for this screen (retrofit, eventLogger), called as the base's inject is.
    override fun inject() {
        (generatedComponent() as LocationSelectionActivityInjector).injectLocationSelection(this)
    }

    override fun initMap(googleMap: GoogleMap) {

        val polygonDrawer: PolygonDrawer? = mapHelper

        // Coverage areas load only when the base provides a mapHelper, but the camera listener and
        // centring below run either way.
        if (polygonDrawer != null) {

            val loadedCall = AreasLoadedHandler(this)

            val dialog = loaderDialog

            // The loader dialog is shown before the request is queued and handed to
            // WareHouseAreasCallback with the drawer, so the response handling gets this same
            // dialog, and initMap does not wait for the areas.
            dialog.show()

            val areasCall =
                ApiProvider.getApi().getCoverageArea(Keys.accessKey());

            val areasCallback = WareHouseAreasCallback(loadedCall, dialog, polygonDrawer);

            areasCall.enqueue(areasCallback);
        }

        val callback = CallbackDispatcher(this, 2)

        map.setOnCameraIdleListener(callback)

        // The selected location is read after the idle listener is set, and both branches use zoom
        // 18, so only the target changes.
        val centre: LatLng = ShopHelper.getSelectedLocation()

        // Without a usable selected location, fall back to the default one
        if (!GeoUtils.isValidCoordinate(centre.latitude) || !GeoUtils.isValidCoordinate(centre.longitude)) {
            // Fallback happens when either latitude or longitude fails the check; both must be
            // valid to keep the selected location.
            val fallbackCentre = defaultLocation
            moveCameraTo(fallbackCentre.latitude, fallbackCentre.longitude, 18f)
        } else {
            moveCameraTo(centre.latitude, centre.longitude, 18f)
        }

        // The place chosen on the city screen (OnboardingCitySelectionActivity) is shown at once.
        (intent?.getSerializableExtra("EXTRA_PLACE_MODEL") as PlaceModel?)?.let { selectPlace(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the fragment and view lookups below, which search this
        // content view by id.
        setContentView(R.layout.location_selection_activity)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment

        // The map arrives later through this activity as callback, which is why nothing in
        // onCreate touches map.
        mapFragment.getMapAsync(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<RecyclerView>(R.id.recyclerViewSearch)
            .apply { layoutManager = LinearLayoutManager(this@LocationSelectionActivity) }.also { ViewUtils.setupRecyclerView(it) }

        findViewById<Button>(R.id.btnSelectAddress)
            .setOnClickListener(ActionClickListener(this, 9))
        findViewById<FloatingActionButton>(R.id.ivCurrentLocation)
            .setOnClickListener(DialogClickListener(this, 6))

        findViewById<EditText>(R.id.etSearchAreaBox).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // firstLocationPending is set to true after every change, so once any change has been
            // seen, each later change of three or more characters schedules a search.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

                // Debounce the area search while typing
                if (text.length >= 3 && firstLocationPending) {
                    // Removing the waiting runnable keeps at most one search queued: typing abc
                    // and then abcd within 1.5 seconds runs only the search for abcd, 1500 ms
                    // after the last keystroke.
                    pendingTask?.also { handler.removeCallbacks(it) }

                    val searchRunnable = SearchRunnable(this@LocationSelectionActivity, text, 0);

                    pendingTask = searchRunnable

                    handler.postDelayed(searchRunnable, 1500L)
                }

                firstLocationPending = true
            }
        })

        // The search box gets a click listener as well as the text watcher, and is looked up again
        // by the same id.
        findViewById<EditText>(R.id.etSearchAreaBox)
            .setOnClickListener(ClickListener(this, 8))

        eventLogger.trackEvent("Viewed_Location_Form")
    }

    // What the camera-idle lookup (CallbackDispatcher) found for the pin, and what the confirm
    // button (ActionClickListener) saves.
    @JvmField var address = ""
    @JvmField var isSearchSelected = false
    /**
     * Stays null until something stores a position.
     */
    @JvmField var lastLatLng: LatLng? = null
    @JvmField var fullAddress = ""
    @JvmField var area = ""
    @JvmField var city = ""
    @JvmField var country = ""
    @JvmField var isOutOfRange = false
    @JvmField var isMapReady = false
    @JvmField var navigateHomeOnSelect = false

    // The marker DialogClickListener's current-location case reads.
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
