/*
 * Shows an order's delivery on a Google map, with a rider marker that glides between polled
 * positions, a customer marker, a camera that frames both, and a status line. onViewCreated asks
 * the child SupportMapFragment for the map through MapReadyCallback. Until googleMap is set,
 * showEtaStatus only stores the latest status in lastEtaStatus. The marker and map fields are
 * public @JvmField so the callback classes can set them. pollingDelayMs sets both the rider
 * animation length and the wait before the camera refits, so one animation roughly spans one
 * polling interval.
 */
package app.order.track

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.map.LatLngInterpolator.LatLngEvaluator
import app.map.MarkerAnimationTask
import app.shop.model.OrderStatus
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.R
import com.melvotra.shop.ui.track.OrderEtaStatus
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.TimeUnit

class OrderTrackingFragment : Fragment() {

    @JvmField var googleMap: GoogleMap? = null
    @JvmField var riderMarker: Marker? = null
    @JvmField var customerMarker: Marker? = null
    @JvmField var lastEtaStatus: OrderEtaStatus? = null
    /**
     * The remote value is in seconds and toLong truncates it, so 2.7 becomes 2 and then 2000 ms.
     * It is read once, when the fragment is constructed.
     */
    val pollingDelayMs = TimeUnit.SECONDS.toMillis(
        RemoteConfigManager2.remoteConfig.getDouble("polling_tracking_delay_seconds").toLong()
    )

    fun fitCameraBounds(customerLatLng: LatLng, riderLatLng: LatLng) {
        val bounds = LatLngBounds.Builder()
            .include(customerLatLng)
            .include(riderLatLng)
            .build()

        // Screens denser than 240 dpi get 250 px of padding and the rest get 100 px.
        val padding = if (resources.displayMetrics.densityDpi > 240) 250 else 100
        // newLatLngBounds can throw if the map has no layout size yet or the padding does not fit,
        // so the fallback uses only 20 px.
        try {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, padding)
            )
        } catch (e: Exception) {
            // Retry with a small padding if the first camera update fails
            FirebaseCrashlytics.getInstance().recordException(e)
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 20)
            )
        }
    }

    fun showEtaStatus(orderEtaStatus: OrderEtaStatus) {
        if (googleMap != null) {
            orderEtaStatus.shippingLocation?.let { shippingAddress ->
                val customerLoc = LatLng(shippingAddress.lat, shippingAddress.lng)
                // A map holds one map-loaded callback, so each status update replaces the earlier
                // customer-marker callback.
                googleMap?.setOnMapLoadedCallback(
                    CustomerMarkerCallback(
                        this@OrderTrackingFragment,
                        customerLoc
                    )
                )
            }

            // Handle rider location for tracking
            if (orderEtaStatus.liveTracking) {
                orderEtaStatus.riderLocation?.let rider@{ riderAddress ->
                    val riderLoc = LatLng(riderAddress.lat, riderAddress.lng)
                    val status = orderEtaStatus.status

                    // An existing marker is animated to the new point, and a missing marker is
                    // created at it instead.
                    riderMarker?.let { marker ->
                        if (status == OrderStatus.ARRIVED.value ||
                            status == OrderStatus.COMPLETED.value ||
                            status == OrderStatus.CANCELLED.value ||
                            status == OrderStatus.RETURNED.value) {
                             // For these final statuses the rider stays where it is and the camera
                             // fit below is skipped too. This comparison is case-sensitive, unlike
                             // the message lookup further down.
                             return@rider
                        }

                        val duration = pollingDelayMs.toFloat()
                        val handler = Handler()
                        // The animation starts now and runs from the marker's current position to
                        // riderLoc over one polling interval.
                        val markerAnimator = MarkerAnimationTask(
                            SystemClock.uptimeMillis(),
                            duration,
                            AccelerateDecelerateInterpolator(),
                            marker,
                            LatLngEvaluator(),
                            marker.position,
                            riderLoc,
                            handler
                        )
                        handler.post(markerAnimator)

                    } ?: run {
                        riderMarker = googleMap?.addMarker(
                            MarkerOptions()
                                .position(riderLoc)
                                .icon(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_rider_map_pin
                                    )?.apply {
                                        // Drawable.draw paints only inside its bounds, so without
                                        // this the bitmap would stay blank.
                                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                    }?.let { drawable ->
                                        val bitmap = Bitmap.createBitmap(
                                            drawable.intrinsicWidth,
                                            drawable.intrinsicHeight,
                                            Bitmap.Config.ARGB_8888
                                        ).apply {
                                            drawable.draw(Canvas(this))
                                        }
                                        bitmap.let(BitmapDescriptorFactory::fromBitmap)
                                    }
                                )
                        )
                    }

                    // The camera waits one polling delay so the rider animation can finish first,
                    // and launchWhenStarted pauses while the fragment is not started.
                    lifecycleScope.launchWhenStarted {
                        delay(pollingDelayMs)
                        // Adjust camera to show both markers if customer marker exists
                        val customerTarget = customerMarker?.position ?: riderLoc
                        // The argument order does not matter, because the bounds only include both
                        // points.
                        fitCameraBounds(riderLoc, customerTarget)
                    }
                }
            }

            // Update status message
            val status = OrderStatus.values().firstOrNull {
                // The match ignores case, and status is null if the status string
                // matches no OrderStatus value.
                it.value.lowercase(Locale.getDefault()) == orderEtaStatus.status.lowercase(Locale.getDefault())
            }
            // Only IN_TRANSIT gets its own message, and every other match, as well as no match
            // (null), shows the on-its-way text.
            val statusMessage = when(status) {
                OrderStatus.IN_TRANSIT -> this@OrderTrackingFragment.getString(
                    R.string.delivering_another_order)
                else -> this@OrderTrackingFragment.getString(R.string.order_on_its_way)
            }
            this@OrderTrackingFragment.view
                ?.findViewById<TextView>(R.id.tvOrderMessage)?.text = statusMessage
        }
        else {
            // With no map yet, nothing is drawn, and only the latest status is kept, replacing any
            // earlier one.
            lastEtaStatus = orderEtaStatus
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.order_tracking_frag, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is nullable, so a layout without the map fragment silently skips map setup.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(MapReadyCallback(this@OrderTrackingFragment))
    }

    companion object
}
