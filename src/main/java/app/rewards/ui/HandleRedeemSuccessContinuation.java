/*
 * Holds the suspended state of RewardsViewModel.handleRedeemSuccess. label records the resume
 * point and result holds the value delivered on resume. invokeSuspend stores that value, flags the
 * label and re-enters handleRedeemSuccess with this continuation, passing null for its two other
 * arguments.
 */
package app.rewards.ui;

import com.melvotra.shop.rewards.RewardsViewModel;

import continuations.AbsBaseContinuation;
import continuations.DebugMetadata;
import coroutines.Continuation2;

@DebugMetadata(c = "com.melvotra.shop.rewards.RewardsViewModel", f = "RewardsViewModel.kt", l = 237, m = "handleRedeemSuccess")
public final class HandleRedeemSuccessContinuation extends AbsBaseContinuation {
    public int label;
    public Object result;
    public final RewardsViewModel viewModel;
    public RewardsViewModel viewModelRef;

    public HandleRedeemSuccessContinuation(RewardsViewModel rewardsViewModel, Continuation2<? super HandleRedeemSuccessContinuation> continuation) {
        super((Continuation2) continuation);
        this.viewModel = rewardsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits, which hold the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return RewardsViewModel.handleRedeemSuccess(this.viewModel, null, null, this);
    }
}
