package app.cart;

import core.ValueMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.melvotra.shop.cart.DefaultCartRepository$isCartEmpty$2", f = "CartRepository.kt", l = {}, m = "invokeSuspend")
public final class IsCartEmptyContinuation extends SuspendLambda implements Function2 {

    public int cartItemCount;

    @Override
    public final Object invokeSuspend(Object obj) {
        qm.a_2.P(obj);
        return ValueMapper.map(new Integer(this.cartItemCount));
    }

    public IsCartEmptyContinuation(Continuation<? super IsCartEmptyContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IsCartEmptyContinuation isCartEmptyContinuation = new IsCartEmptyContinuation((Continuation) continuation);
        // Each invocation gets a fresh instance carrying its own count, so instances are never
        // reused between calls.
        isCartEmptyContinuation.cartItemCount = ((Number) obj).intValue();
        return (Continuation<Unit>) (Continuation) isCartEmptyContinuation;
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        int count = ((Number) obj).intValue();
        // Runs the body immediately with Unit.INSTANCE as the resumed value.
        return ((IsCartEmptyContinuation) (Object) create(Integer.valueOf(count), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
