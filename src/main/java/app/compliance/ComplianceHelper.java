/*
 * Clears the SDK's locally stored config and related state when a data wipe is requested.
 * clearData2 reuses the shared ConfigRepository in RepositoryHolder.instance, or builds and
 * publishes it on first use, then clears its local repository. Next it clears the tracker registry
 * unless mode is 1, and finally notifies the ClearListener if one is registered. Any exception
 * inside the try block is logged and swallowed, so a failed wipe never reaches the caller.
 */
package app.compliance;

import android.content.Context;

import java.util.Objects;

import lg.DataCleaner;

import app.core.NullChecks;

import app.shared.helpers.RepositoryHolder;

import app.storage.ConfigRemoteSource;

import app.repository.ConfigCache;

import user.attribute.ApiManager;

import fh.ConfigRepository;

import gc.DatabaseModule;

import logger.Logger3;

import eg.TrackerRegistry;

import pg.ClearListener;

import pg.ListenerRegistry;

import zf.SdkConfig;

public final class ComplianceHelper implements DataCleaner {

    /**
     * The only constructor sets this to 2, so clearData2 as written always clears the tracker
     * registry.
     */
    public final int mode;
    public final DatabaseModule storage;
    public final Context context;

    @Override // lg.DataCleaner
    public final void clearData2() {
        DatabaseModule storage = this.storage;
        // This check runs before the try block, so a null storage throws to the caller instead of
        // being logged.
        Objects.requireNonNull(storage);
        Logger3.log("Core_ComplianceHelper clearData() : Clearing data");
        try {
            Context context = this.context;
            SdkConfig sdkConfig = SdkConfig.getConfig();
            // Both checks run before the repository is built, so a missing config or context fails
            // here and lands in the catch below.
            NullChecks.checkValue(sdkConfig, "SdkConfig.getConfig()");
            NullChecks.checkParameter(context, "context");
            ConfigRepository repository = RepositoryHolder.instance;
            if (repository == null) {
                synchronized (RepositoryHolder.class) {
                    // The second read inside the lock keeps two threads that both saw null from
                    // each building its own repository.
                    repository = RepositoryHolder.instance;
                    if (repository == null) {
                        repository = new ConfigRepository(new ConfigRemoteSource(new ApiManager(1)), new ConfigCache(context, sdkConfig), sdkConfig);
                    }
                    // This runs even when another thread already set the instance; it then writes
                    // back the same object.
                    RepositoryHolder.instance = repository;
                }
            }
            repository.localRepository.clearData();
            if (this.mode != 1) {
                TrackerRegistry.getInstance(this.context).clear();
            }
            ListenerRegistry listenerRegistry = ListenerRegistry.getInstance();
            // No listener may be registered, so the null case simply skips the notification.
            ClearListener clearListener = listenerRegistry.listener;
            if (clearListener != null) {
                clearListener.onClear();
            }
        } catch (Exception e2) {
            DatabaseModule storage2 = this.storage;
            Objects.requireNonNull(storage2);
            Logger3.error("Core_ComplianceHelper clearData() : ", e2);
        }
    }

    public ComplianceHelper(DatabaseModule storage, Context context) {
        this.storage = storage;
        this.context = context;
        this.mode = 2;
    }
}
