package app.orders;

import coroutines.Continuation;

public interface OrderDetailService {
    /**
     * Suspend-style call; the result comes through the continuation, not the return value.
     */
    Object fetchOrderDetail(int i, Continuation continuation);
}
