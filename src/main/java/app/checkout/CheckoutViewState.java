/*
 * Closed set of checkout screen states: Idle and Loading are shared singletons, while Failed has
 * no instance field and is created with new.
 */
package app.checkout;

public abstract class CheckoutViewState {

    public static final class FailedState extends CheckoutViewState {
    }

    public static final class IdleState extends CheckoutViewState {
        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class LoadingState extends CheckoutViewState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public CheckoutViewState() {
    }
}
