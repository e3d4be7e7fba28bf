/*
 * Holds the suspension state for the view model's getRewardsInProgress call. It stores the resumed
 * result and marks the label, then calls the same static function again with itself so that
 * execution continues from the saved point.
 */
package referral.ui;

import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.melvotra.shop.referral.myreferrals.MyReferralViewModel", f = "MyReferralViewModel.kt", l = {91 }, m = "getRewardsInProgress")
public final class GetRewardsInProgressContinuation extends ContinuationImpl {
    public MyReferralViewModel capturedViewModel;
    public Object result;
    // State-machine label shared with getRewardsInProgress, which reads and updates it across
    // suspensions.
    public int resumeLabel;
    public final MyReferralViewModel viewModel;

    public GetRewardsInProgressContinuation(MyReferralViewModel viewModel, Continuation<? super GetRewardsInProgressContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.resumeLabel |= 0x80000000;
        // The call returns either the final value or a suspension marker, which goes back to the
        // coroutine machinery unchanged.
        Object val = MyReferralViewModel.getRewardsInProgress(this.viewModel, this);
        return val;
    }
}
