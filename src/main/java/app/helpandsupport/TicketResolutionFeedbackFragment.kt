/*
 * Shows a ticket's detail layout, titled with the ticket id from the fragment arguments and bound
 * to the view model owned by the parent fragment. onCreate runs before onCreateView, so the id is
 * set before the binding reads it.
 */
package app.helpandsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ObtaTixDetailBinding
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel

class TicketResolutionFeedbackFragment : HiltFragmentBase() {

    private lateinit var binding: ObtaTixDetailBinding

    // Shared with the parent ticket detail fragment
    private val viewModel: ObtaTixDetailFragmentViewModel by viewModels({ requireParentFragment() })

    private lateinit var ticketId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ObtaTixDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.title = ticketId
        // Ties data-bound observers to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "ticketID" gives an empty title; requireArguments throws if the fragment has
        // no arguments at all.
        ticketId = requireArguments().getString("ticketID") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
