package app.di2;

import com.melvotra.shop.App;

import app.barcode.ProductCodec;
import app.network3.NetworkModule;
import app.shared.helpers.AppHelper;
import app.util.AppUtils;
import database.DatabaseModule;
import push.base.StorageModule;

public abstract class BaseApplication extends l1.b_2 implements sl.b_2 {
    /**
     * The factory builds AppComponentImpl from fresh module instances. The two AppHelper arguments
     * are separate objects.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
        new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public final Object a() {
            rl.a_2 contextModule = new rl.a_2(BaseApplication.this);
            ProductCodec productCodec = new ProductCodec(1);
            AppHelper appHelper = new AppHelper();
            AppUtils appUtils = new AppUtils();
            DatabaseModule databaseModule = new DatabaseModule();
            StorageModule storageModule = new StorageModule();
            AppHelper appHelper2 = new AppHelper();
            NetworkModule networkModule = new NetworkModule();
            return new AppComponentImpl(contextModule, productCodec, appHelper, appUtils,
                    databaseModule, storageModule, appHelper2, networkModule);
        }
    });

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Inject the application once, before the superclass runs its own start-up.
        if (!injected) {
            // The flag is set before initialize, so an onCreate call during initialization does
            // not inject a second time.
            injected = true;
            ((ApplicationInitializer) c()).initialize((App) this);
        }
        super.onCreate();
    }

    @Override
    public final Object c() {
        // onCreate casts this result to ApplicationInitializer and casts itself to App. Either
        // cast throws ClassCastException if the types do not match.
        return componentManager.c();
    }
}
