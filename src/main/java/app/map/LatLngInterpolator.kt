package app.map

import com.google.android.gms.maps.model.LatLng

/**
 * A position part of the way from one point to another.
 */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng

    /**
     * Moves along the straight line between the two points.
     */
    class LatLngEvaluator : LatLngInterpolator {
        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            val lat = (to.latitude - from.latitude) * fraction + from.latitude
            val lng = (to.longitude - from.longitude) * fraction + from.longitude
            return LatLng(lat, lng)
        }
    }
}
