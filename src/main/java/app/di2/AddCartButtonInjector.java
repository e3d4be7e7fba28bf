/*
 * Builds the view model for an AddCartButton from the app-wide and activity components, plus one
 * CoroutineScope that this injector owns. That scope comes from a SwitchingProvider wrapped in
 * DoubleCheck, so every inject call on the same injector shares one main-dispatcher scope. Each
 * call still makes a fresh AddCartButtonViewModel and LogAdClickEventUseCase.
 */
package app.di2;

import com.melvotra.shop.widgets.addcart.AddCartButton;
import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel;

import app.ads.LogAdClickEventUseCase;
import push.base.StorageModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.Objects;

public final class AddCartButtonInjector extends ViewComponentBase {
    /**
     * Cached per injector instance and created in the constructor, before any inject call can run.
     */
    public Provider<CoroutineScope> cartProvider;

    public final SingletonComponentImpl activityComponent;

    public final AppComponentImpl singletonComponent;

    public final StorageModule viewModelProvider;

    public AddCartButtonInjector(AppComponentImpl singletonComponent,
        ActivityRetainedComponent retainedComponent, SingletonComponentImpl activityComponent,
        FragmentComponent fragmentComponent, StorageModule viewModelProvider) {

        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.viewModelProvider = viewModelProvider;

        cartProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this));
    }

    @Override
    public void inject(AddCartButton addCartButton) {
        // Each call replaces _viewModel with a new instance. The product repository comes from
        // activityComponent, everything else from singletonComponent, and the ad-click use case is
        // assembled inline from three app-wide providers.
        addCartButton._viewModel = new AddCartButtonViewModel(
                activityComponent.productRepositoryProvider.get(),
                singletonComponent.resourceHandlerProvider.get(),
                singletonComponent.categoryTypeStoreProvider.get(),
                new LogAdClickEventUseCase(
                        singletonComponent.adsRepositoryProvider.get(),
                        singletonComponent.remoteConfigProvider.get(),
                        singletonComponent.ioDispatcherProvider.get()
                ),
                singletonComponent.trackerProvider.get(),
                cartProvider.get(),
                singletonComponent.currencyManagerProvider.get()
        );
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AddCartButtonInjector self;

        public SwitchingProvider(AddCartButtonInjector self) {
            this.self = self;
        }

        /**
         * Builds a new CoroutineScope on the main dispatcher. requireNonNull throws
         * NullPointerException with the given message if Dispatchers.getMain() returns null.
         * DoubleCheck in the injector keeps this to one call per injector.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Scope bound to the main dispatcher
            MainCoroutineDispatcher mainDispatcher =
                Objects.requireNonNull(Dispatchers.getMain(), "Cannot return null from a non-@Nullable @Provides method");
            return (T) CoroutineScopeKt.CoroutineScope(mainDispatcher);
        }
    }
}
