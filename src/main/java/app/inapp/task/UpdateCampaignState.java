/*
 * Applies one state change to a stored campaign and persists it. run looks up the campaign by id
 * in the shared InAppCampaignManager, maps updateType through ModeCodes.toCode, and builds a new
 * CampaignState: code 0 counts a display at the current time and records that time in the store,
 * code 1 marks the campaign suppressed. The new state is written to the campaign store under the
 * campaign's meta id and the manager then persists. An unknown id returns quietly, and an unknown
 * code or any other exception is logged, not thrown.
 */
package app.inapp.task;

import android.content.Context;

import app.inbox.InAppCampaignManager;
import app.inbox.InboxCampaignFetcher;
import config.SdkConfig;
import data.CampaignDataSource;
import entity.Campaign;
import entity.CampaignState;
import errors.InvalidStateException;
import format.CurrencyFormatter;
import logger.Logger3;
import mode.ModeCodes;
import rich.util.BundleUtils;
import state.InAppStateStore;

/**
 * Runnable for updating display time.
 */
public final class UpdateCampaignState implements Runnable {

    public final Context context;
    /**
     * Mapped through ModeCodes.toCode; only codes 0 and 1 lead to a stored change.
     */
    public final int updateType;
    public final String campaignId;


    public UpdateCampaignState(Context context, int updateType, String campaignId) {
        this.context = context;
        this.updateType = updateType;
        this.campaignId = campaignId;
    }

    @Override
    public void run() {

        // Runs before the try block, so anything it throws is not caught by this method.
        androidx.lifecycle.a_2.i(updateType, "updateType");

        try {
            Logger3.info("InApp_5.2.2_UpdateCampaignState update() : Will log updated in-app state: "
                    + CurrencyFormatter.formatUpdateType(updateType)
                    + " for campaign id: " + campaignId);

            // Taken once at the start, so the logged display time and the stored lastShownTime are
            // the same value.
            long time = BundleUtils.getCurrentTime();

            SdkConfig sdkConfig = SdkConfig.getConfig();
            // Shared manager, created on first use.
            InAppCampaignManager inAppCampaignManager = CampaignManagerProvider.instance;
            // Shared manager creation: the second read under the class lock reuses one built by
            // another thread.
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


            Campaign campaign = inAppCampaignManager.getCampaignById(campaignId);
            // An unknown campaign id leaves the store untouched, with nothing logged.
            if (campaign == null) {
                return;
            }

            CampaignState oldCampaignState = campaign.campaignState;
            CampaignState newCampaignState = null;

            switch (ModeCodes.toCode(updateType)) {
                // A display: count 2 with an older lastShownTime becomes count 3 with
                // lastShownTime set to time, and suppressed is kept.
                case 0:
                    long displayTime = time;
                    // The store records this display time as well as the campaign's own state.
                    inAppCampaignManager.campaignStore.recordDisplayTime(displayTime);

                    newCampaignState = new CampaignState(
                            oldCampaignState.count + 1,
                            displayTime,
                            oldCampaignState.suppressed
                    );
                    break;
                // Suppression keeps count and lastShownTime and only sets suppressed to true.
                case 1:
                    newCampaignState = new CampaignState(
                            oldCampaignState.count,
                            oldCampaignState.lastShownTime,
                            true
                    );
                    break;
                default:
                    // Thrown inside the try, so it is logged and no state is written.
                    throw new InvalidStateException(1);
            }

            String campaignMetaId = campaign.campaignMeta.campaignId;
            // The update is keyed by the campaign's meta id, not the id passed in, and returns the
            // number of records changed.
            int updatedRecords =
                    inAppCampaignManager.campaignStore.updateState(newCampaignState, campaignMetaId);
            // Persisted after the store update, so the saved state includes the change just made.
            inAppCampaignManager.persistState();

            Logger3.info("InApp_5.2.2_UpdateCampaignState update() : Updated in-app state for "
                    + "campaign id: " + campaignId + " updated campaign: " + updatedRecords);

        } catch (Exception e) {
            Logger3.error("InApp_5.2.2_UpdateCampaignState update() : ", e);
        }
    }
}
