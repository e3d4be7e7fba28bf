/*
 * Application base that owns the app-wide dependency graph. componentManager builds
 * AppComponentImpl from a fresh set of modules when the component is requested. onCreate injects
 * the application through that component, guarded by a flag.
 */
package app.di2;

import com.melvotra.shop.App;

import app.network3.NetworkModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.database.DatabaseModule;
import app.localization.CurrencyModule;
import app.modules.AppModule;
import app.resources.ResourcesModule;
import push.base.StorageModule;

public abstract class BaseApplication extends android.app.Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The supplier constructs each module new and passes them by position, so the argument order
     * must match the AppComponentImpl constructor.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
        new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public final Object get() {
            ApplicationContextModule contextModule = new ApplicationContextModule(BaseApplication.this);
            ResourcesModule resourcesModule = new ResourcesModule();
            AppModule googleModule = new AppModule();
            CurrencyModule currencyModule = new CurrencyModule();
            DatabaseModule databaseModule = new DatabaseModule();
            StorageModule storageModule = new StorageModule();
            AppModule appModule = new AppModule();
            NetworkModule networkModule = new NetworkModule();
            return new AppComponentImpl(contextModule, resourcesModule, googleModule, currencyModule,
                    databaseModule, storageModule, appModule, networkModule);
        }
    });

    /**
     * Set before injecting, so a second onCreate on this instance skips injection and only calls
     * the superclass.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Inject the application once, before the superclass runs its own start-up.
        if (!injected) {
            injected = true;
            ((ApplicationInitializer) generatedComponent()).initialize((App) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Casting the result to ApplicationInitializer in onCreate depends on AppComponentImpl
        // implementing it.
        return componentManager.generatedComponent();
    }
}
