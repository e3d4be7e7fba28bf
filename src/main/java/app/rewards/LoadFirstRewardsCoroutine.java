/*
 * Suspend lambda that starts the first rewards load. When run, it marks the view model as loading
 * and launches a separate LoadRewardsProgress job in the view model's scope for the current
 * rewardCount. It then completes at once, without waiting for that job. create() makes a fresh
 * copy for each start, and invoke() creates one and runs it.
 */
package app.rewards;

import androidx.lifecycle.ViewModelKt;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(c = "com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel$loadFirstRewardsInProgress$1", f = "RewardsProgressViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFirstRewardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RewardsProgressViewModel model;

    public LoadFirstRewardsCoroutine(RewardsProgressViewModel rewardsProgressViewModel, Continuation<? super LoadFirstRewardsCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.model = rewardsProgressViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation) new LoadFirstRewardsCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFirstRewardsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        this.model.mutableLoading.setValue(Boolean.TRUE);
        RewardsProgressViewModel progressViewModel = this.model;
        // The job belongs to viewModelScope rather than to this coroutine, so it is cancelled with
        // the view model. rewardCount is read when the job body runs, not at launch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(progressViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new LoadRewardsProgress(progressViewModel, progressViewModel.rewardCount).invoke((Continuation) continuation));
        return Unit.INSTANCE;
    }
}
