/*
 * Displays one order's invoice. The view binding gets the view model and a presenter, the list
 * gets an adapter, and the list's scroll position drives the view model's expanded state. The
 * order comes from the navigation arguments or, failing that, from the ORDER_MODEL bundle entry;
 * when present it fills the view model's order, products, list mode and view-all text, then starts
 * item loading. The activity's action bar is hidden in onViewCreated and shown again in onDestroy,
 * so those two steps stay paired.
 */
package com.melvotra.shop.ui.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel

import app.core.shop.databinding.FragmentNewInvoiceBinding
import app.core.shop.ui.common.ViewUtils
import app.core.shop.ui.invoice.BaseFragment
import app.core.shop.ui.invoice.InvoiceFragmentArgs
import app.core.shop.ui.invoice.InvoiceItemAdapter
import app.core.shop.ui.invoice.InvoiceObserver
import app.core.shop.ui.invoice.InvoicePresenter
import app.core.shop.ui.invoice.ItemListMode
import app.core.shop.ui.invoice.ItemsObserver
import app.core.shop.ui.invoice.LoadInvoiceItems
import app.core.shop.ui.invoice.NavigationClickListener
import app.core.shop.ui.invoice.TotalObserver
import app.core.shop.util.LiveEvent

import kotlinx.coroutines.launch

class InvoiceFragment : BaseFragment() {
    val viewModel: NewInvoiceViewModel by viewModels()
    val args: InvoiceFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentNewInvoiceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewInvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Undoes the hiding done in onViewCreated, running the same action bar setup before
        // showing it again.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.let { ViewUtils.setupActionBar(it) }
        appCompatActivity.supportActionBar?.show()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.presenter = InvoicePresenter()
        // Makes the binding's LiveData expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerViewInvoice.adapter = InvoiceItemAdapter(resources, viewModel.currencyManager)
        ViewUtils.setupRecyclerView(binding.recyclerViewInvoice)
        // The fragment shows its own toolbar while it is visible
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.let { ViewUtils.setupActionBar(it) }
        appCompatActivity.supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        binding.recyclerViewInvoice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = LinearLayoutManager::class.java.cast(recyclerView.layoutManager)
                val lastVisible = manager?.k1() ?: -1
                // With no layout manager, lastVisible falls back to -1. Example: with 5 items
                // lastIndex is 4, so expanded turns false once the visible index reaches 4. With
                // one item (lastIndex 0) or none (-1), expanded always stays true.
                val lastIndex = (recyclerView.adapter?.itemCount ?: 0) - 1
                // Expanded unless the list is scrolled to its last item
                if (lastIndex > 0 && lastVisible >= lastIndex) {
                    this@InvoiceFragment.viewModel.setExpanded(false)
                } else {
                    this@InvoiceFragment.viewModel.setExpanded(true)
                }
            }
        })
        // The navigation argument wins; the bundle key is read only when it is null. With no
        // order, everything up to the observers is skipped.
        val orderModel = args.orderModel
            ?: arguments?.getSerializable("ORDER_MODEL") as OrderModel?
        if (orderModel != null) {
            val model = viewModel
            model.order.l(orderModel)
            // Each product is given the order's id and order info before the list is passed on.
            model.products.l(r.v.g.I(orderModel.items?.map { product ->
                product.orderId = orderModel.orderId
                product.applyOrderInfo(orderModel.orderInfo)
                product
            }?.let { r.v.g.s(it) }))
            // Counts the items of the order value, not the mapped products; a null item list
            // counts as 0.
            val total: Int = model.order.value?.items?.size ?: 0
            // With 2 or more items, the show-all toggle mode is set and the text carries the
            // count, e.g. 3 items fills view_all_items with 3. With 0 or 1 item, the
            // single-item-hidden mode is set and the text is empty.
            model.viewAllText.l(
                if (total > 1) {
                    model.listMode.l(ItemListMode.TOGGLE_SHOW_ALL)
                    model.resourceHandler.getString(
                        R.string.view_all_items,
                        model.order.value?.items?.size ?: 0
                    )
                } else {
                    model.listMode.l(ItemListMode.SINGLE_ITEM_HIDDEN)
                    ""
                }
            )
            // Loading runs in the view model's scope, so it carries on across view recreation and
            // is cancelled only when the view model is cleared.
            model.order.value?.let { order ->
                model.viewModelScope.launch(block = LoadInvoiceItems(order, null, model))
            }
            binding.toolbar.title = getString(R.string.order_no, orderModel.orderNumber)
        }
        // The observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again on the next onViewCreated.
        viewModel.eventData.observe(viewLifecycleOwner, LiveEvent(InvoiceObserver(this)))
        viewModel.itemsData.observe(viewLifecycleOwner, LiveEvent(ItemsObserver(this)))
        viewModel.totalData.observe(viewLifecycleOwner, LiveEvent(TotalObserver(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
