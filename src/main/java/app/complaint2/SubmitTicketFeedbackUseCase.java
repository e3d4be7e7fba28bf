/*
 * Exposes feedback submission as a cold Flow of Resource<BaseResponse> for a SubmitFeedbackData
 * payload. Each time the flow is collected, a NegativeFeedbackUseCaseCoroutine is built with the
 * collector, this use case and the payload. The repository field is what that coroutine reaches
 * through this instance, and the dispatcher is passed to CoroutineFlowBase.
 */
package app.complaint2;

import app.feedback.complaint.ObtaTixApi;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.models.SubmitFeedbackData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.data.remote.response.BaseResponse;

public final class SubmitTicketFeedbackUseCase extends CoroutineFlowBase<Object, Resource<BaseResponse>> {

    public final ObtaTixApi ticketRepository;

    public SubmitTicketFeedbackUseCase(
        ObtaTixApi ticketRepository,
        CoroutineDispatcher dispatcher
    ) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(ticketRepository, "ticketRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.ticketRepository = ticketRepository;
    }

    @Override
    public final Flow<Resource<BaseResponse>> execute(Object params) {
        // The cast rejects a payload of another type with ClassCastException; a null is caught by
        // the check that follows.
        SubmitFeedbackData userFeedbackOnTicket = (SubmitFeedbackData) params;
        Intrinsics.checkNotNullParameter(userFeedbackOnTicket, "userFeedbackOnTicket");
        // A fresh coroutine per collection, in contrast to ObserveFeedbackSubmissionUseCase, which
        // reuses one object across collections.
        return FlowKt.flow((collector, continuation) -> new NegativeFeedbackUseCaseCoroutine((FlowCollector) collector, this, userFeedbackOnTicket).doResume((Continuation) continuation));
    }
}
