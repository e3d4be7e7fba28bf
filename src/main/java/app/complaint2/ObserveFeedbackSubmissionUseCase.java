/*
 * Exposes feedback submission as a cold Flow of Resource<BaseResponse> built from a
 * SubmitFeedbackData payload. Unlike the ticket-detail use case, it creates one
 * PositiveFeedbackContinuation per execute call and hands it the collector and continuation on
 * every collection of the returned flow. Only the repository is kept here; the dispatcher goes to
 * the base class.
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

public final class ObserveFeedbackSubmissionUseCase extends CoroutineFlowBase<Object, Resource<BaseResponse>> {

    public final ObtaTixApi ticketRepository;

    public ObserveFeedbackSubmissionUseCase(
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
        // A payload of another type fails this cast with ClassCastException before the null check
        // below runs.
        SubmitFeedbackData submitFeedbackData = (SubmitFeedbackData) params;
        Intrinsics.checkNotNullParameter(submitFeedbackData, "submitFeedbackData");
        // Built once, outside the flow lambda, so repeated collections of the same returned flow
        // all run through this one object.
        PositiveFeedbackContinuation func = new PositiveFeedbackContinuation(this, submitFeedbackData);
        return FlowKt.flow((collector, continuation) -> func.run((FlowCollector) collector, (Continuation) continuation));
    }
}
