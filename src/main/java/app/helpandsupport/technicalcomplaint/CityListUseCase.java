package app.helpandsupport.technicalcomplaint;

import app.help.complaint.ComplaintReasonSource;
import app.usecase.CoroutineFlowBase;

/**
 * Work reads from ComplaintReasonSource on the dispatcher given to the constructor.
 */
public final class CityListUseCase extends CoroutineFlowBase {
    public final ComplaintReasonSource repository;

    @Override
    public final kp.d_2 execute(Object parameters) {
        Integer number = (Integer) parameters;
        // Each call builds a new ReasonsExecuteSuspend bound to this use case.
        return new kp.q_2<>(new ReasonsExecuteSuspend(this, null));
    }

    public CityListUseCase(ComplaintReasonSource complaintReasonSource, hp.z_2 coroutineDispatcher) {
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        super(coroutineDispatcher);
        this.repository = complaintReasonSource;
    }
}
