/*
 * Acts as a provider, a sync-repository facade and a campaign-sync job, with the constructor
 * deciding which role the four untyped fields support. The provider constructor feeds create,
 * which resolves each provider to build a SyncJob. The repository constructor backs the delegating
 * methods, which cast lock to SyncRepository and controller to InboxFetcher. The Context
 * constructor leaves lock and controller null; they are non-final and must hold a
 * CampaignRepository and an InAppController before syncMeta or clearHtmlAssetsCache run. Without
 * that, those methods stop at Intrinsics.throwUninitialized.
 */
package app.inapp.core;

import android.content.Context;
import android.support.v4.media.a_2;

import app.checkout.model.ExpiringResult;
import app.checkout.model.SelectionState;
import app.config.SdkConfig;
import app.core.Intrinsics;
import app.device.ActivityScopeKt;
import app.events.BaseResult;
import app.events.TrackingEvent;
import app.executor.ExecutorRegistry;
import app.fetch.InboxFetcher;
import app.inapp.helper.InAppHelper;
import app.inapp.local.CampaignStore;
import app.inapp.model.InAppCampaign;
import app.inapp.remote.CampaignCache;
import app.inapp.sync.SyncRequest;
import app.inapp.sync.SyncResponse;
import app.inapp.task.InAppRepositoryHolder;
import app.inapp.task.ShowSelfHandledInApp;
import app.inbox.CampaignRepository;
import app.inbox.InboxCampaignFetcher;
import app.logging.MessageLogger;
import app.settings.SyncSettings;
import app.shared.helpers.FileCache;
import app.sync.SyncRepository;
import app.tasks.EventTask;
import app.tasks.EventTracker;

import core.inject.Provider;
import feature.status.FeatureStatus;
import logger.Logger;
import rich.util.BundleUtils;
import util.collections.CollectionUtils;
import util.collections.CollectionUtils2;
import util.collections.ConfigRepository;

import com.moengage.inapp.internal.InAppController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// Depending on the constructor, the fields hold providers, the in-app repository and
// controller, or the delegates of the push-amp repository.
public final class InAppSyncManager implements Provider, SyncRepository, InboxFetcher {
    /**
     * Holds either a provider or a fixed log-prefix string, depending on the constructor.
     */
    public final Object logTag;
    /**
     * Holds a provider, a SyncRepository or, for the sync methods, a CampaignRepository; non-final
     * so it can be assigned after the Context constructor.
     */
    public Object lock;
    public final Object context;
    /**
     * Holds a provider, an InboxFetcher or, for syncMeta, an InAppController; non-final like lock.
     */
    public Object controller;

    /**
     * The order of the fields here matches the argument order that create uses when building the
     * SyncJob.
     */
    public InAppSyncManager(Provider logTag, Provider lock, Provider controller, Provider context) {
        this.logTag = logTag;
        this.lock = lock;
        this.controller = controller;
        this.context = context;
    }

    public InAppSyncManager(SyncRepository lock, InboxFetcher controller, SdkConfig config) {
        Intrinsics.checkParam(config, "config");
        this.lock = lock;
        this.controller = controller;
        this.context = config;
        this.logTag = "PushAmp_3.2.00_PushAmpRepository";
    }

    public InAppSyncManager(Context context) {
        Intrinsics.checkParam(context, "context");
        this.context = context;
        this.logTag = "InApp_5.2.2_AppOpenJob";
    }

    /**
     * This and the following overrides only forward to lock as a SyncRepository, so they need an
     * instance built with the repository constructor.
     */
    @Override
    public final void reset() {
        ((SyncRepository) lock).reset();
    }

    @Override
    public final void setLastSyncTime(long j) {
        ((SyncRepository) lock).setLastSyncTime(j);
    }

    @Override
    public final FeatureStatus getConfig() {
        return ((SyncRepository) lock).getConfig();
    }

    @Override
    public final boolean isEnabled() {
        return ((SyncRepository) lock).isEnabled();
    }

    public final boolean shouldSync() {
        // True only when the SDK is enabled in the feature status, the settings are enabled and
        // allow sync, and the repository reports isEnabled as false. For example, all three flags
        // true and isEnabled false gives true, while any false flag or isEnabled true gives false.
        // getSettings is read twice, and each read forwards to lock again.
        return ((SyncRepository) lock).getConfig().sdkEnabled && getSettings().enabled && getSettings().syncEnabled && !((SyncRepository) lock).isEnabled();
    }

