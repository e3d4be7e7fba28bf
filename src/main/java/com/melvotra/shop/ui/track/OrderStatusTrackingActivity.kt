/*
 * Shows the live status of one order. On creation it loads the order into OrderStatusViewModel,
 * either by id or from a passed model, and then shows each ETA status the view model publishes in
 * a single tagged OrderStatusFragment. Invoice and navigation events open ShowInvoiceAction or go
 * back to the host's order list. While started, EventBus messages for the same order restart the
 * tracker.
 */
package com.melvotra.shop.ui.track

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.main.HostActivity
import app.order.track.OrderStatusFragment
import app.order.track.OrderStatusTrackingBase
import app.order.track.ShowInvoiceAction
import app.order.track.OrderStatusPayload
import app.warning2.EventObserver
import app.databinding.OrderStatusBinding
import kotlinx.coroutines.channels.Channel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class OrderStatusTrackingActivity : OrderStatusTrackingBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    private val viewModel: OrderStatusViewModel by viewModels()

    fun showOrderStatus(orderStatus: OrderEtaStatus, isOrderPacked: Boolean) {
    // The tag keeps a single fragment. The first status creates and adds it with its arguments,
    // and later statuses only update it.
    var fragment = supportFragmentManager.findFragmentByTag("TAG_ORDER_RECEIVED_FRAG")
    if (fragment == null) {
        val bundle = Bundle()
        fragment = OrderStatusFragment()
        bundle.putSerializable("order_status", orderStatus)
        bundle.putBoolean("is_packed", isOrderPacked)
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment, "TAG_ORDER_RECEIVED_FRAG")
        // Allowing state loss lets a status that arrives after the state was saved still be added,
        // instead of throwing.
        transaction.commitAllowingStateLoss()
    } else (fragment as OrderStatusFragment).updateOrderStatus(orderStatus,isOrderPacked)

}


    override fun onBackPressed() {
        // Fragments on the back stack are popped first, and the activity closes only when none are
        // left.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }else{
            super.onBackPressed()
            // When this activity is the task root, closing it alone would leave the app, so the
            // host opens with its order list.
            if(isTaskRoot) {
                navigateToHostWithOrders()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding : OrderStatusBinding = OrderStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An order id takes precedence. Without one, a serialized OrderModel is expected under
        // arg_order.
        if(intent.hasExtra("arg_order_id")){
            val orderId=intent.getLongExtra("arg_order_id",0)
            viewModel.loadOrder(orderId = orderId)
        }else{
            val order = intent.getSerializableExtra("arg_order") as OrderModel
            viewModel.loadOrder(orderDetail = order)
        }
        // Adding the view model as a lifecycle observer is what lets it pause and resume the
        // tracker.
        lifecycle.addObserver(viewModel)
        viewModel.etaStatus.observe(this, Observer {
            // Every status from this stream is shown with the packed flag set to true.
            showOrderStatus(it,true)
        })

        viewModel.orderDataLive.observe(this, EventObserver {
            ShowInvoiceAction(this).invoke(it)
        })

        viewModel.eventDataLive.observe(this, EventObserver {
            navigateToHostWithOrders()
        })

    viewModel.logMessageLive.observe(this, EventObserver {
        Log.w("OrderStatusTracking", it.toString())
    })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(orderStatus: OrderStatusPayload) {
        // Only payloads for the order shown here restart tracking, and orderDetail must already
        // have been set by the view model.
        if (orderStatus.id == viewModel.orderDetail.orderId) {
            viewModel.statusTracker.cancelJobs()
            // A closed channel cannot carry values again, so a fresh one is created before
            // tracking restarts with the same enabled flag.
            if (viewModel.statusTracker.etaStatusChannel.isClosedForSend || viewModel.statusTracker.etaStatusChannel.isClosedForReceive) {
                viewModel.statusTracker.etaStatusChannel = Channel()
            }
            viewModel.statusTracker.startTracking(orderStatus.id, viewModel.statusTracker.trackingEnabled)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from start to stop, so bus messages reach onMessageEvent on the
        // main thread only while the activity is started.
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }



    private fun navigateToHostWithOrders() {
        val bundle = Bundle()
        bundle.putBoolean("navigate_to_myorders_list", true)
        navigateTo(HostActivity::class.java, bundle, true, true)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            android.R.id.home -> {

                // Up works like back here: a root activity opens the order list, and any other
                // simply finishes.
                if(isTaskRoot) {
                    navigateToHostWithOrders()
                }else {
                    finish()
                }
                handled = true
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }
}
