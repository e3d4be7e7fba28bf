package com.melvotra.shop.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceBinding
import app.invoice.BaseHiltFragment
import app.invoice.InvoiceAdapter
import app.invoice.InvoiceFragmentArgs
import app.invoice.InvoiceListAdapter
import app.invoice.ItemVisibility
import app.invoice.ReportButtonToggleAction
import app.invoice.ShowReportDialogAction
import app.invoice.ShowToastAction
import app.util.ViewUtils
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.data.OrderModel

internal class InvoiceFragment : BaseHiltFragment() {

    lateinit var binding: InvoiceBinding
    val viewModel: InvoiceViewModel by viewModels()
    private val args: InvoiceFragmentArgs by navArgs()
    /**
     * Inflates the invoice layout and keeps its binding.
     *
     * @return The root View of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = InvoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Restores the hosting activity's action bar when this fragment is destroyed.
     */
    override fun onDestroy() {
        // Undoes the hide in onViewCreated, so the screen shown after this one gets a visible,
        // restyled action bar. The cast throws if the host is not an AppCompatActivity.
        val activity = this.activity as AppCompatActivity
        activity.supportActionBar?.apply { ViewUtils.setupActionBar(this) }
        activity.supportActionBar?.show()
        super.onDestroy()
    }

    /**
     * Initializes the view, binds the view model, and sets up UI components and user interactions.
     *
     * Takes the order from the navigation arguments or, failing that, from the serialized argument,
     * sets the "view all" toggle based on the item counts, and displays the order number in the toolbar.
     * Hides the activity action bar, sets a toolbar navigation click handler, and a scroll listener
     * that updates the toggle visibility when the last item is visible.
     *
     * @param view The fragment's root view.
     * @param savedInstanceState Optional Bundle containing previously saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerViewInvoice.adapter = InvoiceListAdapter()
        ViewUtils.setupRecyclerView(binding.recyclerViewInvoice)
        ViewUtils.setupRecyclerView(binding.rvInvoiceEntries)
        binding.invoice = InvoiceAdapter()

        // Apply supportActionBar changes
        val supportActionBar = (activity as AppCompatActivity)

        supportActionBar.supportActionBar?.run(ViewUtils::setupActionBar)
        // The action bar stays hidden while this screen shows its own toolbar, and onDestroy shows
        // it again.
        supportActionBar.supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.recyclerViewInvoice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: -1

                // This is the last index, not the count. Five rows give 4, so the toggle request
                // turns false once position 4 is visible. With zero or one row it is 0 or less and
                // the request stays true. A missing layout manager yields -1, which never reaches
                // the end.
                val itemCount = recyclerView.adapter?.itemCount?.minus(1) ?: 0

                if (itemCount > 0 && lastVisiblePosition >= itemCount) {
                    viewModel.updateToggleVisibility(false)
                } else {
                    viewModel.updateToggleVisibility(true)
                }
            }
        })

        // The navigation argument wins, and the serialized "ORDER_MODEL" entry is read only when
        // it is null. With neither, the toggle keeps the view model's defaults.
        args.order?.let {
            // This is set first because the branch below reads the order back from the LiveData.
            viewModel.orderModel.value = it
            val lineItemSize = viewModel.orderModel.value?.lineItems?.size ?: 0
            // A single item only gets the "view all" toggle when part of it was returned
            val listType =
                if (lineItemSize <= 1) {
                    val order = viewModel.orderModel.value
                    val isEligibleOrder = order?.lineItems?.isNotEmpty() == true
                    val returnQuant = order?.lineItems?.firstOrNull()?.returnedQuantity?.toInt() ?: 0
                    val quant = order?.lineItems?.firstOrNull()?.quantity ?: 0
                    // The toggle appears only when some but not all of the single item was
                    // returned. Quantity 3 with 1 returned shows it, while 3 returned or none
                    // returned hides it. An empty list hides it too.
                    if (!isEligibleOrder || (quant - returnQuant) <= 0 || returnQuant <= 0) {
                        viewModel.toggleState.value = ItemVisibility.SINGLE_ITEM_HIDDEN
                        ""
                    } else {
                        viewModel.toggleState.value = ItemVisibility.TOGGLE_SHOW_ALL
                        // This label counts raw line items, while the view model counts invoice
                        // rows without dividers.
                        viewModel.resourceHandler.getFormattedString(
                            R.string.view_all_items,
                            viewModel.orderModel.value?.lineItems?.size ?: 0
                        )
                    }
                } else {
                    viewModel.toggleState.value = ItemVisibility.TOGGLE_SHOW_ALL
                    viewModel.resourceHandler.getFormattedString(
                        R.string.view_all_items,
                        viewModel.orderModel.value?.lineItems?.size ?: 0
                    )
                }
            viewModel.toggleLabel.value = listType
            // The list starts collapsed, so showAllLabel maps to the "view all" text.
            viewModel.showAllRequest.value = false
            binding.toolbar.title = getString(R.string.order_no, it.orderId)
        } ?: arguments?.getSerializable("ORDER_MODEL")?.let {
            // Throws ClassCastException if the bundle holds another Serializable type.
            viewModel.orderModel.value = it as OrderModel
            val lineItems = it.lineItems?.size ?: 0
            // A single item only gets the "view all" toggle when part of it was returned
            val listType =
                if (lineItems <= 1) {
                    val orderFromBundle = viewModel.orderModel.value
                    val isEligibleOrderFromBundle = orderFromBundle?.lineItems?.isNotEmpty() == true
                    val retQuant = orderFromBundle?.lineItems?.firstOrNull()?.returnedQuantity?.toInt() ?: 0
                    val quant = orderFromBundle?.lineItems?.firstOrNull()?.quantity ?: 0
                    // Same rule as the navigation-argument branch above.
                    if (!isEligibleOrderFromBundle || (quant - retQuant <= 0 || retQuant <= 0)){
                        viewModel.toggleState.value = ItemVisibility.SINGLE_ITEM_HIDDEN
                        ""
                    } else {
                        viewModel.toggleState.value = ItemVisibility.TOGGLE_SHOW_ALL
                        viewModel.resourceHandler.getFormattedString(
                            R.string.view_all_items,
                            viewModel.orderModel.value?.lineItems?.size ?: 0
                        )
                    }

                } else {
                    viewModel.toggleState.value = ItemVisibility.TOGGLE_SHOW_ALL
                    viewModel.resourceHandler.getFormattedString(
                        R.string.view_all_items,
                        viewModel.orderModel.value?.lineItems?.size ?: 0
                    )
                }
            viewModel.toggleLabel.value = listType
            viewModel.showAllRequest.value = false
            binding.toolbar.title = getString(R.string.order_no, (it).orderId)
        }
        // These observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, not only the fragment.
        viewModel.eventsLive.observe(
            viewLifecycleOwner,
            EventObserver(ShowReportDialogAction(this)),
        )
        viewModel.toastLive.observe(viewLifecycleOwner, EventObserver(ShowToastAction(this)))
        viewModel.reportButtonLive.observe(
            viewLifecycleOwner,
            EventObserver(ReportButtonToggleAction(this)),
        )
    }

    companion object
}
