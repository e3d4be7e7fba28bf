/*
 * Fetches a ticket's details from the repository and emits one Resource to the collector: Empty if
 * the call was not a success, otherwise Success wrapping a TicketDetailsUiModel built from the
 * details. Status and reason type strings are uppercased with the default locale and turned into
 * integer codes, and a color is resolved through the use case's resource handler. A success that
 * carries no details emits Success(null), not Empty.
 */
package app.complaint2

import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.ObtaTixDetails
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.Reason
import complaint.ComplaintReasonUiModel
import complaint.ComplaintsReasonUiHeader
import complaint.TicketDetailsUiModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

@Suppress("unused", "RedundantSuspendModifier")
class TicketDetailCoroutine(
    val collector: FlowCollector<Resource<TicketDetailsUiModel?>>,
    val useCase: LoadTicketDetailUseCase,
    val ticketId: String
) {
    suspend fun doResume() {
        val obtaTixDetails =
            useCase.ticketRepository.getObtaTixDetails(ticketId)
        // The repository result's success flag alone picks Success or Empty.
        collector.emit(if (obtaTixDetails.isSuccess()) Resource.Success(
            obtaTixDetails.getOrNull()?.let { details: ObtaTixDetails ->
                TicketDetailsUiModel(
                    details.attachments,
                    details.createdAt,
                    details.description,
                    details.feedbackPending,
                    details.orderNumber,
                    // 1 = past ticket, 2 = active ticket
                    if (details.status.uppercase(Locale.getDefault()).equals("PAST", ignoreCase = false))
                    {
                        // The two status checks are independent. A status of "closed" gives 2 here
                        // and green below, "active" gives 2 and orange, and "past" gives 1 and
                        // green.
                        1
                    } else {
                        2
                    },
                    if (details.status.uppercase(Locale.getDefault()).equals("ACTIVE", ignoreCase = false)) {
                        useCase.resourceHandler.getColor(
                            R.color.orange
                        )
                    } else {
                        useCase.resourceHandler.getColor(
                            R.color.green
                        )
                    },
                    details.ticketNumber,
                    details.reasons.map { reason: Reason ->
                        ComplaintReasonUiModel(
                            reason.selectedItems,
                            // 1 = product, 2 = delivery, 3 = anything else
                            if (reason.type.uppercase(Locale.getDefault())
                                    .equals("DELIVERY", ignoreCase = false)
                            ) {
                                // For example, "delivery" uppercases to "DELIVERY" and gives 2,
                                // "Product" gives 1, and any other type such as "payment" falls
                                // through to 3.
                                2
                            } else if (reason.type.uppercase(Locale.getDefault())
                                    .equals("PRODUCT", ignoreCase = false)
                            ) {
                                1
                            } else {
                                3
                            },
                            ComplaintsReasonUiHeader(
                                reason.title,
                                reason.actionSuggested
                            )
                        )
                    }
                )
            })
        else Resource.Empty)
    }
}
