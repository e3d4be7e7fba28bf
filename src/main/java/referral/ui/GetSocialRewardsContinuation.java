package referral.ui;

import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;

import mm.c_2;

import mm.e_2;

/**
 * Holds state across suspension of getSocialRewards. result and resumeLabel persist between calls,
 * and capturedViewModel keeps the receiver.
 */
@e_2(c = "com.melvotra.shop.referral.myreferrals.MyReferralViewModel", f = "MyReferralViewModel.kt", l = {79 }, m = "getSocialRewards")
public final class GetSocialRewardsContinuation extends c_2 {
    public MyReferralViewModel capturedViewModel;
    public Object result;
    public int resumeLabel;
    public final MyReferralViewModel viewModel;

    public GetSocialRewardsContinuation(MyReferralViewModel viewModel, km.d_2<? super GetSocialRewardsContinuation> continuation) {
        super((km.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.resumeLabel |= 0x80000000;
        // This object is passed back, so the re-entered method sees the stored result and the
        // flagged label.
        Object val = MyReferralViewModel.getSocialRewards(this.viewModel, this);
        return val;
    }
}
