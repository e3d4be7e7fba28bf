/*
 * Decides, when run, whether cached HTML assets must be cleared and whether in-app metadata must
 * be synced again. It lazily creates the shared repository and wires it and the controller into an
 * InAppSyncManager before making either check. Exceptions are caught and passed with the manager's
 * log tag to a helper.
 */
package app.inapp.task;

import android.content.Context;

import com.moengage.inapp.internal.InAppController;

import config.SdkConfig;
import local.InboxStore;
import logger.Logger3;
import remote.InboxParser;
import repository.InboxRepository;
import repository.RepositoryCache;
import app.inapp.core.InAppSyncManager;
import rich.util.BundleUtils;

public final class ServerSyncTask implements Runnable {
    public final Context context;

    @Override
    public void run() {
        InAppSyncManager syncManager = new InAppSyncManager(context);
        try {
            Context context = (Context) syncManager.context;
            SdkConfig config = SdkConfig.getConfig();
            // Double-checked lazy creation of the process-wide repository. Later runs reuse it.
            InboxRepository cachedRepository = RepositoryProvider.repository;
            if (cachedRepository == null) {
                synchronized (RepositoryProvider.class) {
                    cachedRepository = RepositoryProvider.repository;
                    if (cachedRepository == null) {
                        cachedRepository = new InboxRepository(new InboxStore(context, config), new InboxParser(), new RepositoryCache(0));
                    }
                    RepositoryProvider.repository = cachedRepository;
                }
            }
            syncManager.repository = cachedRepository;
            InAppController controller = InAppController.getInstance();
            syncManager.controller = controller;
            long now = BundleUtils.getCurrentTime();
            InboxRepository repository = (InboxRepository) syncManager.repository;
            // For example, with a last fetch of 1000 and now at 1901, 1900 < 1901, so the cache is
            // cleared and 1901 is stored. At now 1900 nothing happens.
            boolean z = repository.store.getLastFetchTime() + 900L < now;
            if (z) {
                syncManager.clearHtmlAssetsCache2();
                InboxRepository repository2 = (InboxRepository) syncManager.repository;
                repository2.store.setLastFetchTime(now);
            }
            InboxRepository repository3 = (InboxRepository) syncManager.repository;
            long lastSync = repository3.getLastSyncTime();
            long now2 = BundleUtils.getCurrentTime();
            InboxRepository repository4 = (InboxRepository) syncManager.repository;
            long interval = repository4.store.getSyncInterval();
            InAppController controller2 = (InAppController) syncManager.controller;
            // A sync runs when either condition holds. For example, a last sync of 0 with interval
            // 3600 forces a sync at now 3601. A controller that cannot show in-apps triggers a
            // sync regardless of time.
            boolean z2 = !controller2.canShowInApp() || lastSync + interval < now2;
            if (z2) {
                syncManager.syncMeta2();
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append((String) syncManager.logTag);
                sb.append(" execute() : Serve sync not required. Next Sync will happen at: ");
                InboxRepository repository5 = (InboxRepository) syncManager.repository;
                sb.append(BundleUtils.formatTime(repository5.getLastSyncTime()));
                Logger3.debug(sb.toString());
            }
        } catch (Exception e) {
            android.support.v4.media.a_2.k(new StringBuilder(), (String) syncManager.logTag, " execute() : ", e);
        }
    }

    public ServerSyncTask(Context context) {
        this.context = context;
    }
}
