/*
 * When run, stores a Config built from false and 0 through the local repository of the shared
 * ConfigRepository. It gets that repository from RepositoryHolder.instance or, on first use,
 * builds one and publishes it under a lock on RepositoryHolder, the same way ComplianceHelper
 * does. Unlike ComplianceHelper, it has no catch, so any exception propagates to whoever runs the
 * Runnable.
 */
package app.compliance;

import android.content.Context;

import rg.Config;

import app.core.NullChecks;

import app.shared.helpers.RepositoryHolder;

import app.storage.ConfigRemoteSource;

import app.repository.ConfigCache;

import user.attribute.ApiManager;

import fh.ConfigRepository;

import zf.SdkConfig;

public final class SdkInitRunnable implements Runnable {

    public final Context context;

    public SdkInitRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        SdkConfig sdkConfig = SdkConfig.getConfig();
        NullChecks.checkValue(sdkConfig, "SdkConfig.getConfig()");
        NullChecks.checkParameter(context, "context");
        ConfigRepository inAppConfigRepository = RepositoryHolder.instance;
        if (inAppConfigRepository == null) {
            synchronized (RepositoryHolder.class) {
                // Re-reading under the lock means only the first thread to enter creates the
                // repository.
                inAppConfigRepository = RepositoryHolder.instance;
                if (inAppConfigRepository == null) {
                    inAppConfigRepository = new ConfigRepository(new ConfigRemoteSource(new ApiManager(1)), new ConfigCache(context, sdkConfig), sdkConfig);
                }
                RepositoryHolder.instance = inAppConfigRepository;
            }
        }
        Config config = new Config(false, 0);
        inAppConfigRepository.localRepository.storeConfig(config);
    }
}
