/*
 * Selects and shows at most one general in-app campaign. run checks
 * SelectionFragment.canShowInApp, gets or creates the InAppCampaignManager shared through
 * CampaignManagerProvider, makes sure startup has run, then has InAppEvaluator pick a campaign
 * from the manager's cached in-app list using the eligibility state and screen orientation. The
 * chosen campaign's payload is built from an InAppRequest and passed to
 * InAppController.showCampaign. Every step that finds nothing returns quietly, and any exception
 * is logged and swallowed, so the runnable never throws to whatever executes it.
 */
package app.inapp.task;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import java.util.List;

import app.inbox.InAppCampaignManager;
import app.inbox.InboxCampaignFetcher;
import config.SdkConfig;
import data.CampaignDataSource;
import display.ActivityScopeKt;
import entity.Campaign;
import logger.Logger3;
import model.CampaignPayload;
import model.EligibilityState;
import request.InAppRequest;
import state.InAppStateStore;
import tracking.BaseResult;

/**
 * Runnable for showing in-apps to the user.
 */
public final class ShowInApp implements Runnable {

    public final Context context;

    public ShowInApp(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            InAppController controller = InAppController.getInstance();
            Logger3.info("InApp_5.2.2_ShowInApp show() : started execution");

            // 1. If not allowed, early return.
            if (!SelectionFragment.canShowInApp(context)) {
                return;
            }

            // 2. Get InAppCampaignManager instance for current app.
            SdkConfig sdkConfig = SdkConfig.getConfig();
            // The manager is created once and shared with the other tasks in this package;
            // re-reading it under the class lock makes a task that lost the race reuse the manager
            // built by the winner.
            InAppCampaignManager inAppCampaignManager = CampaignManagerProvider.instance;
            if (inAppCampaignManager == null) {
                synchronized (CampaignManagerProvider.class) {
                    inAppCampaignManager = CampaignManagerProvider.instance;
                    if (inAppCampaignManager == null) {
                        inAppCampaignManager = new InAppCampaignManager(
                                new CampaignDataSource(context, sdkConfig),
                                new InAppStateStore(),
                                new InboxCampaignFetcher(0));
                    }
                    // Written even when an existing manager was found, which simply stores the
                    // same object again.
                    CampaignManagerProvider.instance = inAppCampaignManager;
                }
            }

            // 3. Make sure the module is initialized.
            StartupHelper.ensureInitialized(context);

            // 4. Get the active in-app campaigns.
            List<Campaign> allCampaigns =
                    (List<Campaign>) inAppCampaignManager.state.inAppCampaigns;
            // An empty cached list stops here before any eligibility or orientation work.
            if (allCampaigns.isEmpty()) {
                Logger3.info("InApp_5.2.2_ShowInApp show() : No active campaigns to show");
                return;
            }

            // 5. Check if any campaign should be shown.
            InAppEvaluator selectionHelper = new InAppEvaluator();
            EligibilityState eligibilityState = inAppCampaignManager.getEligibilityState();
            MoEHelper.getInstance(context);
            // The current orientation is passed to selection together with the eligibility state.
            int orientation = SelectionFragment.getOrientation(context);
            Campaign selectedCampaign =
                    selectionHelper.selectEligibleCampaign(allCampaigns, eligibilityState, orientation);

            // A null result means no campaign passed InAppEvaluator's checks for this state and
            // orientation.
            if (selectedCampaign == null) {
                return;
            }
            Logger3.info("InApp_5.2.2_ShowInApp show() : Eligible campaign found: " + selectedCampaign);
            BaseResult baseResult = inAppCampaignManager.getBaseResult();
            String campaignId = selectedCampaign.campaignMeta.campaignId;
            // The controller's current activity name fills the session id slot of the request.
            String sessionId = controller.getCurrentActivityName();
            MoEHelper.getInstance(context);
            // The null fourth argument means no trigger event; TriggerInAppForEvent fills it with
            // the triggering event.
            InAppRequest request =
                    new InAppRequest(
                            baseResult,
                            campaignId,
                            sessionId,
                            null,
                            selectedCampaign.campaignMeta.campaignContext,
                            ActivityScopeKt
                                    .getDisplayMode(context),
                            selectedCampaign.campaignMeta.displayPriority
                    );
            CampaignPayload campaignPayload =
                    inAppCampaignManager.buildCampaignPayload(
                            request, selectedCampaign.campaignMeta.payloadHolder.payload);

            // A null payload from the manager ends the run before the controller is called.
            if (campaignPayload == null){
                Logger3.info("InApp_5.2.2_ShowInApp show() : Campaign Payload is empty. Cannot show campaign.");
                return;
            }

            // 6. Show In-App using InAppController
            controller.showCampaign(context, selectedCampaign, campaignPayload);
            Logger3.info("InApp_5.2.2_ShowInApp show() : execution complete");
        } catch (Exception e) {
            // Catches everything thrown above, including the unchecked list cast if the state
            // holds a different type.
            Logger3.error("InApp_5.2.2_ShowInApp show() : Exception ", e);
        }
    }
}
