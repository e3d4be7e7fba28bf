/*
 * Shows a paginated list of complaint tickets backed by ObtaTixViewModel. onCreateView inflates
 * the binding and gives it the view model and the view's lifecycle owner. onViewCreated then
 * creates the list adapter, connects four view-model event streams to their handlers and attaches
 * a TicketPaginationListener to the recycler view. onResume either shows a login message or, for a
 * logged-in user whose list already holds items, clears the list and resets pagination. adapter
 * and pagination are lateinit and are assigned in onViewCreated, which the fragment lifecycle runs
 * before onResume; onResume depends on that order.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.complaints.ObtaTixAdapter
import app.databinding.PaginatedListBinding3
import app.inapp.core.ShopHelper
import app.util.ViewUtils
import app.warning2.EventObserver
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.vm.ObtaTixViewModel
import obtatix.BaseComplaintTicketsFragment
import obtatix.OpenTicketDetailAction
import obtatix.ShowToastAction
import obtatix.TicketPaginationListener
import obtatix.TicketsLoadedCallback
import obtatix.UpdateEmptyStateAction

class ComplaintTicketsFragment : BaseComplaintTicketsFragment() {
    /**
     * Assigned in onCreateView and used again in onViewCreated to reach the recycler view.
     */
    lateinit var binding: PaginatedListBinding3
    lateinit var adapter: ObtaTixAdapter
    lateinit var pagination: TicketPaginationListener
    /**
     * Scoped to this fragment by viewModels(), so the binding and the list adapter share this one
     * instance, and it outlives the view.
     */
    val viewModel: ObtaTixViewModel by viewModels()

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is not attached to container (false), because the fragment attaches the
        // returned root itself.
        return PaginatedListBinding3.inflate(inflater, container, false).apply {
            vm = viewModel
            // With viewLifecycleOwner, the bound LiveData stops updating the layout once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.also {
            binding = it
        }.root
    }

    /**
     * Logged-out users only get a toast. Logged in, a list already holding items is cleared before
     * pagination.reset() runs; an empty list, as on the first resume, is left untouched.
     */
    override fun onResume() {
        super.onResume()
        when (ShopHelper.isLoggedIn()) {
            false -> {
                ViewUtils.showMessage(requireContext(), getString(R.string.login_to_view_tickets_str))
            }
            true -> {
                // notifyDataSetChanged redraws every row, because the items were cleared in place
                // and no changed range is reported.
                if (adapter.items.isNotEmpty()) {
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                    pagination.reset()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created each time the view is created, so the adapter never outlives
        // the recycler view it serves.
        adapter = ObtaTixAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so a recreated view removes the old observers
        // instead of adding duplicates.
        viewModel.tickets.observe(viewLifecycleOwner, EventObserver(TicketsLoadedCallback(this)))
        viewModel.ticketSelection.observe(viewLifecycleOwner, EventObserver(OpenTicketDetailAction(this)))
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver(ShowToastAction(this)))
        viewModel.emptyStateEvent.observe(viewLifecycleOwner, EventObserver(UpdateEmptyStateAction(this)))

        // The listener is created after the adapter is attached and is handed to the recycler
        // view's pagination property.
        pagination = TicketPaginationListener(this)
        binding.recyclerView.pagination = pagination
    }
}
