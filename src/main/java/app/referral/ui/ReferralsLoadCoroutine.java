/*
 * Coroutine body that marks the given referral view model as loading. It is built through create,
 * and invoke creates a fresh copy and runs invokeSuspend with Unit straight away. The metadata
 * lists no suspension points, so a call completes without suspending and returns Unit.
 */
package app.referral.ui;

import com.melvotra.shop.referral.ReferralViewModel;

import core.eventloop.EventLoopScope;

import app.lang.UnitValue;

import app.coroutines.Continuation2;

import app.functions.BiConsumerCallback;

import app.suspend.SuspendBlock;
import app.suspend.SuspendMetadata;

import app.util2.AppUtils;

@SuspendMetadata(c = "com.melvotra.shop.referral.ReferralViewModel$getReferrals$1", f = "ReferralViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReferralsLoadCoroutine extends SuspendBlock implements BiConsumerCallback {
    // The view model whose loading state this body changes. Copies made by create share it.
    public final ReferralViewModel $model;

    public ReferralsLoadCoroutine(ReferralViewModel $model, Continuation2<? super ReferralsLoadCoroutine> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation2) continuation);
        this.$model = $model;
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitValue>) (Continuation2) new ReferralsLoadCoroutine(this.$model, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast but not otherwise used by the body.
        ReferralsLoadCoroutine coroutine = (ReferralsLoadCoroutine) (Object) create((EventLoopScope) obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before the model is touched, so a failed result stops the
        // body here.
        AppUtils.throwOnFailure(obj);
        this.$model.setLoading(true);
        return UnitValue.INSTANCE;
    }
}
