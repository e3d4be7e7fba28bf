/*
 * Turns a complaint submission into a cold Flow of Resource<String>. execute casts its untyped
 * parameter to an OrderComplaintRequest, requires it to be non-null, and returns a flow whose body
 * is a SubmitComplaintUseCaseContinuation that holds this factory and the request.
 */
package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.helpandsupport.OrderComplaintRequest;

import app.help.complaint.OrderComplaintRepository;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow use case that submits an {@link OrderComplaintRequest}.
 */
public final class ComplaintSubmitFlowFactory extends CoroutineFlowBase<Object, Resource<String>> {
    /**
     * Repository used during submission; the submission block reaches it through this factory.
     */
    public final OrderComplaintRepository repository;

    @Override
    public final Flow<Resource<String>> execute(Object params) {
        OrderComplaintRequest request = (OrderComplaintRequest) params;
        Intrinsics.checkNotNullParameter(request, "request");
        SubmitComplaintUseCaseContinuation block = new SubmitComplaintUseCaseContinuation(this, request);
        // flow builds a cold flow, so the block runs again on each collection and nothing is
        // submitted until the flow is collected.
        return FlowKt.flow((collector, continuation) -> block.execute((FlowCollector) collector, (Continuation) continuation));
    }

    /**
     * The dispatcher is handed to the base class; the repository is stored without a null check.
     */
    public ComplaintSubmitFlowFactory(OrderComplaintRepository repository, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
    }
}
