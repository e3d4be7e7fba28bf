/*
 * Shows one order's tracking details and lets the user ask to cancel it while cancellation is
 * still allowed. onCreateView binds the fragment-scoped OrderInfoViewModel and the fragment itself
 * into the layout. onActivityCreated then fills that view model from the "arg_order" and
 * "ARG_CANCELLATION_TIME_LIMIT" arguments. The cancellable flag in liveTrackingData drives both a
 * countdown timer and the branch onCancelled takes. An invoice request and a successful
 * cancellation go out as Event values on the activity-scoped OrderStatusViewModel.
 */
package app.order.track

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.OrderTrackBinding
import app.orders.CancelOrderDialog
import app.shop.support.RemoteConfigManager2
import app.shop.support.Utils
import app.warning2.Event
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.ui.track.OrderEtaStatus
import com.melvotra.shop.ui.track.OrderInfoViewModel
import com.melvotra.shop.ui.track.OrderStatusViewModel

class OrderDetailFragment : InjectableBaseFragment(), TrackingCallbacks {
    companion object {
    }

    /**
     * Holds at most one running countdown, which is cancelled whenever liveTrackingData emits and
     * again in onDestroy.
     */
    var countDownTimer: OrderCountDownTimer? = null

    // Shown while a cancel request runs.
    private val progressDialog: ProgressDialog? by lazy { ProgressDialog(requireContext()) }

    val orderInfoViewModel by viewModels<OrderInfoViewModel>()
    /**
     * Scoped to the activity, so events posted here reach other fragments that share it.
     */
    private val orderStatusViewModel by activityViewModels<OrderStatusViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val binding = OrderTrackBinding.inflate(
                inflater, group, false
        )

        binding.viewModel = orderInfoViewModel
        binding.trackItem = this
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * fills the order info from the arguments and watches whether the order can still be cancelled
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (arguments?.getSerializable("arg_order") as OrderEtaStatus?)?.let { order ->
            val time = arguments?.getString("ARG_CANCELLATION_TIME_LIMIT")
            orderInfoViewModel.apply {
                orderIdData.value = order.orderId
                statusData.value = Utils.formatUiTime(order.deliveryETA)
                statusMessageData.value = Utils.formatUiDate(order.deliveryETA)
                // The order counts as cancellable if now is before the parsed time limit, or if
                // cancellableAfter has passed and the remote flag is on. If the limit is missing
                // or parsing yields null, it becomes 0L, so the first test is false and only the
                // second rule can make the order cancellable.
                liveTrackingData.value =
                        System.currentTimeMillis() < (Utils.parseToMillis(time, "yyyy-MM-dd HH:mm:ss") ?: 0L) ||
                                (Utils.isPast(order.cancellableAfter) &&
                                        RemoteConfigManager2.getBoolean("is_cancel_order_after_threshold_enabled"))
                bagsCountData.value = order.bagsCount
                addressData.value = order.address
            }

            // Each emission first cancels the current timer, so true restarts the countdown and
            // false just stops it.
            orderInfoViewModel.liveTrackingData.observe(viewLifecycleOwner) { isCancellable ->
                countDownTimer?.cancel()
                if (isCancellable == true) {
                    countDownTimer = OrderCountDownTimer(this, order, time).apply { start() }
                }
            }
        }
    }

    override fun onRefresh() {
        orderStatusViewModel.apply {
            eventLogger.trackScreen("CLICKED_VIEW_INVOICE")
            orderData.value = Event(orderDetail)
        }
    }

    /**
     * display user with alert dialog with a request to confirm order cancellation
     */
    override fun onCancelled() {
        // Only an explicit false shows the expiry toast; a null flag falls through to the cancel
        // dialog, as true does.
        if (orderInfoViewModel.liveTrackingData.value == false) {
            Toast.makeText(
                App.context,
                getString(R.string.cancel_order_time_expired_msg),
                Toast.LENGTH_LONG
            ).show()
        } else {
            orderInfoViewModel.orderIdData.value?.let {
                // The callback is stored on CancelOrderDialog itself rather than on the instance,
                // so setting it here replaces any callback left from an earlier dialog.
                CancelOrderDialog.resultCallback = { isOrderCancelled, loading ->
                    try {
                        when {
                            // show the progress dialog while the cancellation request is running
                            loading -> {
                                // takeIf stops a second loading report from calling show on a
                                // dialog that is already on screen.
                                progressDialog?.takeIf { it.isShowing.not() }?.show()
                            }

                            else -> progressDialog?.dismiss() // dismiss dialog box
                        }
                    } catch (ex: Exception) {
                        // do nothing
                    }

                    // cancellation callback LiveEvent
                    if (isOrderCancelled) {
                        // Only a completed cancellation notifies the activity view model; when
                        // isOrderCancelled is false, nothing is posted.
                        orderStatusViewModel.eventData.value = Event(Unit)
                    }
                }
                CancelOrderDialog().apply {
                    arguments = Bundle().apply { putLong("ARG_ORDER_ID", it) }
                }.show(
                    parentFragmentManager, "orderId"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also stops a countdown started for this fragment when the fragment itself, not just its
        // view, goes away.
        countDownTimer?.cancel()
    }
}
