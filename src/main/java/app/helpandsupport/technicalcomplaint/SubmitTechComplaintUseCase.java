package app.helpandsupport.technicalcomplaint;

import com.melvotra.shop.helpandsupport.TechComplaintRequest;

import app.help.complaint.TechComplaintSubmitter;
import app.usecase.CoroutineFlowBase;

public final class SubmitTechComplaintUseCase extends CoroutineFlowBase {
    public final TechComplaintSubmitter repository;

    @Override
    public final kp.d_2 execute(Object parameters) {
        // A parameter that is not a TechComplaintRequest fails at this cast. execute only packages
        // the request into SubmissionExecuteSuspend.
        TechComplaintRequest techComplaintRequest = (TechComplaintRequest) parameters;
        sm.i_2.e(techComplaintRequest, "parameters");
        return new kp.q_2<>(new SubmissionExecuteSuspend(this, techComplaintRequest, null));
    }

    public SubmitTechComplaintUseCase(TechComplaintSubmitter techComplaintSubmitter, hp.z_2 coroutineDispatcher) {
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        super(coroutineDispatcher);
        this.repository = techComplaintSubmitter;
    }
}
