/*
 * Exposes the complaint reasons list as a flow of Resource-wrapped TechnicalComplaintItem lists,
 * run on the dispatcher passed to the base class. execute casts its parameter to Integer and
 * builds a new flow that hands this use case to reasonsExecute. A parameter that is not an Integer
 * throws ClassCastException before any flow exists.
 */
package app.helpandsupport.technicalcomplaint;

import app.help.complaint.ComplaintReasonSource;
import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.helpandsupport.technicalcomplaint.TechnicalComplaintItem;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CityListUseCase extends CoroutineFlowBase<Object, Resource<List<TechnicalComplaintItem>>> {
    /**
     * Held for the flow body, which receives this use case as its first argument.
     */
    public final ComplaintReasonSource repository;

    @Override
    public final Flow<Resource<List<TechnicalComplaintItem>>> execute(Object parameters) {
        Integer number = (Integer) parameters;
        // Each call builds a new flow that runs reasonsExecute for this use case.
        return FlowKt.flow((collector, continuation) -> ReasonsExecuteSuspendKt.reasonsExecute(this, (FlowCollector) collector, (Continuation) continuation));
    }

    public CityListUseCase(ComplaintReasonSource complaintReasonSource, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        // The dispatcher is checked after super has already received it; the repository is stored
        // without a check.
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.repository = complaintReasonSource;
    }
}
