/*
 * Base activity for screens where the user picks a location on a map: it takes one-shot device
 * location fixes, runs a permission and GPS-settings flow, searches places and measures
 * great-circle distances. Subclasses supply initMap, which runs from onMapReady after map and
 * mapHelper are set. Most camera and location methods touch map, so onMapReady must run before
 * them. Locating runs checkLocationPermission, then checkGpsSettings, then loadLastLocation, and
 * the permission and settings results come back into that chain through onRequestPermissionsResult
 * and onActivityResult. A search fills the cached search list, and selectPlace stores the chosen
 * place and centres the camera on it.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.ApiCallback
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.account2.DispatchingCallback
import app.analytics.ShopView
import app.network.ApiProvider
import app.search2.SearchAdapter
import app.shop.support.LocationPermissionDeniedDialog
import app.shop.support.PermissionRationaleDialog
import app.shop.support.RemoteConfigManager2
import app.ui.base.LoaderActivity
import app.util.ViewUtils
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.common.Keys
import com.melvotra.shop.data.PlaceModel
import com.melvotra.shop.data.remote.APIError
import com.melvotra.shop.data.remote.request.SearchRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import retrofit2.Call
import retrofit2.Response

abstract class LocationPickerActivity : LoaderActivity(), OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener {
    lateinit var eventLogger: ShopView
    /**
     * Assigned only in onMapReady, so moveCameraTo, loadLastLocation and selectPlace throw if
     * called before the map is ready.
     */
    lateinit var map: GoogleMap
    /**
     * Holds only views that findViewById actually found, keyed by view id.
     */
    private var viewCache = mutableMapOf<Int, View>()

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    open var firstLocationPending: Boolean = false
    open var pendingTask: Runnable? = null

    lateinit var locationRequest: LocationRequest

    var gpsDialogPending: Boolean = false
    var googleApiClient: GoogleApiClient? = null
    var mapHelper: PolygonDrawer? = null

    lateinit var locationCallback: LocationCallback

    @JvmField var selectedLatLng: LatLng? = null
    /**
     * Written by the one-shot callback in startLocationUpdates and read by moveToLastLocation.
     */
    @JvmField var lastLocation: Location? = null
    open var searchEnabled: Boolean = false
    private val serviceAreaRadius = RemoteConfigManager2.remoteConfig.getDouble("service_area_radius")
    open val defaultLocation = LatLng(31.5108404, 74.3409171)
    open var areaLabel: String = ""

    var cityName = ""
    var districtName = ""
    var provinceName = ""
    var countryName = ""
    open var autoCenter: Boolean = true

    val handler = Handler();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Balanced accuracy with a 2000 ms interval is used for the startup fix, and the callback
        // stops listening after the first result.
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        locationRequest.interval = 2000

        // Passes false, so the startup fix only fills lastLocation and leaves the camera where it
        // is.
        startLocationUpdates(false)
    }

    override fun onDestroy() {
        // Only the callback currently stored is removed; a callback replaced by a later
        // startLocationUpdates call is not reached here.
        if (::locationCallback.isInitialized) {
            getFusedLocationClient().removeLocationUpdates(locationCallback)
        }
        googleApiClient?.disconnect()
        super.onDestroy()
    }

    protected fun getFusedLocationClient() = this.fusedLocationClient

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(moveCamera: Boolean = false) {
        // Each call replaces the stored callback, and the new callback removes itself after its
        // first result, so it yields a single fix.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (locationResult == null) {
                    App.showToast("Retrieving current location...")
                } else {
                    // When a result batch holds several fixes, the last one in the list is used.
                    val location = locationResult.locations.last()
                    lastLocation = location

                    if (moveCamera) {
                        moveCameraTo(location.latitude, location.longitude)
                    }
                    // A single fix is enough, stop listening afterwards
                    getFusedLocationClient().removeLocationUpdates(locationCallback)
                }
            }
        }

        // Either fine or coarse permission is enough here; without either, no request is made, but
        // the callback is still stored.
        if (hasLocationPermission()) {
            getFusedLocationClient().requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    override fun onMyLocationButtonClick(): Boolean {
        Toast.makeText(this, "MyLocation button clicked", Toast.LENGTH_SHORT).show()

        // Returning false lets the map run its default my-location behaviour after the toast.
        return false
    }

    override fun onMyLocationClick(location: Location) {
        Toast.makeText(this, "Current location:\n$location", Toast.LENGTH_LONG).show()
    }

    abstract fun initMap(map: GoogleMap)

    open fun moveCameraTo(lat: Double, lng: Double, zoom: Float = 18f) {
        val latLng = LatLng(lat, lng)
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom)))

    }

    open fun moveToLastLocation() {
        if (this.lastLocation != null) {
            // With a known fix, the camera moves at the default zoom of 18; otherwise the
            // permission chain runs and ends in loadLastLocation.
            this.moveCameraTo((lastLocation!!.latitude), lastLocation!!.longitude)
        } else {
            checkLocationPermission()
        }
    }

    fun selectPlace(model: PlaceModel) {
        ViewUtils.setVisible(findCachedViewById(R.id.recyclerViewSearch) as RecyclerView, false)
        // The place's location must be non-null; a null location throws here before any state
        // changes.
        selectedLatLng = LatLng(model.location?.lat!!, model.location.lng)
        firstLocationPending = false
        // For example, name "Mall" and address "Main Rd" give the label "Mall, Main Rd", which is
        // also written into the search box.
        areaLabel = "${model.name}, ${model.address}"
        (findCachedViewById(R.id.etSearchAreaBox) as EditText).setText(areaLabel)
        moveCameraTo(model.location.lat, model.location.lng)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before PolygonDrawer and initMap run, because both may use it.
        this.map = googleMap
        mapHelper = PolygonDrawer(map, this)
        this.initMap(map)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
        val DEFAULT_LOCATION = LatLng(31.5108404, 74.3409171)
        val SERVICE_AREA_RADIUS = RemoteConfigManager2.remoteConfig.getDouble("service_area_radius")
    }

    fun checkLocationPermission() {

        // Returns early before the map exists, because the chain ends in loadLastLocation, which
        // changes map UI settings.
        if (!::map.isInitialized)
            return;

        // Unlike hasLocationPermission, this chain needs fine location; coarse alone leads to a
        // rationale or a permission request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            this.checkGpsSettings()
        } else {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user.
                val bundle = Bundle()
                // Code 1 matches the request code handled in onRequestPermissionsResult.
                bundle.putInt("requestCode", 1)
                bundle.putBoolean("finish", false)
                val dialog = PermissionRationaleDialog()
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "dialog")
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1)
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        when (requestCode) {
            // Only results with request code 2 are handled: OK runs the permission and GPS check
            // again, and CANCELED shows a toast. Other codes are ignored.
            2 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    checkLocationPermission()
                }
                Activity.RESULT_CANCELED -> {
                    App.showToast("Please enable the GPS in your phone")
                }
            }
        }
    }

    /**
     * Haversine distance in kilometres on a 6371 km sphere; a null first point returns 1.0 instead
     * of a distance.
     */
    fun calculateDistance(point1: LatLng?, point2: LatLng): Double {

        if (point1 != null) {
            val R = 6371 // Radius of the earth
            val latDistance = Math.toRadians(point2.latitude - point1.latitude)
            val lonDistance = Math.toRadians(point2.longitude - point1.longitude)
            val a = (Math.pow(Math.sin(latDistance / 2), 2.0)
                    + Math.cos(Math.toRadians(point2.latitude))
                    * (Math.cos(Math.toRadians(point1.latitude)) * Math.pow(Math.sin(lonDistance / 2), 2.0)))
            val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
            // Example: two points on one meridian one degree apart give latDistance 0.017453 rad,
            // a about 7.6e-5, c about 0.017453, so the distance is about 111.19 km.
            var distance = R * c // in kilometers

            return distance
        } else {
            return 1.0
        }
    }

    fun checkGpsSettings() {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the GPS provider already on, the last known location loads at once; otherwise a
        // location settings check runs.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            this.loadLastLocation()
        } else {
            // Any earlier client is disconnected before a new one is built, so repeated calls keep
            // only one client.
            googleApiClient?.disconnect()
            googleApiClient = GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(GoogleApiConnectionListener(this))
                    .addOnConnectionFailedListener(ConnectionFailedLogger.instance)
                    .build()

            googleApiClient?.connect()

            // This local high-accuracy request, at 30000 ms with a 5000 ms fastest interval, is
            // used only for the settings check and shadows the locationRequest field.
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 30 * 1000.toLong()
            locationRequest.fastestInterval = 5 * 1000.toLong()


            val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)

            // Asks the settings API to always show its prompt when settings fall short.
            builder.setAlwaysShow(true)

            val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient!!, builder.build())

            result.setResultCallback(LocationSettingsResultCallback(this))
        }
    }

    @SuppressLint("MissingPermission")
    fun loadLastLocation() {
        // Turns off the map's built-in my-location button before the last known location is
        // fetched.
        map.uiSettings.isMyLocationButtonEnabled = false
        if (hasLocationPermission()) {
            // The fetch only starts with fine or coarse permission, and the successful result is
            // handed to DispatchingCallback.
            getFusedLocationClient().lastLocation
                    .addOnSuccessListener(DispatchingCallback(this, 5))
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {


                // If request is cancelled, the result arrays are empty.
                var gpsGranted = permissions.indexOfFirst { p -> Manifest.permission.ACCESS_FINE_LOCATION == p }.let {
                    // indexOfFirst gives -1 when fine location is missing from the result, as with
                    // a cancelled request's empty arrays, and that counts as denied.
                    if (it != -1) {
                        grantResults[it] == PackageManager.PERMISSION_GRANTED
                    } else {
                        false
                    }
                }
                if (gpsGranted) {
                    checkGpsSettings();
                } else {
                    // A denial only sets a flag; the denied dialog is shown later, from
                    // onResumeFragments, once the activity's fragments are resumed.
                    gpsDialogPending = true
                }
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        if (gpsDialogPending) {
            val bundle = Bundle()
            bundle.putBoolean("finish", false)
            val dialog = LocationPermissionDeniedDialog()
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "dialog")
            // Clearing the flag after showing stops the dialog from appearing again on the next
            // resume.
            gpsDialogPending = false
        }

    }

    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // A null result is not cached, so a missing id is looked up again on every call.
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view;
    }

    fun searchPlaces(constraint: String) {
        // The search event is tracked before the request is sent, whether or not the request
        // succeeds.
        this.eventLogger.trackScreen("DA_SEARCHED_BY_TYPING")
        // Leading and trailing spaces are trimmed from the text before it is sent.
        ApiProvider.getApi().searchPlaces(Keys.accessKey(), SearchRequest(constraint.trim())).enqueue(object : ApiCallback<List<PlaceModel?>?>() {
            override fun onError(error: APIError) {

                App.showToast("Failed to search (${error.message})")
            }

            override fun onSuccess(call: Call<List<PlaceModel?>?>, response: Response<List<PlaceModel?>?>?) {

                // Success needs a non-null response and body; results are shown in the search list
                // with a handler bound to this activity.
                var places = response!!.body()!!;
                ViewUtils.setVisible(findCachedViewById(R.id.recyclerViewSearch) as RecyclerView, true);
                (findCachedViewById(R.id.recyclerViewSearch) as RecyclerView).adapter = SearchAdapter(places, PlaceSearchResultHandler(this@LocationPickerActivity));
            }
        })
    }
}
