/*
 * Loads a ticket's details through the view model's detail use case and turns each result into
 * view state. The ui model goes to ticketDetailLiveData, and its complaint reasons are mapped to
 * one RecyclerView adapter each and posted as a Content event on mutableFeedbackLiveData. Each
 * emission passes through the view model's handleResource, which receives the data callback below.
 */
package app.complaint2

import androidx.recyclerview.widget.RecyclerView
import app.complaint.ComplaintReasonsAdapter
import app.complaint.PaymentReasonsAdapter
import app.complaint.ProductReasonsAdapter
import app.warning2.Event
import app.wrappers.Resource
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel
import complaint.TicketDetailsUiModel
import kotlinx.coroutines.CoroutineScope
import enums.ModeCodes
import kotlinx.coroutines.flow.collectLatest

@Suppress("unused", "RedundantSuspendModifier")
class FetchTicketDetailsCoroutine(
    val scope: CoroutineScope,
    val viewModel: ObtaTixDetailFragmentViewModel,
    val ticketId: String
) {
    suspend fun doResume(): Any? {
        val obtaTixDetailUseCase = this.viewModel.obtaTixDetailUseCase
        // collectLatest cancels the block still running for an earlier emission when a new one
        // arrives, so only the latest resource finishes updating the live data.
        obtaTixDetailUseCase.execute(
            this.ticketId
        ).collectLatest { resource: Resource<TicketDetailsUiModel> ->
                this.viewModel.handleResource(
                    resource,
                    fun(data: TicketDetailsUiModel?) {
                        // Null data leaves both live data values untouched.
                        if (data != null) {
                            this.viewModel.ticketDetailLiveData.value = data
                            val arrayList = ArrayList<RecyclerView.Adapter<RecyclerView.ViewHolder>>()
                            val it = data.complaintReasons
                            for (reason in it) {
                                // The code picks the adapter: 0 gives ProductReasonsAdapter, 1
                                // ComplaintReasonsAdapter and 2 PaymentReasonsAdapter. Any other
                                // code skips the reason, so the adapter list can be shorter than
                                // complaintReasons.
                                val code = ModeCodes.ordinal(reason.type)
                                val adapter =
                                    if (code != 0) {
                                        if (code != 1) {
                                            if (code != 2) {
                                                continue
                                            }
                                            PaymentReasonsAdapter(reason)
                                        } else {
                                            ComplaintReasonsAdapter(reason)
                                        }
                                    } else {
                                        ProductReasonsAdapter(reason)
                                    }
                                arrayList.add(adapter)
                            }
                            this.viewModel.mutableFeedbackLiveData.value =
                                Event(TicketDetailViewState.Content(arrayList))
                        }
                    })
            }
        return Unit
    }
}
