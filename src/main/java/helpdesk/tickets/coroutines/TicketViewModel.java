/*
 * Ticket-listing use case that turns a page number into a cold Flow of Resource-wrapped lists of
 * ticket UI models. execute wraps a TicketsExecuteCoroutine, built from the page and this object,
 * in a flow builder, so nothing runs until the flow is collected, and each collection runs it
 * again. getTicketStatus maps a ticket's status to a numeric code.
 */
package helpdesk.tickets.coroutines;

import com.melvotra.shop.helpandsupport.complaint_tickets.listing.models.Ticket;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.feedback.complaint.ObtaTixApi;
import app.warning2.ResourceProvider;
import app.tickets.TicketsUiModel;
import app.wrappers.Resource;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import enums.ModeCodes;

import app.usecase.CoroutineFlowBase;

public final class TicketViewModel extends CoroutineFlowBase<Object, Resource<List<TicketsUiModel>>> {
	public boolean activeHeaderShown;
	public boolean pastHeaderShown;
	public final ObtaTixApi ticketRepository;
	public final ResourceProvider resourceHandler;
	public final int initialPage;

	@Override
	public final Flow<Resource<List<TicketsUiModel>>> execute(Object obj) {
		// The input must be a Number, or this cast throws ClassCastException; its int value
		// becomes the page.
		TicketsExecuteCoroutine block = new TicketsExecuteCoroutine(((Number) obj).intValue(), this);
		return FlowKt.flow((collector, continuation) -> block.execute((FlowCollector) collector, (Continuation) continuation));
	}

	public TicketViewModel(ObtaTixApi obtaTixApi, ResourceProvider resourceProvider, CoroutineDispatcher coroutineDispatcher) {
		super(coroutineDispatcher);
		Intrinsics.checkNotNullParameter(obtaTixApi, "ticketRepository");
		Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
		Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
		this.ticketRepository = obtaTixApi;
		this.resourceHandler = resourceProvider;
		// Pages are numbered from 1.
		this.initialPage = 1;
	}

	public final int getTicketStatus(Ticket ticket) {
		int status;
		// Ordinal 0 maps to 3 and ordinal 1 maps to 2; any other ordinal throws
		// NoWhenBranchMatchedException.
		int ordinal = ModeCodes.ordinalOf(ticket.hashStatus());
		if (ordinal != 0) {
			if (ordinal == 1) {
				status = 2;
			} else {
				throw new NoWhenBranchMatchedException();
			}
		} else {
			status = 3;
		}
		return status;
	}
}
