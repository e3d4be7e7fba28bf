package referral.ui;

import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;

import app.wrappers.Resource;

import gm.n_2;

public final class MyReferralStateCollector implements kp.e_2 {
    public final MyReferralViewModel viewModel;

    public MyReferralStateCollector(MyReferralViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object resource, km.d_2 continuation) {
        Resource value = (Resource) resource;
        MyReferralViewModel viewModel = this.viewModel;
        viewModel.handleResource(value, new LayoutCallToSupportBinding(viewModel));
        return n_2.a;
    }
}
