/*
 * Shows the order confirmation dialog with the order id and then one of two panels: a scheduled
 * time, or a live countdown for cancelling the order. showDialog stores the callbacks in companion
 * fields and passes the order through the fragment arguments, which onCreateDialog reads back. The
 * Cancel button opens the Yes/No confirm panel while time remains; after the countdown ends, it
 * reports onResult(false, false) and closes the dialog. When the dialog is dismissed and neither
 * flag is set, onDismiss runs onTrackOrder and logs the click. The timer is cancelled in
 * onDestroyView.
 */
package app.orders

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics.ShopView
import app.network.ApiProvider
import app.search2.ManageActionClickListener
import app.shop.support.Utils
import app.warning2.TextProvider
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.formatNumber
import extensions.setVisible
import javax.inject.Inject
import retrofit2.Retrofit

class OrderConfirmationDialog : HiltDialogFragmentBase() {
    private var activity: FragmentActivity? = null

    private var orderModel: OrderModel? = null
    private var countDownTimer: CountDownTimer? = null
    @JvmField var trackClicked = false
    @JvmField var dismissed = false

    @Inject
    lateinit var eventLogger: ShopView

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var sessionProvider: TextProvider

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fragmentActivity = requireActivity()
        activity = fragmentActivity
        val apiRetrofit = retrofit
        // Fills the shared ApiProvider.retrofit only when it is still null, so the first instance
        // injected keeps it and later dialogs do not replace it.
        if (ApiProvider.retrofit == null) ApiProvider.retrofit = apiRetrofit
        val contentView: View = LayoutInflater.from(fragmentActivity)
            .inflate(R.layout.success_order_confirmation_dialog, null)
        val build = MaterialAlertDialogBuilder(activity!!, R.style.RoundedCornersDialog)
            .setView(contentView)
        val alertDialog = build.create()
        val inset = 5
        val bottomInset = 10
        val drawable = ContextCompat.getDrawable(activity!!, R.drawable.dialog_bg_rounded)
        // InsetDrawable takes pixels, so the rounded background is inset 5 px on the left and
        // right, 0 on top and 10 at the bottom.
        val back = InsetDrawable(drawable, inset, 0, inset, bottomInset)
        alertDialog.window?.setBackgroundDrawable(back)
        alertDialog.show()
        contentView.findViewById<Button>(R.id.btnTrackOrder).setOnClickListener(OrderClickListener(this, alertDialog, 0))

        arguments?.let { it ->
            val serializable = it.getSerializable(ORDER_MODEL)
            // With no order in the arguments, orderModel stays null; both panels below then stay
            // hidden and no countdown starts.
            if (serializable != null) {
                orderModel = (serializable as OrderModel)
                // For orderId 123 this reads "ORDER ID: 123".
                contentView.findViewById<TextView>(R.id.tvOrderId).text =
                    buildString { append("ORDER ID: ${orderModel!!.orderId}") }
            }
        }

        val containerOrderWithTimer: View =
            contentView.findViewById(R.id.containerOrderWithTimer)
        val containerSchedule: View =
            contentView.findViewById(R.id.containerSchedule)
        val tvScheduleTime: TextView = contentView.findViewById(R.id.tvScheduleTime)

        // Both panels start hidden, and exactly one branch below turns one of them on.
        containerSchedule.setVisible(false)
        containerOrderWithTimer.setVisible(false)

