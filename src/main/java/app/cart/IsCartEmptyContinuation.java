/*
 * Two-argument coroutine lambda that takes an item count and returns ValueMapper.map applied to
 * that count, boxed as an Integer.
 */
package app.cart;

import core.ValueMapper;

@mm.e_2(c = "com.melvotra.shop.cart.DefaultCartRepository$isCartEmpty$2", f = "CartRepository.kt", l = {}, m = "invokeSuspend")
public final class IsCartEmptyContinuation extends mm.h_2 implements rm.p_2 {

    public int cartItemCount;

    @Override
    public final Object invokeSuspend(Object obj) {
        qm.a_2.P(obj);
        return ValueMapper.map(new Integer(this.cartItemCount));
    }

    public IsCartEmptyContinuation(km.d_2<? super IsCartEmptyContinuation> continuation) {
        super(2, (km.d_2) continuation);
    }

    @Override
    public final km.d_2<gm.n_2> create(Object obj, km.d_2<?> continuation) {
        IsCartEmptyContinuation isCartEmptyContinuation = new IsCartEmptyContinuation((km.d_2) continuation);
        // Each create call builds a fresh instance with its own count, so separate invocations
        // never share state.
        isCartEmptyContinuation.cartItemCount = ((Number) obj).intValue();
        return (km.d_2<gm.n_2>) (km.d_2) isCartEmptyContinuation;
    }

    @Override
    public final Object s(Object obj, Object continuation) {
        int count = ((Number) obj).intValue();
        // Unboxes the Number, for example 3, creates a fresh instance holding it and runs
        // invokeSuspend at once, returning whatever ValueMapper.map gives for 3.
        return ((IsCartEmptyContinuation) (Object) create(Integer.valueOf(count), (km.d_2) continuation)).invokeSuspend(gm.n_2.a);
    }
}
