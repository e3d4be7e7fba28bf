/*
 * Shows the signed-in user's orders in a paged list and reacts to one-shot events from
 * OrdersViewModel. onViewCreated wires the adapter and subscribes each view-model stream to an
 * action built with this fragment. The load-more listener is attached last. An incoming "orderId"
 * argument is handed to the view model once, and the view model turns it into an invoice or
 * tracking event. Each onResume either empties a populated list or, when signed out, shows a login
 * prompt.
 */
package com.melvotra.shop.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melvotra.shop.R
import app.databinding.PaginatedListBinding2
import app.warning2.EventObserver
import extensions.setVisible
import extensions.showMessage
import app.orders.AppendOrdersAction
import app.orders.HiltOrdersFragment
import app.orders.NavigateToCartAction
import app.orders.NoItemsToastAction
import app.orders.OpenInvoiceAction
import app.orders.OpenOrderTrackingAction
import app.orders.OrdersAdapter
import app.orders.OrdersLoadMoreListener
import app.orders.ShowMessageAction
import app.orders.ShowOrderDetailAction
import app.orders.ShowOrderOptionsAction
import app.orders.UpdateEmptyViewAction
import app.inapp.core.ShopHelper

class OrdersFragment : HiltOrdersFragment() {
    val viewModel: OrdersViewModel by viewModels()

    lateinit var binding: PaginatedListBinding2

    lateinit var pagination: OrdersLoadMoreListener

    /**
     * This is null until onViewCreated builds it, so resetList reaches it through a safe call.
     */
    @JvmField var adapter: OrdersAdapter? = null

    // Drops the loaded orders so paging starts over from the first page.
    fun resetList() {
        // Adapter and pagination are both set in the same onViewCreated pass, so a non-null
        // adapter means the lateinit pagination is ready. Nothing is reset while the adapter holds
        // no items.
        adapter?.let { adapter ->
            if (adapter.items.isNotEmpty()) {
                pagination.reset()
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaginatedListBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Signed-out users never trigger the lookup, and the argument stays until a signed-in pass
        // uses it.
        if (ShopHelper.isLoggedIn()) {
            val orderId = arguments?.getString("orderId")
            orderId?.let {
                viewModel.logScreenView(it)
                // Removing the key stops a recreated view with the same arguments from fetching
                // and routing the order again.
                arguments?.remove("orderId")
            }
        }
        val ordersAdapter = OrdersAdapter(viewModel)
        adapter = ordersAdapter
        binding.list.setAdapter(ordersAdapter)

        // Observing with viewLifecycleOwner ends these subscriptions with the view. The next
        // onViewCreated adds them again.
        viewModel.orders.observe(viewLifecycleOwner, EventObserver(AppendOrdersAction(this)))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(ShowMessageAction(this)))
        viewModel.emptyStateEvent.observe(
            viewLifecycleOwner,
            EventObserver(UpdateEmptyViewAction(this))
        )
        viewModel.orderIdEvent.observe(
            viewLifecycleOwner,
            EventObserver(ShowOrderDetailAction(this))
        )

        viewModel.invoiceEvent.observe(
            viewLifecycleOwner,
            EventObserver(OpenInvoiceAction(this))
        )
        // This stream is not wrapped in EventObserver, so LiveData re-delivers the latest loading
        // state to a new view.
        viewModel.loadingState.observe(viewLifecycleOwner, this@OrdersFragment::showLoading)
        viewModel.ratedEvent.observe(
            viewLifecycleOwner,
            EventObserver(ShowOrderOptionsAction(this))
        )
        viewModel.trackingEvent.observe(
            viewLifecycleOwner,
            EventObserver(OpenOrderTrackingAction(this))
        )

        viewModel.reorderedEvent.observe(
            viewLifecycleOwner,
            EventObserver(NavigateToCartAction(this))
        )
        viewModel.noItemsEvent.observe(
            viewLifecycleOwner,
            EventObserver(NoItemsToastAction(this))
        )

        pagination = OrdersLoadMoreListener(this)
        binding.list.setPagination(pagination)

    }

    // The list's loader shows while a page or an order loads.
    fun showLoading(loading: Boolean) {
        binding.loader.setVisible(loading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        if (ShopHelper.isLoggedIn()) {
            resetList()

        } else {
            // When signed out, the list is left untouched and only the prompt appears, on every
            // resume.
            val message = getString(R.string.login_to_view_orders_str)

            showMessage(message)

        }
    }

    companion object {
        const val INITIAL_PAGE = 0

    }
}
