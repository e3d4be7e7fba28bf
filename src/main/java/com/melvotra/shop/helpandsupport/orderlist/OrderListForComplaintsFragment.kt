/*
 * Shows a paged list of orders from which a complaint can be started. onCreateView inflates the
 * binding, binds the view model and stores the binding in a field. onViewCreated reads that field,
 * so it must run after onCreateView; it installs the list adapter, links the view model's four
 * event streams to their handlers and attaches an OrderListPagination. onResume empties a
 * non-empty list and resets the pagination, so returning to the screen starts the list over.
 */
package com.melvotra.shop.helpandsupport.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.helpandsupport.orderlist.ErrorEventHandler
import app.helpandsupport.orderlist.LoadingEventHandler
import app.helpandsupport.orderlist.MessageEventHandler
import app.helpandsupport.orderlist.OrderListBaseFragment
import app.helpandsupport.orderlist.OrderListForComplaintsAdapter
import app.helpandsupport.orderlist.OrderListPagination
import app.helpandsupport.orderlist.OrdersEventHandler
import app.warning2.EventObserver
import app.databinding.PaginatedListBinding as FragmentOrderListForComplaintsBinding

class OrderListForComplaintsFragment :
    OrderListBaseFragment<OrderListForComplaintsViewModel, FragmentOrderListForComplaintsBinding>() {
    val viewModel: OrderListForComplaintsViewModel by viewModels()
    lateinit var binding: FragmentOrderListForComplaintsBinding
    lateinit var adapter: OrderListForComplaintsAdapter
    lateinit var pagination: OrderListPagination

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOrderListForComplaintsBinding.inflate(inflater, container, false)
        // This adapter only reaches the binding's adapter variable; onViewCreated makes another
        // one, sets it on the list directly and keeps it in the adapter field that onResume
        // clears.
        val orderListForComplaintsAdapter = OrderListForComplaintsAdapter(viewModel)
        binding.apply {
            this.adapter = orderListForComplaintsAdapter
            this.viewModel = this@OrderListForComplaintsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Stored so onViewCreated can reach the list; inside this method the local val of the
            // same name shadows the field.
            this@OrderListForComplaintsFragment.binding = this
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(adapter) {
            // Example: after leaving with 20 orders loaded, all 20 are dropped, the list is
            // redrawn and paging is reset. On the first resume the new adapter is empty and
            // nothing happens.
            if (this.items.isNotEmpty()) {
                this.items.clear()
                notifyDataSetChanged()
                pagination.reset()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderListForComplaintsAdapter(viewModel)
        binding.list.adapter = adapter
        // Every stream is observed with viewLifecycleOwner, so its observer is removed with the
        // view and added again for the next one.
        viewModel.ordersEventsView.observe(
            viewLifecycleOwner,
            EventObserver(OrdersEventHandler(this))
        )
        viewModel.messageEventsView.observe(viewLifecycleOwner, EventObserver(MessageEventHandler(this)))
        viewModel.loadingEventsView.observe(viewLifecycleOwner, EventObserver(LoadingEventHandler(this)))
        viewModel.errorEventsView.observe(viewLifecycleOwner, EventObserver(ErrorEventHandler(this)))
        // Set here because onResume uses this field and always runs after onViewCreated.
        pagination = OrderListPagination(this)
        binding.list.pagination = pagination
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
