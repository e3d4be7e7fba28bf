package referral.ui;

import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;

import app.wrappers.Resource;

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
        Resource value = (Resource) resource;
        MyReferralViewModel viewModel = this.viewModel;
        viewModel.handleResource(value, new LayoutCallToSupportBinding(viewModel));
        return Unit.INSTANCE;
    }
}
