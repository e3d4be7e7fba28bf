/*
 * Submits a technical complaint request and exposes the outcome as a flow of Resource-wrapped
 * strings, run on the base class's dispatcher. execute checks the request and returns a new cold
 * flow. Each time that flow is collected, it calls submissionExecute with this use case and the
 * same request.
 */
package app.helpandsupport.technicalcomplaint;

import com.melvotra.shop.helpandsupport.TechComplaintRequest;

import app.help.complaint.TechComplaintSubmitter;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SubmitTechComplaintUseCase extends CoroutineFlowBase<Object, Resource<String>> {
    public final TechComplaintSubmitter repository;

    @Override
    public final Flow<Resource<String>> execute(Object parameters) {
        TechComplaintRequest techComplaintRequest = (TechComplaintRequest) parameters;
        // A null request fails here, when execute is called, rather than later when the flow is
        // collected.
        Intrinsics.checkNotNullParameter(techComplaintRequest, "parameters");
        return FlowKt.flow((collector, continuation) -> SubmissionExecuteSuspendKt.submissionExecute(this, (FlowCollector) collector, techComplaintRequest, (Continuation) continuation));
    }

    public SubmitTechComplaintUseCase(TechComplaintSubmitter techComplaintSubmitter, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.repository = techComplaintSubmitter;
    }
}
