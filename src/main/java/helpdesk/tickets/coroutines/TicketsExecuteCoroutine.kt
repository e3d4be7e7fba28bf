/*
 * Builds the UI list for one page of tickets: active tickets first, then past ones, each group led
 * by a header item only the first time that group appears across pages. The header flags live on
 * useCase and are reset when the first page is requested. A successful repository call emits
 * Resource.Success with the list, even when it is empty; a failed one emits Resource.Empty.
 */
package helpdesk.tickets.coroutines

import app.tickets.TicketsUiHeader
import app.tickets.TicketsUiModel
import app.wrappers.Resource
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import enums.ModeCodes
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.TicketListingResponse
import kotlinx.coroutines.flow.FlowCollector

class TicketsExecuteCoroutine(
    private val page: Int,
    private val useCase: TicketViewModel
) {
    suspend fun execute(
        collector: FlowCollector<Resource<List<TicketsUiModel>>>
    ) {
        // Example: requesting initialPage with active tickets adds the header and sets
        // activeHeaderShown, so a later page with more active tickets adds none.
        if (page == useCase.initialPage) {
            useCase.activeHeaderShown = false
            useCase.pastHeaderShown = false
        }
        val responseApi = useCase.ticketRepository.fetchFeedbackStatus(page)

        if (responseApi.isSuccess()) {
            val uiModelList: MutableList<TicketsUiModel> = mutableListOf()
            // A null response or null data falls back to an empty list, giving Success with no
            // items.
            val ticketListResponse = responseApi.getOrNull() as TicketListingResponse?
            val ticketsList = ticketListResponse?.data ?: listOf()

            // Status ordinal 1 marks an active ticket, 0 a past one
            val openCasesList: MutableList<TicketsUiModel> =
                ticketsList.filter { ModeCodes.ordinal(it.hashStatus()) == 1 }
                    .map { TicketsUiModel(it, useCase.getTicketStatus(it), null) }
                    .toMutableList()

            if (openCasesList.isNotEmpty() && !useCase.activeHeaderShown) {
                useCase.activeHeaderShown = true
                openCasesList.add(
                    0, TicketsUiModel(
                        null,
                        1,
                        TicketsUiHeader(
                            useCase.resourceHandler.getString(R.string.active_tickets)
                        )
                    )
                )
            }
            uiModelList.addAll(openCasesList)


            // Tickets whose status ordinal is neither 1 nor 0 end up in neither group.
            val closedCasesList: MutableList<TicketsUiModel> =
                ticketsList.filter { ModeCodes.ordinal(it.hashStatus()) == 0 }
                    .map { TicketsUiModel(it, useCase.getTicketStatus(it), null) }
                    .toMutableList()

            if (closedCasesList.isNotEmpty() && !useCase.pastHeaderShown) {
                useCase.pastHeaderShown = true
                closedCasesList.add(
                    0, TicketsUiModel(
                        null,
                        1,
                        TicketsUiHeader(
                            useCase.resourceHandler.getString(R.string.past_tickets)
                        )
                    )
                )
            }
            // Past tickets follow the active ones, so a page with both reads header, actives,
            // header, pasts.
            uiModelList.addAll(closedCasesList)

            collector.emit(Resource.Success(uiModelList))
        } else {
            collector.emit(Resource.Empty)
        }
    }
}
