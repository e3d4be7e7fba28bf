/*
 * Shows one complaint ticket's details. onCreate reads the required ticketNumber argument and
 * starts the fetch through the view model before any view exists. onCreateView inflates the
 * data-bound layout tied to that same view model. onViewCreated then attaches the two icon click
 * listeners and the feedback and message observers. Anything that touches binding, such as
 * showFeedbackCard, may only run after onCreateView has assigned it.
 */
package com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail

import app.analytics.ShopView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel
import app.databinding.ObtaTixDetailBinding3 as ComplaintTicketDetailBinding
import app.warning2.EventObserver
import app.helpandsupport.TicketResolutionFeedbackFragment
import kotlinx.coroutines.launch
import app.variants.TaggedClickListener
import app.complaint.ticketdetail.ClickDispatcher
import app.complaint.ticketdetail.ObtaTixDetailArgs
import app.complaint.ticketdetail.HiltBaseFragment
import app.complaint.ticketdetail.TicketEventHandler
import app.complaint.ticketdetail.ToastMessageHandler
import app.complaint.ImageListAdapter
import app.util.ViewUtils.show

class ObtaTixDetailFragment : HiltBaseFragment() {

    val viewModel: ObtaTixDetailFragmentViewModel by viewModels()

    lateinit var binding: ComplaintTicketDetailBinding
    lateinit var ticketID: String
    private var eventLogger: ShopView? = null

    @JvmField var bottomSheet: TicketResolutionFeedbackFragment? = null

    companion object {
        const val DEFAULT_STATE: Int = 0

        @JvmStatic
        fun dismissSheet(fragment: ObtaTixDetailFragment) {
            if (fragment.bottomSheet != null && fragment.bottomSheet!!.isAdded) {
                fragment.bottomSheet?.dismissAllowingStateLoss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            args.classLoader = ObtaTixDetailArgs::class.java.classLoader
            // A missing key and a null value both fail fast with IllegalArgumentException, so
            // ticketID is always set before the fetch below starts.
            if (!args.containsKey("ticketNumber")) {
                throw IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue")
            }
            ticketID = args.getString("ticketNumber")
                ?: throw IllegalArgumentException("Argument \"ticketNumber\" is marked as non-null but was passed a null value.")
            // viewModelScope keeps the fetch running across configuration changes and cancels it
            // only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.fetchTicketDetails(ticketID)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ComplaintTicketDetailBinding.inflate(inflater, container, false)
            .apply {
                state = ImageListAdapter()
                viewModel = this@ObtaTixDetailFragment.viewModel
                // Binding to the view's lifecycle makes LiveData in the layout stop updating once
                // the view is destroyed, even while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner

                binding = this
                // Applies bound values right away instead of waiting for the next frame.
                executePendingBindings()
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leftIcon.setOnClickListener(TaggedClickListener(this, 1))
        binding.rightIcon.setOnClickListener(ClickDispatcher(this, 0))
        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view does not stack duplicate observers.
        viewModel.feedbackLiveData.observe(
            viewLifecycleOwner,
            EventObserver(TicketEventHandler(this))
        )
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver(ToastMessageHandler(this))
        );

    }

    fun showFeedbackCard() {
        show(binding.card)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