    @Override
    public final BaseResult getSyncState() {
        return ((SyncRepository) lock).getSyncState();
    }

    @Override
    public final long getSyncInterval() {
        return ((SyncRepository) lock).getSyncInterval();
    }

    @Override
    public final long getLastSyncTime() {
        return ((SyncRepository) lock).getLastSyncTime();
    }

    /**
     * Fetches campaign meta and stores it; on success it replays pending showInApp, self-handled
     * and triggered-event requests on the controller, and in every case it finishes by clearing
     * the pending events.
     */
    public final void syncMeta() {
        MessageLogger.log(new StringBuilder(), (String) this.logTag, " syncMeta() : fetching camapign meta ...");
        CampaignRepository repository = (CampaignRepository) this.lock;
        if (repository == null) {
            // The following throw null only ends the branch for flow analysis; if the helper ever
            // returned, it would raise a NullPointerException.
            Intrinsics.throwUninitialized("repository");
            throw null;
        }
        // The app version code is sent in the sync request alongside the repository's app info.
        int version = ActivityScopeKt.getVersionCode((Context) this.context);
        boolean campaignMetaFetched;
        // Any exception from the fetch or from storing the result lands in the catch and counts as
        // a failed sync.
        try {
            Logger.info(repository.logTag + " fetchCampaignMeta() : Fetching in-app campaign meta");
            if (repository.isEnabled()) {
                SyncRequest request = new SyncRequest(repository.getAppInfo(), version);
                SyncResponse response = repository.remoteRepository.fetchInAppCampaignMeta(request);
                Logger.info(repository.logTag + " fetchInAppCampaignMeta() : Sync Success: " + response.success);
                Logger.info(repository.logTag + " fetchInAppCampaignMeta() : Sync Interval: " + response.syncInterval);
                Logger.info(repository.logTag + " fetchInAppCampaignMeta() : Global Delay: " + response.globalDelay);
                long currentTime = BundleUtils.currentTimeMillis();
                // The timestamp is taken after the response arrives, so the stored last sync time
                // is when the fetch completed.
                if (response.success) {
                    repository.localRepository.setLastSyncTime(currentTime);
                    List<InAppCampaign> campaigns = response.campaigns;
                    // A null campaign list becomes the shared empty list, so saveCampaigns always
                    // receives a list.
                    List list = campaigns == null ? ConfigRepository.emptyList : campaigns;
                    repository.localRepository.saveCampaigns(list);
                    long syncInterval = response.syncInterval;
                    // Only a positive interval replaces the stored one; zero or negative keeps the
                    // previous value.
                    if (syncInterval > 0L) {
                        repository.localRepository.setSyncInterval(syncInterval);
                    }
                    long globalDelay = response.globalDelay;
                    // Zero is a valid delay and is stored; only negative values are skipped, for
                    // example -1 leaves the old delay in place.
                    if (globalDelay >= 0L) {
                        repository.localRepository.setGlobalDelay(globalDelay);
                    }
                    campaignMetaFetched = true;
                } else {
                    campaignMetaFetched = false;
                }
            } else {
                campaignMetaFetched = false;
            }
        } catch (Exception e) {
            a_2.k(new StringBuilder(), repository.logTag, " fetchCampaignMeta():  ", e);
            campaignMetaFetched = false;
        }
        // The controller is updated only after the local store has cleared its pending-sync state
        // and the repository has been told the sync is complete.
        if (campaignMetaFetched) {
            CampaignRepository clearedRepository = (CampaignRepository) this.lock;
            if (clearedRepository == null) {
                Intrinsics.throwUninitialized("repository");
                throw null;
            }
            clearedRepository.localRepository.clearPendingSync();
            CampaignRepository syncedRepository = (CampaignRepository) this.lock;
            if (syncedRepository == null) {
                Intrinsics.throwUninitialized("repository");
                throw null;
            }
            syncedRepository.onSyncComplete();
            InAppController inAppController = (InAppController) this.controller;
            if (inAppController == null) {
                Intrinsics.throwUninitialized("controller");
                throw null;
            }
            Context appContext = (Context) this.context;
            Logger.info("InApp_5.2.3_InAppController onSyncSuccess() : Sync successful will try to process pending showInApp if required.");
            // The controller is marked as synced before the pending flags are checked below.
            inAppController.isSyncSuccessful = true;
            inAppController.h.a();
            Logger.info("InApp_5.2.3_InAppController onSyncSuccess() : Lifecycle callbacks is opted out, will check if explicit calls are pending.");
            // Replays a showInApp call that was deferred earlier, using the shared repository from
            // InAppRepositoryHolder.
            if (inAppController.isShowInAppPending) {
                InAppHelper helper = InAppHelper.getInstance();
                Intrinsics.checkParam(appContext, "context");
                try {
                    Logger.info(helper.tag + " showInApp() : Inside showInApp() will try to show in-app if possible.");
                    SdkConfig config = SdkConfig.getConfig();
                    Intrinsics.checkNotNullValue(config, "SdkConfig.getConfig()");
                    CampaignRepository inAppRepository = InAppRepositoryHolder.repository;
                    if (inAppRepository == null) {
                        // The second read inside the lock stops two threads from each creating a
                        // repository when both saw null outside it.
                        synchronized (InAppRepositoryHolder.class) {
                            inAppRepository = InAppRepositoryHolder.repository;
                            if (inAppRepository == null) {
                                inAppRepository = new CampaignRepository(new CampaignStore(appContext, config), new CampaignCache(), new InboxCampaignFetcher(0));
                            }
                            InAppRepositoryHolder.repository = inAppRepository;
                        }
                    }
                    if (!inAppRepository.isEnabled()) {
                        Logger.info(helper.tag + " showInApp() : InApp Module is disabled. Cannot show in-app.");
                    } else {
                        InAppController instance = InAppController.getInstance();
                        Intrinsics.checkNotNullValue(instance, "InAppController.getInstance()");
                        // If showing is still not allowed, the singleton's pending flag is set
                        // again here.
                        if (!instance.canShowInApp()) {
                            Logger.info(helper.tag
                                    + " showInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.");
                            InAppController.getInstance().isShowInAppPending = true;
                        } else {
                            Logger.info(helper.tag + " showInApp() : Will try to show in-app");
                            InAppController.getInstance().showInAppIfPossible(appContext);
                        }
                    }
                } catch (Exception e) {
                    a_2.k(new StringBuilder(), helper.tag, " showInApp() : ", e);
                }
                // The flag on the injected controller is cleared after the attempt, whether it
                // showed, deferred or threw.
                inAppController.isShowInAppPending = false;
            }
            // Same pattern for a deferred self-handled request, except that the work is queued on
            // EventTracker as an EventTask instead of running inline.
            if (inAppController.isSelfHandledPending) {
                InAppHelper helper = InAppHelper.getInstance();
                Intrinsics.checkParam(appContext, "context");
                try {
                    Logger.info(helper.tag
                            + " getSelfHandledInApp() : Inside getSelfHandledInApp() will try to return in-app if possible.");
                    SdkConfig config = SdkConfig.getConfig();
                    Intrinsics.checkNotNullValue(config, "SdkConfig.getConfig()");
                    CampaignRepository inAppRepository = InAppRepositoryHolder.repository;
                    if (inAppRepository == null) {
                        synchronized (InAppRepositoryHolder.class) {
                            inAppRepository = InAppRepositoryHolder.repository;
                            if (inAppRepository == null) {
                                inAppRepository = new CampaignRepository(new CampaignStore(appContext, config), new CampaignCache(), new InboxCampaignFetcher(0));
                            }
                            InAppRepositoryHolder.repository = inAppRepository;
                        }
                    }
                    if (!inAppRepository.isEnabled()) {
                        Logger.info(helper.tag + " getSelfHandledInApp() : InApp Module is disabled. Cannot show in-app.");
                    } else {
                        InAppController instance = InAppController.getInstance();
                        Intrinsics.checkNotNullValue(instance, "InAppController.getInstance()");
                        if (!instance.canShowInApp()) {
                            Logger.info(helper.tag
                                    + " getSelfHandledInApp() : Either campaign sync is pending or campaign cannot be shown because of global delay.");
                            InAppController.getInstance().isSelfHandledPending = true;
                        } else {
                            Logger.info(helper.tag + " getSelfHandledInApp() : Will try to return self handled in-app.");
                            // Throws NullPointerException if no controller instance exists, before
                            // any task is queued.
                            Objects.requireNonNull(InAppController.getInstance());
                            EventTracker.getInstance().execute(new EventTask("INAPP_SHOW_SELF_HANDLED_TASk", true, new ShowSelfHandledInApp(appContext)));
                        }
                    }
                } catch (Exception e) {
                    a_2.k(new StringBuilder(), helper.tag, " getSelfHandledInApp() : ", e);
                }
                inAppController.isSelfHandledPending = false;
            }
            InAppController pendingController = (InAppController) this.controller;
            if (pendingController == null) {
                Intrinsics.throwUninitialized("controller");
                throw null;
            }
            // Each event queued before the sync is passed to showTriggeredInApp with the stored
            // context, in list order.
            for (TrackingEvent event : (ArrayList<TrackingEvent>) pendingController.pendingEvents) {
                InAppController eventController = (InAppController) this.controller;
                if (eventController == null) {
                    Intrinsics.throwUninitialized("controller");
                    throw null;
                }
                eventController.showTriggeredInApp((Context) this.context, event);
            }
        }
        // This clearing runs after a failed sync too, so events queued before a failed fetch are
        // dropped without being shown.
        InAppController clearingController = (InAppController) this.controller;
        if (clearingController == null) {
            Intrinsics.throwUninitialized("controller");
            throw null;
        }
        Logger.info("InApp_5.2.3_InAppController clearPendingEvents() : Will clear pending events.");
        clearingController.pendingEvents.clear();
    }

