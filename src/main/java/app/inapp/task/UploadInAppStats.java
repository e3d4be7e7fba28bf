/*
 * Uploads in-app statistics, then has the campaign manager flush its stats. run gets or creates
 * the shared InAppCampaignManager, stops if SelectionFragment.canUploadStats refuses, gets or
 * creates the shared StatsUploader in StatsUploaderProvider, calls upload with the current
 * SdkConfig, and then calls flushStats. Any exception from these steps is logged and not thrown.
 */
package app.inapp.task;

import android.content.Context;

import app.inbox.InAppCampaignManager;
import app.inbox.InboxCampaignFetcher;
import config.SdkConfig;
import data.CampaignDataSource;
import logger.Logger3;
import state.InAppStateStore;
import stats.StatsUploader;

/**
 * Runnable for uploading in-app stats.
 */
public final class UploadInAppStats implements Runnable {

    public final Context context;

    public UploadInAppStats(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            SdkConfig sdkConfig = SdkConfig.getConfig();
            // Shared manager, created on first use.
            InAppCampaignManager inAppCampaignManager = CampaignManagerProvider.instance;
            // The manager is created before the upload check, so a refused run can still leave a
            // new manager in the provider.
            if (inAppCampaignManager == null) {
                synchronized (CampaignManagerProvider.class) {
                    inAppCampaignManager = CampaignManagerProvider.instance;
                    if (inAppCampaignManager == null) {
                        inAppCampaignManager = new InAppCampaignManager(
                                new CampaignDataSource(context, sdkConfig),
                                new InAppStateStore(),
                                new InboxCampaignFetcher(0));
                    }
                    CampaignManagerProvider.instance = inAppCampaignManager;
                }
            }

            // Returns before the uploader is created when uploading is not allowed.
            if (!SelectionFragment.canUploadStats(context)) {
                return;
            }

            // Shared uploader, created on first use.
            StatsUploader statsUploader = StatsUploaderProvider.instance;
            // Same create-once pattern as the manager, locked on StatsUploaderProvider's class so
            // the uploader is built only once.
            if (statsUploader == null) {
                synchronized (StatsUploaderProvider.class) {
                    statsUploader = StatsUploaderProvider.instance;
                    if (statsUploader == null) {
                        statsUploader = new StatsUploader();
                    }
                    StatsUploaderProvider.instance = statsUploader;
                }
            }
            SdkConfig config = SdkConfig.getConfig();
            statsUploader.upload(context, config);
            // Runs only after upload returns; if upload throws, the catch is reached and
            // flushStats is skipped.
            inAppCampaignManager.flushStats();
        } catch (Exception e) {
            Logger3.error("InApp_5.2.2_UploadStats upload() : ", e);
        }
    }
}