        orderModel?.let { orderModel ->
            if (orderModel.isScheduled()) {
                containerSchedule.setVisible(true)
                // Turns the "yyyy-MM-dd HH:mm:ss" limit into a day, short month, year and 12-hour
                // time with AM/PM; if the limit is null, the layout's default text stays.
                orderModel.cancellationTimeLimit?.let {
                    tvScheduleTime.text = Utils.reformatDate(
                        it,
                        "yyyy-MM-dd HH:mm:ss",
                        "dd MMM yyyy h:mm a"
                    )
                }
            } else {
                val containerConfirmOrder: View =
                    contentView.findViewById(R.id.containerConfirm)
                // Yes sends the cancel request; CancelOrderCallback2 reports the result and closes
                // the dialog.
                contentView.findViewById<View>(R.id.btnYes).setOnClickListener(ManageActionClickListener(this, orderModel, 1))
                // No closes the confirm panel and brings back the countdown panel.
                contentView.findViewById<View>(R.id.btnNo)
                    .setOnClickListener {
                        containerConfirmOrder.setVisible(false)
                        containerOrderWithTimer.setVisible(true)
                    }
                val tvSecondsCount: TextView =
                    contentView.findViewById(R.id.tvSecondsCount)
                val btnCancelOrder: TextView =
                    contentView.findViewById(R.id.btnCancelOrder)
                // The remaining millis returned for cancellationTimeLimit becomes the countdown
                // length.
                val millis = Utils.getRemainingMillis(orderModel.cancellationTimeLimit)
                containerOrderWithTimer.setVisible(true)
                // The timer and the Cancel listener share this local flag; onFinish sets it, and
                // that changes what Cancel does.
                var isTimerFinished = false
                // Counts down the time left to cancel, ticking once per second
                countDownTimer = object :
                    CountDownTimer(millis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division drops the part below a second, so 45,300 ms left shows
                        // as 45 before formatting.
                        tvSecondsCount.text = "${(millisUntilFinished / 1000)
                            .formatNumber()} sec"
                    }

                    // Forces the countdown panel back even if the confirm panel is open, and greys
                    // the Cancel button. The button stays clickable, and a click now takes the
                    // finished branch. The restyle is skipped if activity is null.
                    override fun onFinish() {
                        tvSecondsCount.text = "0 sec"
                        isTimerFinished = true
                        containerConfirmOrder.setVisible(false)
                        containerOrderWithTimer.setVisible(true)
                        btnCancelOrder.setVisible(true)
                        activity?.let {
                            btnCancelOrder.background =
                                ContextCompat.getDrawable(it, R.drawable.outline_disabled_button)
                            btnCancelOrder.setTextColor(
                                ContextCompat.getColor(
                                    it,
                                    R.color.cancel_order_disabled_color
                                )
                            )
                        }
                    }
                }.start()
                // Before the timer ends, a click swaps to the confirm panel; after it ends, the
                // click reports onResult(false, false) and then dismisses.
                btnCancelOrder.setOnClickListener {
                    if (isTimerFinished) {
                        onResult?.invoke(
                            false, false
                        )
                        dismiss()
                    } else {
                        containerConfirmOrder.setVisible(true)
                        containerOrderWithTimer.setVisible(false)
                    }
                }
            }
        }
        return alertDialog
    }

    /**
     * With both flags false, any dismissal counts as a track-order action: the dialog is
     * dismissed, onTrackOrder runs and the click is logged. super.onDismiss runs in every case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!dismissed) {
            if (!trackClicked) {
                dialog.dismiss()
                onTrackOrder?.invoke()
                eventLogger.trackScreen("CLICKED_TRACK_ORDER")
            }
            super.onDismiss(dialog)
        } else {
            super.onDismiss(dialog)
        }
    }

    override fun onDestroyView() {
        // Stops the countdown so onTick and onFinish do not write to views after they are
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    companion object {
        private const val ORDER_MODEL = "ORDER_MODEL"

        /**
         * These callbacks live in the companion, so every instance shares them, and each
         * showDialog call overwrites the previous ones.
         */
        @JvmField var onCancelOrder: (() -> Unit)? = null
        private var onTrackOrder: (() -> Unit)? = null
        @JvmField var onResult: ((cancelOrder: Boolean, trackOrder: Boolean) -> Unit)? = null

        fun showDialog(
            onResult: ((cancelOrder: Boolean, trackOrder: Boolean) -> Unit)?,
            onCancelOrder: (() -> Unit)?,
            onTrackOrder: (() -> Unit)?,
            orderItem: OrderModel,
            childFragmentManager: FragmentManager
        ) {
            // The callbacks are stored before the fragment is shown, so they are already in place
            // when onCreateDialog and the listeners run. The order goes through the Serializable
            // bundle instead of a field, so it is restored if the fragment is recreated.
            OrderConfirmationDialog.onResult = onResult
            OrderConfirmationDialog.onCancelOrder = onCancelOrder
            OrderConfirmationDialog.onTrackOrder = onTrackOrder
            val dialogFragment = OrderConfirmationDialog()
            val bundle = Bundle()
            bundle.putSerializable(ORDER_MODEL, orderItem)
            dialogFragment.arguments = bundle
            dialogFragment.show(childFragmentManager, "order")
        }
    }
}
