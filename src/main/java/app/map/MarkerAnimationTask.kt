package app.map

import android.os.Handler
import android.os.SystemClock
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Slides a marker from [from] to [to] over [duration] ms counted from [startTime] (uptime),
 * one step per frame through [handler].
 */
class MarkerAnimationTask(
    private val startTime: Long,
    private val duration: Float,
    private val interpolator: Interpolator,
    private val marker: Marker,
    private val evaluator: LatLngInterpolator,
    private val from: LatLng,
    private val to: LatLng,
    private val handler: Handler
) : Runnable {

    override fun run() {
        val elapsed = SystemClock.uptimeMillis() - startTime
        val t = (elapsed / duration).coerceAtMost(1f)
        marker.position = evaluator.interpolate(interpolator.getInterpolation(t), from, to)
        if (t < 1f) {
            handler.postDelayed(this, 16L)
        }
    }
}
