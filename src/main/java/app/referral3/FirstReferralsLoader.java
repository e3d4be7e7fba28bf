/*
 * Coroutine body that starts the first load of the referral list. It sets the view model's loading
 * flag to true, then launches a ReferralsFetcher for the view model's current page in the view
 * model's scope. create makes a fresh instance for each coroutine start, and invoke runs that
 * instance's body at once.
 */
package app.referral3;

import androidx.lifecycle.ViewModelKt;

import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(c = "com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel$loadFirstReferrals$1", f = "ReferralV3ViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirstReferralsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralV3ViewModel viewModel;

    public FirstReferralsLoader(ReferralV3ViewModel referralV3ViewModel, Continuation<? super FirstReferralsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = referralV3ViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstReferralsLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so running invokeSuspend directly with Unit finishes the work,
        // and Unit is returned.
        FirstReferralsLoader loader = (FirstReferralsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.loading.setValue(Boolean.TRUE);
        // The fetch runs as its own coroutine in viewModelScope, so it is cancelled when the view
        // model is cleared. page is read when that coroutine starts running, not when it is
        // launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ReferralsFetcher(this.viewModel, this.viewModel.page).fetch((Continuation) continuation));
        return Unit.INSTANCE;
    }
}
