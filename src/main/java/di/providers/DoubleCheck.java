package di.providers;

import di.inject.Provider;

import di.lazy.Lazy;

/**
 * A {@link Provider} implementation that memoizes the result of a call to {@link
 * #get()} forever.
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

    /**
     * A private sentinel is used rather than null, so a provider that returns null is still
     * memoized.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Returns the memoized instance, asking the provider for it on the first call.
     */
    @Override
    public T get() {
        // A single volatile read, so once initialized, no lock is taken.
        Object result = instance;
        if (result == UNINITIALIZED) {
            // Java locks are reentrant, so a recursive get() from provider.get() on this thread
            // re-enters here and may store an instance first.
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Fails if a recursive call already stored a different instance
                    reentrantCheck(instance, result);
                    instance = result;
                    // Drop the reference to the provider after the first invocation
                    // so it can be cleaned up.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Checks that no different instance has been set by a reentrant invocation.
     */
    public static Object reentrantCheck(Object currentInstance, Object newInstance) {
        // The provider may only be invoked once, so the first result must be the result
        // all subsequent invocations return.
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This "
                            + "is likely due to a circular dependency.");
        }
        return newInstance;
    }

    /**
     * A DoubleCheck is returned as is, so wrapping twice gives the same memoizing provider.
     */
    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck<T>(delegate);
    }
}
