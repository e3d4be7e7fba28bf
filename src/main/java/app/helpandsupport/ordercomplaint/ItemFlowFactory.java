/*
 * Exposes the list of complaint reasons as a cold Flow of
 * Resource<List<OrderComplaintReasonUiModel>>. execute ignores its parameter and returns a flow
 * whose body is a ComplaintReasonsFlowBlock built around this factory, which carries the
 * repository and the dispatcher given to the base class.
 */
package app.helpandsupport.ordercomplaint;

import app.help.complaint.ComplaintReasonRepository;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow use case backed by {@link ComplaintReasonRepository}.
 */
public final class ItemFlowFactory extends CoroutineFlowBase<Object, Resource<List<OrderComplaintReasonUiModel>>> {
    public final ComplaintReasonRepository repository;

    @Override
    public final Flow<Resource<List<OrderComplaintReasonUiModel>>> execute(Object params) {
        // params is unused, so any value, including null, gives the same flow.
        ComplaintReasonsFlowBlock block = new ComplaintReasonsFlowBlock(this);
        // The flow is cold, so each collection runs the block again.
        return FlowKt.flow((collector, continuation) -> block.execute((FlowCollector) collector, (Continuation) continuation));
    }

    public ItemFlowFactory(ComplaintReasonRepository repository, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
    }
}
