package app.helpandsupport.ordercomplaint;

import com.melvotra.shop.helpandsupport.OrderComplaintRequest;

import app.help.complaint.OrderComplaintRepository;
import app.usecase.CoroutineFlowBase;

/**
 * Flow use case that submits an {@link OrderComplaintRequest}.
 */
public final class ComplaintSubmitFlowFactory extends CoroutineFlowBase {
    /**
     * Repository used by the block that sends the complaint.
     */
    public final OrderComplaintRepository repository;

    @Override
    public final kp.d_2 execute(Object params) {
        // params must be an OrderComplaintRequest, or the cast throws ClassCastException.
        OrderComplaintRequest request = (OrderComplaintRequest) params;
        sm.i_2.e(request, "request");
        // Every call builds a new block bound to this request, so each returned flow submits its
        // own request.
        ComplaintSubmitFlowBlock block = new ComplaintSubmitFlowBlock(this, request, null);
        return new kp.q_2<>(block);
    }

    public ComplaintSubmitFlowFactory(OrderComplaintRepository repository, hp.z_2 dispatcher) {
        super(dispatcher);
        sm.i_2.e(dispatcher, "dispatcher");
        this.repository = repository;
    }
}
