package app.cart;

import app.coroutines.Continuation2;

/**
 * Read-only cart state. Count and summary take no continuation, and the rest do.
 */
public interface CartStateSource {
    Object getCartCount();

    Object getCartSummary();

    Object getTotalPrice(Continuation2<? super Double> continuation2);

    Object hasPrescriptions(Continuation2<? super Boolean> continuation2);

    Object isCheckoutReady(Continuation2<? super Boolean> continuation2);
}
