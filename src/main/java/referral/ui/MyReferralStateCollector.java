/*
 * Flow collector that passes each emitted Resource to the view model's handleResource, along with
 * a callback that writes the data, cast to ReferralSummary, into the summary LiveData.
 */
package referral.ui;

import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;

import app.wrappers.Resource;
import com.melvotra.shop.data.ReferralSummary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyReferralStateCollector implements FlowCollector {
    public final MyReferralViewModel viewModel;

    public MyReferralStateCollector(MyReferralViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object resource, Continuation continuation) {
        // A value that is not a Resource fails this cast with a ClassCastException.
        Resource value = (Resource) resource;
        MyReferralViewModel viewModel = this.viewModel;
        viewModel.handleResource(value, data -> { viewModel.getSummaryLiveData().setValue((ReferralSummary) data); return Unit.INSTANCE; });
        // Returns at once without suspending; the continuation is not used.
        return Unit.INSTANCE;
    }
}
