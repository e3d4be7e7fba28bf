/*
 * Supplies a new PackPromoter on every get, wiring five injected providers into its constructor.
 */
package app.inapp.core;

import core.inject.Provider;
import core.inject.Providers;

public final class PackPromoterFactory implements Provider {
    public final Provider packStoreProvider;
    public final Provider callbackProvider;
    public final Provider journalProvider;
    public final Provider executorProvider;
    public final Provider registryProvider;

    public PackPromoterFactory(Provider store, Provider callbackProvider, Provider journalProvider, Provider executorProvider, Provider registryProvider) {
        this.packStoreProvider = store;
        this.callbackProvider = callbackProvider;
        this.journalProvider = journalProvider;
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
    }

    /**
     * The pack store, journal and registry are resolved on each call, while the callback and
     * executor providers are wrapped with Providers.lazy so they are resolved only when a
     * promotion uses them.
     */
    @Override
    public final Object get() {
        return new PackPromoter((PackStore) this.packStoreProvider.get(), Providers.lazy(this.callbackProvider),
                (Journal) this.journalProvider.get(), Providers.lazy(this.executorProvider), (Registry) this.registryProvider.get());
    }
}
