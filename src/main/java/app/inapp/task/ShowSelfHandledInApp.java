/*
 * Selects one self-handled campaign and hands its payload to the app instead of drawing it. run
 * gets or creates the shared InAppCampaignManager, checks SelectionFragment.canShowInApp, has
 * InAppEvaluator choose from the manager's cached self-handled list using eligibility state and
 * orientation, builds the payload from an InAppRequest, and passes it to
 * InAppController.onSelfHandledAvailable. Unlike ShowInApp, it creates the manager before the
 * permission check and does not call StartupHelper. Each empty step returns quietly, and any
 * exception is logged, not thrown.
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
import model.SelfHandledPayload;
import request.InAppRequest;
import state.InAppStateStore;
import tracking.BaseResult;

/**
 * Runnable for showing self handled in-apps to the user.
 */
public final class ShowSelfHandledInApp implements Runnable {

    public final Context context;

    public ShowSelfHandledInApp(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            Logger3.info("InApp_5.2.2_ShowSelfHandledInApp show() : started execution");
            InAppController controller = InAppController.getInstance();


            // Read before the manager lookup, since a new CampaignDataSource needs it.
            SdkConfig sdkConfig = SdkConfig.getConfig();

            // Shared manager, created on first use.
            InAppCampaignManager inAppCampaignManager = CampaignManagerProvider.instance;
            // Same shared creation as the other tasks: a manager built by another thread under the
            // class lock is reused.
            if (inAppCampaignManager == null) {
                synchronized (CampaignManagerProvider.class) {
                    inAppCampaignManager = CampaignManagerProvider.instance;
                    if (inAppCampaignManager == null) {
                        inAppCampaignManager = new InAppCampaignManager(
                                new CampaignDataSource(context, sdkConfig),
                                new InAppStateStore(),
                                new InboxCampaignFetcher(0));
                    }
                    // Stores the manager even when it already existed, which writes the same
                    // object back.
                    CampaignManagerProvider.instance = inAppCampaignManager;
                }
            }
            // This check comes after the manager is created, so a refused run can still leave a
            // new manager in the provider.
            if (!SelectionFragment.canShowInApp(context)) {
                return;
            }

            List<Campaign> selfHandledCampaigns =
                    (List<Campaign>) inAppCampaignManager.state.selfHandledCampaigns;
            // Only the self-handled list is read here; general in-apps never reach this path.
            if (selfHandledCampaigns.isEmpty()) {
                Logger3.info("InApp_5.2.2_ShowSelfHandledInApp show() : No active campaigns to show");
                return;
            }

            InAppEvaluator selectionHelper = new InAppEvaluator();
            EligibilityState eligibilityState = inAppCampaignManager.getEligibilityState();
            MoEHelper.getInstance(context);
            int orientation = SelectionFragment.getOrientation(context);
            Campaign selfHandledCampaign =
                    selectionHelper.selectEligibleCampaign(
                            selfHandledCampaigns, eligibilityState, orientation);
            // Null means no self-handled campaign is eligible for the current state and
            // orientation.
            if (selfHandledCampaign == null) {
                return;
            }

            Logger3.info("InApp_5.2.2_ShowSelfHandledInApp show() : Eligible campaign found: "
                    + selfHandledCampaign);
            BaseResult baseResult = inAppCampaignManager.getBaseResult();
            String campaignId = selfHandledCampaign.campaignMeta.campaignId;
            // The current activity name is carried in the request's session id slot.
            String sessionId = controller.getCurrentActivityName();
            MoEHelper.getInstance(context);
            // The fourth argument is null because no event triggered this request.
            InAppRequest request =
                    new InAppRequest(
                            baseResult,
                            campaignId,
                            sessionId,
                            null,
                            selfHandledCampaign.campaignMeta.campaignContext,
                            ActivityScopeKt
                                    .getDisplayMode(context),
                            selfHandledCampaign.campaignMeta.displayPriority
                    );
            CampaignPayload selfHandledCampaignPayload =
                    inAppCampaignManager.buildCampaignPayload(
                            request,
                            selfHandledCampaign.campaignMeta.payloadHolder.payload);
            // A null payload from the manager ends the run without notifying the controller.
            if (selfHandledCampaignPayload == null) {
                Logger3.info(
                        "InApp_5.2.2_ShowSelfHandledInApp show() : Campaign Payload is empty. Cannot show campaign.");
                return;
            }
            // The cast requires the built payload to be a SelfHandledPayload; any other type
            // throws ClassCastException, which the catch below logs.
            controller.onSelfHandledAvailable((SelfHandledPayload) selfHandledCampaignPayload);
            Logger3.info("InApp_5.2.2_ShowSelfHandledInApp show() : execution completion");
        } catch (Exception e) {
            // Everything above is inside this catch, so a failure never reaches the thread that
            // runs the task.
            Logger3.error("InApp_5.2.2_ShowSelfHandledInApp show() : ", e);
        }
    }
}
