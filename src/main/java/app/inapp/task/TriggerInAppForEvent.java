/*
 * Decides, for one tracked event, whether an in-app campaign should appear and shows or hands it
 * over. run wraps context and event in an EventTriggerContext, gets or creates the shared
 * InAppCampaignManager, checks permission and startup, then narrows campaigns in steps: the event
 * must be in the manager's trigger set, the campaign store must hold campaigns for that name, each
 * campaign's filter must match the event attributes, and InAppEvaluator picks one. A request
 * carrying the triggering event builds the payload, which goes to onSelfHandledAvailable for
 * self-handled templates and to showCampaign otherwise. Empty steps return early; exceptions are
 * caught and reported with the context's log tag.
 */
package app.inapp.task;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import app.inbox.InAppCampaignManager;
import app.inbox.InboxCampaignFetcher;
import app.util2.AppUtils;
import app.versioning.SettingsStore;
import config.SdkConfig;
import data.CampaignDataSource;
import display.ActivityScopeKt;
import entity.Campaign;
import logger.Logger3;
import model.CampaignContext;
import model.CampaignPayload;
import model.EligibilityState;
import model.EventTriggerContext;
import model.SelfHandledPayload;
import request.InAppRequest;
import rich.util.BundleUtils;
import state.InAppStateStore;
import tracking.BaseResult;
import tracking.TrackingEvent;

/**
 * Runnable for showing in-apps to the user.
 */
public final class TriggerInAppForEvent implements Runnable {

    public final Context context;
    /**
     * The event whose name and attributes decide which campaigns qualify.
     */
    public final TrackingEvent event;

