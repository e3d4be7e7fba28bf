package app.order.track

import android.os.CountDownTimer
import app.shop.support.Utils
import com.melvotra.shop.ui.track.OrderEtaStatus

/**
 * Runs until the order's cancellation time limit ("yyyy-MM-dd HH:mm:ss") passes; then the order
 * shown by the fragment can no longer be cancelled.
 */
class OrderCountDownTimer(
    private val fragment: OrderDetailFragment,
    order: OrderEtaStatus,
    time: String?
) : CountDownTimer(Utils.getRemainingMillis(time), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.orderInfoViewModel.liveTrackingData.value = false
    }
}
