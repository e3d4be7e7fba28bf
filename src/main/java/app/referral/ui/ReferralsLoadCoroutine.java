package app.referral.ui;

import com.melvotra.shop.referral.ReferralViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.util2.AppUtils;

/**
 * Coroutine body for ReferralViewModel.getReferrals. Its only effect is switching the model into
 * the loading state.
 */
@DebugMetadata(c = "com.melvotra.shop.referral.ReferralViewModel$getReferrals$1", f = "ReferralViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReferralsLoadCoroutine extends SuspendLambda implements Function2 {
    public final ReferralViewModel $model;

    public ReferralsLoadCoroutine(ReferralViewModel $model, Continuation<? super ReferralsLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$model = $model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReferralsLoadCoroutine(this.$model, (Continuation) continuation);
    }

    // Creates a fresh instance for each launch so runs share no state, then runs the body at once
    // and returns unit.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ReferralsLoadCoroutine coroutine = (ReferralsLoadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed value before touching the model, so loading is
        // not set on failure.
        AppUtils.throwOnFailure(obj);
        this.$model.setLoading(true);
        return Unit.INSTANCE;
    }
}