    public TriggerInAppForEvent(Context context, TrackingEvent event) {
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        // Built before the try block so the catch can still use its logTag.
        EventTriggerContext eventTriggerContext =
                new EventTriggerContext(context, event);
        try {
            Logger3.info(eventTriggerContext.logTag + " show() : " +
                    (TrackingEvent) eventTriggerContext.event);
            Context context = (Context) eventTriggerContext.context;

            SdkConfig sdkConfig = SdkConfig.getConfig();

            // Shared manager, created on first use.
            InAppCampaignManager inAppCampaignManager = CampaignManagerProvider.instance;
            // Shared manager creation: re-reading under the class lock reuses a manager another
            // thread built first.
            if (inAppCampaignManager == null) {
                synchronized (CampaignManagerProvider.class) {
                    inAppCampaignManager = CampaignManagerProvider.instance;
                    if (inAppCampaignManager == null) {
                        inAppCampaignManager = new InAppCampaignManager(
                                new CampaignDataSource(context, sdkConfig),
                                new InAppStateStore(),
                                new InboxCampaignFetcher(0));
                    }
                    // Stores the manager even when one was already present.
                    CampaignManagerProvider.instance = inAppCampaignManager;
                }
            }

            InAppController controller = InAppController.getInstance();
            if (!SelectionFragment.canShowInApp((Context) eventTriggerContext.context)) {
                return;
            }
            // Startup is ensured only after the permission check passes.
            StartupHelper.ensureInitialized((Context) eventTriggerContext.context);

            InAppEvaluator selectionHelper = new InAppEvaluator();
            // Cheap membership test on the manager's trigger-event set before any store lookup; a
            // name absent from the set ends the run.
            if (!((Set<?>) inAppCampaignManager.state.triggerEvents)
                    .contains(((TrackingEvent) eventTriggerContext.event).name)) {
                Logger3.info(eventTriggerContext.logTag +
                        " show() : Given event is not a trigger event, event name: "
                        + ((TrackingEvent) eventTriggerContext.event).name);
                return;
            }

            List<Campaign> eventFilteredCampaigns =
                    inAppCampaignManager.campaignStore.
                            getCampaignsForEvent(((TrackingEvent) eventTriggerContext.event).name);

            // A trigger name with no stored campaigns is logged and ends the run.
            if (eventFilteredCampaigns.isEmpty()) {
                Logger3.info(eventTriggerContext.logTag +
                        " show() : No campaign for given event, This is strange.");
                return;
            }

            List<Campaign> campaignWithSatisfiedFilter = new ArrayList<>();
            for (Campaign campaign : eventFilteredCampaigns) {
                // Transformed inside the loop, so the same event attributes are converted once per
                // candidate campaign.
                JSONObject attributes = AppUtils.
                        transformEventAttributes(((TrackingEvent) eventTriggerContext.event).attributes);
                SettingsStore filter = campaign.campaignMeta.filter;
                // A campaign with a null filter is never added; one with a filter is kept only if
                // matchesFilter accepts the attributes. For three campaigns where one has no
                // filter, one matches and one does not, one campaign goes on to selection.
                if (filter != null && eventTriggerContext.matchesFilter(filter, attributes)) {
                    campaignWithSatisfiedFilter.add(campaign);
                }

            }
            if (campaignWithSatisfiedFilter.isEmpty()) {
                Logger3.info(eventTriggerContext.logTag +
                        " show() : No campaign satisfies the filter condition.");
                return;
            }

            EligibilityState eligibilityState = inAppCampaignManager.getEligibilityState();
            MoEHelper.getInstance((Context) eventTriggerContext.context);
            int orientation = SelectionFragment.getOrientation((Context) eventTriggerContext.context);
            Campaign selectedCampaign =
                    selectionHelper.
                            selectEligibleCampaign(
                                    campaignWithSatisfiedFilter, eligibilityState, orientation);

            // Null means none of the filtered campaigns is eligible for the current state and
            // orientation.
            if (selectedCampaign == null) {
                Logger3.info(eventTriggerContext.logTag +
                        " show() : Did not find any suitable in-app");
                return;
            }
            Logger3.info(eventTriggerContext.logTag +
                    " show() : Suitable Campaign: " + selectedCampaign);
            BaseResult baseResult = inAppCampaignManager.getBaseResult();
            String campaignId = selectedCampaign.campaignMeta.campaignId;


            String sessionId = controller.getCurrentActivityName();

            MoEHelper.getInstance((Context) eventTriggerContext.context);

            // This second EventTriggerContext holds the event name, its transformed attributes and
            // a unique id from BundleUtils, and travels inside the request.
            EventTriggerContext request =
                    new EventTriggerContext( // The saved event is the event that triggered the in-app.
                            ((TrackingEvent) eventTriggerContext.event).name,
                            AppUtils.transformEventAttributes(((TrackingEvent) eventTriggerContext.event).attributes),
                            BundleUtils.getUniqueId()
                    );
            CampaignContext campaignContext = selectedCampaign.campaignMeta.campaignContext;
            // Display mode and priority are gathered before the request, the same values the other
            // show tasks pass inline.
            int displayMode = ActivityScopeKt.
                    getDisplayMode((Context) eventTriggerContext.context);
            int displayPriority =
                    selectedCampaign.campaignMeta.displayPriority;
            InAppRequest inAppRequestData =
                    new InAppRequest(baseResult, campaignId, sessionId, request,
                            campaignContext, displayMode, displayPriority);
            CampaignPayload campaignPayload =
                    inAppCampaignManager.buildCampaignPayload(
                            inAppRequestData, selectedCampaign.campaignMeta.payloadHolder.payload);

            // A null payload ends the run without a log line.
            if (campaignPayload != null) {
                Logger3.info(eventTriggerContext.logTag +
                        " show() : Found campaign eligible for display, will try and show campaignId: "
                        + campaignPayload.getCampaignId());

                // Self-handled templates go to the app through onSelfHandledAvailable and return
                // before showCampaign; Objects.equals treats a null template type as not
                // self-handled.
                if (Objects.equals(campaignPayload.getTemplateType(), "SELF_HANDLED")) {
                    InAppController.getInstance().onSelfHandledAvailable((SelfHandledPayload) campaignPayload);
                    return;
                }
                controller.showCampaign((Context) eventTriggerContext.context, selectedCampaign, campaignPayload);
            }
        } catch (Exception e) {
            // Catch-all that reports through a_2.k with the context's log tag.
            android.support.v4.media.a_2.k(new StringBuilder(), eventTriggerContext.logTag, " show() : ", e);
        }
    }
}
