/*
 * Read-only cart state: a live item count and a summary flag as flows, plus suspend queries for
 * total price, prescriptions and checkout readiness.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CartStateSource {
    Flow<Integer> getCartCount();

    Flow<Boolean> getCartSummary();

    Object getTotalPrice(Continuation<? super Double> continuation2);

    Object hasPrescriptions(Continuation<? super Boolean> continuation2);

    Object isCheckoutReady(Continuation<? super Boolean> continuation2);
}
