/*
 * Turns a ticket id into a cold Flow of Resource-wrapped TicketDetailsUiModel values. The work
 * itself is done by a TicketDetailCoroutine, which receives the flow's collector, this use case
 * (for its repository and resource provider) and the id. The dispatcher is only handed to
 * CoroutineFlowBase. Nothing runs until the returned flow is collected, and each collection builds
 * a new coroutine object.
 */
package app.complaint2;

import app.feedback.complaint.ObtaTixApi;
import app.warning2.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import complaint.TicketDetailsUiModel;

public final class LoadTicketDetailUseCase extends CoroutineFlowBase<Object, Resource<TicketDetailsUiModel>> {

    /**
     * Read by TicketDetailCoroutine through this instance, which is why it is public.
     */
    public final ObtaTixApi ticketRepository;
    public final ResourceProvider resourceHandler;

    public LoadTicketDetailUseCase(
        ObtaTixApi ticketRepository,
        ResourceProvider resourceHandler,
        CoroutineDispatcher dispatcher
    ) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.ticketRepository = ticketRepository;
        this.resourceHandler = resourceHandler;
    }

    @Override
    public final Flow<Resource<TicketDetailsUiModel>> execute(Object params) {
        // params is typed Object, so a non-String argument fails here with ClassCastException; a
        // null passes the cast and is rejected on the next line.
        String ticketId = (String) params;
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        // The coroutine object is created inside the lambda, so two collections of the same flow
        // never share its state.
        return FlowKt.flow((collector, continuation) -> new TicketDetailCoroutine((FlowCollector) collector, this, ticketId).doResume((Continuation) continuation));
    }
}
