package app.helpandsupport.ordercomplaint;

import app.help.complaint.ComplaintReasonRepository;
import app.usecase.CoroutineFlowBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flow use case backed by {@link ComplaintReasonRepository}.
 */
public final class ItemFlowFactory extends CoroutineFlowBase {
    /**
     * Source of complaint reasons for the flow built in execute.
     */
    public final ComplaintReasonRepository repository;

    @Override
    public final kp.d_2 execute(Object params) {
        ComplaintReasonsFlowBlock block = new ComplaintReasonsFlowBlock(this, null);
        return new kp.q_2<>(block);
    }

    public ItemFlowFactory(ComplaintReasonRepository repository, hp.z_2 dispatcher) {
        // The dispatcher goes to the base class before it is checked here.
        super(dispatcher);
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.repository = repository;
    }
}
