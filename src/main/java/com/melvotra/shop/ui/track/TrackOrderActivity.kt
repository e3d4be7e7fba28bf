/*
 * Shows the tracking screen for one order passed in the launching intent: a cancellation banner, a
 * four-step progress tracker coloured by the order's status, the ETA and a Cancel item in the
 * options menu. onCreate reads the order and the shouldGoBack flag and records cancelable, which
 * onCreateOptionsMenu later applies to the Cancel item, since the menu may be built after onCreate
 * has run. Choosing Cancel opens CancelOrderDialog, whose callback drives the loader and, on
 * success, leaves the screen. The countdown timer started for unscheduled orders is cancelled in
 * onDestroy.
 */
package com.melvotra.shop.ui.track

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.search2.MultiActionClickListener
import app.ui.base.LoaderActivity
import app.orders.CancelOrderDialog
import com.melvotra.shop.App
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.main.HostActivity
import app.variants.ActionClickListener
import app.util.ViewUtils
import app.shop.model.OrderStatus
import app.order.track.BannerCountdownTimer
import app.shop.support.Utils

class TrackOrderActivity: LoaderActivity() {

    companion object{
        const val DEFAULT_FLAGS = 0
    }
    lateinit var context: Context
    /**
     * Created only for unscheduled orders; it stays null when the order is scheduled or absent,
     * hence the safe call in onDestroy.
     */
    private var countdownTimer: BannerCountdownTimer? = null
    /**
     * True only once onCreate has received an order; onCreateOptionsMenu copies it onto the Cancel
     * item's visibility.
     */
    private var cancelable = false
    /**
     * Nothing in this class sets it; when true, tapping Cancel shows the expired-time message
     * instead of opening the dialog.
     */
    @JvmField var cancelExpired = false
    @JvmField var order: OrderModel? = null
    private var cancelMenuItem: MenuItem? = null
    /**
     * From the ARG_SHOULD_GO_BACK extra, defaulting to false; it enables Up and the back-to-home
     * button, lets the system back press through, and skips the redirect to HostActivity after a
     * cancel.
     */
    private var shouldGoBack = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_order)
        context = this
        if (intent.hasExtra("arg_order")) {
            // Without the extra, order stays null and the screen keeps its default layout with
            // only the back-to-home listener attached.
            order = intent.getSerializableExtra("arg_order") as OrderModel
        }

        shouldGoBack = intent.getBooleanExtra("ARG_SHOULD_GO_BACK", false)
        if (shouldGoBack){
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            ViewUtils.setVisible(findViewById(R.id.btnBackToHome), true)
        }

        if (order != null) {
            cancelable = true
            ViewUtils.setVisible(findViewById(R.id.containerBanner), true)
            // cancelMenuItem is still null if the menu has not been inflated yet, which makes this
            // line and the title update no-ops; onCreateOptionsMenu repeats both once the item
            // exists.
            cancelMenuItem?.isVisible = true
            updateCancelTitle(true)
            // Scheduled orders show a fixed deadline, reformatted from the yyyy-MM-dd HH:mm:ss
            // pattern to dd MMM yyyy h:mm a; other orders get a live countdown instead.
            if (order!!.isScheduled()) {
                (findViewById<View>(R.id.tvBannerLabel) as TextView).text = "You can cancel order till"
                (findViewById<View>(R.id.tvBannerTime) as TextView).text = Utils.reformatDate(order!!.cancellationTimeLimit!!, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a")
            } else {
                (findViewById<View>(R.id.tvBannerLabel) as TextView).text = "You can cancel your order in"
                // The milliseconds left until cancellationTimeLimit become the countdown's
                // starting duration.
                val timeRemaining = Utils.getRemainingMillis(order!!.cancellationTimeLimit)
                countdownTimer = BannerCountdownTimer(timeRemaining, this)
                countdownTimer!!.start()
            }
            findViewById<View>(R.id.btnNewInvoice).setOnClickListener(MultiActionClickListener(this, order!!, 4))
            val status = order!!.status
            // Each later status repaints every earlier step too: PREPARING marks step one, PACKED
            // marks steps one and two plus line0, DISPATCHED adds step three and line1, and
            // COMPLETED colours all four steps and line0 through line2.
            if (status == OrderStatus.PREPARING.value) {
                (findViewById<View>(R.id.tvOrderConfirmed) as TextView).setTextColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderConfirmed) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_confirmed))
            } else if (status == OrderStatus.PACKED.value) {
                (findViewById<View>(R.id.tvOrderConfirmed) as TextView).setTextColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderConfirmed) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_confirmed))
                (findViewById<View>(R.id.tvOrderPacked) as TextView).setTextColor(getResources().getColor(R.color.green))
                findViewById<View>(R.id.line0).setBackgroundColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderPacked) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_packed))
            } else if (status == OrderStatus.DISPATCHED.value) {
                (findViewById<View>(R.id.tvOrderConfirmed) as TextView).setTextColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderConfirmed) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_confirmed))
                (findViewById<View>(R.id.tvOrderPacked) as TextView).setTextColor(getResources().getColor(R.color.green))
                findViewById<View>(R.id.line0).setBackgroundColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderPacked) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_packed))
                (findViewById<View>(R.id.tvDeliveryInProgress) as TextView).setTextColor(getResources().getColor(R.color.green))
                findViewById<View>(R.id.line1).setBackgroundColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivDeliveryProg) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_deliveryprog))
            } else if (status == OrderStatus.COMPLETED.value) {
                (findViewById<View>(R.id.tvOrderConfirmed) as TextView).setTextColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderConfirmed) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_confirmed))
                (findViewById<View>(R.id.tvOrderPacked) as TextView).setTextColor(getResources().getColor(R.color.green))
                findViewById<View>(R.id.line0).setBackgroundColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivOrderPacked) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_order_packed))
                (findViewById<View>(R.id.tvDeliveryInProgress) as TextView).setTextColor(getResources().getColor(R.color.green))
                findViewById<View>(R.id.line1).setBackgroundColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivDeliveryProg) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_deliveryprog))
                (findViewById<View>(R.id.tvDelivered) as TextView).setTextColor(getResources().getColor(R.color.green))
                findViewById<View>(R.id.line2).setBackgroundColor(getResources().getColor(R.color.green))
                (findViewById<View>(R.id.ivDelivered) as ImageView).setImageDrawable(getResources().getDrawable(R.drawable.ic_delivered_ac))
            } else {
                // Any other status leaves the whole tracker uncoloured and only shows this toast
                // about the invoice.
                App.showToast("Your Invoice will be ready to view once your order is confirmed")
            }
            val eta = order!!.eta
            if (eta != null) {
                (findViewById<View>(R.id.tvEstimatedTime) as TextView).text = Utils.formatDateTimeForDisplay(eta)
            }

            // Only the label differs for scheduled orders; the ETA text above is filled the same
            // way for both kinds.
            if (order!!.isScheduled()) {
                (findViewById<View>(R.id.tvDeliveryLabel) as TextView).text = getString(R.string.scheduled_delivery_label)
            }
        }

        findViewById<View>(R.id.btnBackToHome).setOnClickListener(ActionClickListener(this, 12))

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.track_order_menu, menu)
        // The item only exists from here on, so its visibility and coloured title are applied now
        // from the state onCreate recorded.
        cancelMenuItem = menu?.findItem(R.id.menu_cancel)
        cancelMenuItem?.isVisible = cancelable
        updateCancelTitle(true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_cancel) {
            // Returns true at once, so the dialog never opens after the cancel window has passed.
            if (cancelExpired) {
                ViewUtils.showToast(context, getString(R.string.cancel_order_time_expired_msg), Toast.LENGTH_LONG)
                return true
            }
            // Does nothing when no order was passed in.
            order?.apply {
                // success: the order was cancelled; isLoading: the cancel request is in progress
                CancelOrderDialog.show(resultCallback = { success, isLoading ->
                    if (isLoading) showLoader() else dismissLoader()
                    if (success) {

                        // On success, a screen opened without shouldGoBack first opens
                        // HostActivity carrying navigate_to_myorders_list; finish then closes this
                        // screen in both cases.
                        if (!shouldGoBack){
                            val bundle = Bundle()
                            bundle.putBoolean("navigate_to_myorders_list",true)
                            navigateTo(HostActivity::class.java,bundle,true,true)
                        }
                        finish()
                    }
                }, orderId, supportFragmentManager)
            }
        }
        // The Cancel branch still falls through to the superclass result, except on the expired
        // path above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rebuilds the title as a SpannableString coloured over its full length, 0 to 6 for Cancel:
     * red when enabled, cancel_order_disabled_color otherwise. Every call in this class passes
     * true.
     */
    fun updateCancelTitle(enabled: Boolean) {
        val spannableString = SpannableString("Cancel")
        val color = if (enabled) {
            ForegroundColorSpan(Color.RED)
        } else {
            ForegroundColorSpan(ContextCompat.getColor(this,R.color.cancel_order_disabled_color))
        }
        spannableString.setSpan(color, 0, spannableString.length, 0)
        cancelMenuItem?.title = spannableString
    }

    override fun onBackPressed() {
        // Without shouldGoBack the back press is swallowed and the screen stays open.
        if (shouldGoBack){
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Stops the countdown, which was handed this activity, so it no longer ticks after the
        // activity is destroyed.
        countdownTimer?.cancel()
        super.onDestroy()
    }
}