    @Override
    public final SyncSettings getSettings() {
        return ((SyncRepository) this.lock).getSettings();
    }

    @Override
    public final SelectionState execute(ExpiringResult expiringResult) {
        // Forwards to controller as an InboxFetcher, which needs the repository constructor.
        return ((InboxFetcher) this.controller).execute(expiringResult);
    }

    @Override
    public final Object create() {
        // Every call resolves each provider again, so a new SyncJob gets whatever values its
        // providers return at that moment.
        Object remoteFileInfo = ((Provider) this.logTag).create();
        Object packStore = ((Provider) this.lock).create();
        Object permissionRequester = ((Provider) this.controller).create();
        ExecutorRegistry executorRegistry = (ExecutorRegistry) ((Provider) this.context).create();
        return new SyncJob(
                (RemoteFileInfo) remoteFileInfo,
                (PackStore) packStore,
                (PermissionRequester) permissionRequester,
                executorRegistry);
    }

    /**
     * Deletes the cached HTML asset folders of the active campaigns whose template type is 1.
     */
    public final void clearHtmlAssetsCache() {
        MessageLogger.log(new StringBuilder(), (String) this.logTag, " clearHtmlAssetsCache() : clearing html assets folder ...");
        CampaignRepository repository = (CampaignRepository) this.lock;
        if (repository == null) {
            Intrinsics.throwUninitialized("repository");
            throw null;
        }
        Iterable campaigns = repository.localRepository.getAllActiveCampaigns();
        ArrayList<InAppCampaign> htmlCampaigns = new ArrayList<>();
        for (Object campaign : campaigns) {
            // Only campaigns with templateType 1 are kept; all other active campaigns keep their
            // assets.
            if (((InAppCampaign) campaign).campaignMeta.templateType == 1) {
                htmlCampaigns.add((InAppCampaign) campaign);
            }
        }
        // The list is presized through the collection-size helper, with 10 as its default
        // capacity.
        ArrayList<String> campaignIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(htmlCampaigns, 10));
        for (InAppCampaign campaign : htmlCampaigns) {
            campaignIds.add(campaign.campaignMeta.campaignId);
        }
        // Turning the ids into a set removes repeats, so ids [a, a, b] delete the folders for a
        // and b once each.
        Set setSet = CollectionUtils2.toSet(campaignIds);
        FileCache fileCache = new FileCache((Context) this.context);
        for (String campaignId : (Set<String>) setSet) {
            Logger.debug("InApp_5.2.3_InAppImageManager deleteHtmlAssetsForCampaignIds() : campaignId: " + campaignId);
            // Removes the path "<campaignId>/html" from the FileCache built on the stored context.
            fileCache.delete(campaignId + "/html");
        }
    }
}
