/*
 * Attaches a built in-app view to the activity window, marks the controller as showing, and
 * schedules an auto-dismiss when the payload sets one. Unless saving is suppressed, it then stores
 * the payload as the last shown campaign on the ConfigurationChangeHandler singleton (embedded
 * templates are skipped), tracks a non-interactive shown event, queues a campaign update task
 * through EventTracker, and posts an InAppRenderTask on the controller's main handler. All shared
 * state it writes lives on the InAppController and ConfigurationChangeHandler instances. It adds
 * views, so Android requires it to run on the thread that owns the activity's view hierarchy.
 */
package app.inapp.task;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;

import java.util.Objects;

import task.EventTracker;
import app.inapp.InAppCampaign;
import app.util2.AppUtils;
import logger.Logger3;
import model.CampaignContext;
import model.CampaignPayload;
import com.moengage.core.Properties;
import render.InAppRenderTask;

/**
 * Displays the in-app to the user.
 */
public final class DisplayInApp implements Runnable {

    /**
     * Shared controller whose isInAppShowing, autoDismissRunnable and mainHandler are written or
     * used by run.
     */
    public final InAppController controller;
    public final Activity activity;
    public final View view;
    public final CampaignPayload campaign;
    /**
     * When true, run only attaches the view and schedules the auto-dismiss; the saving, tracking,
     * update task and render post are all skipped.
     */
    public final boolean suppressSave;

    public DisplayInApp(InAppController controller, Activity activity, View view, CampaignPayload campaign, boolean suppressSave) {
        this.controller = controller;
        this.activity = activity;
        this.view = view;
        this.campaign = campaign;
        this.suppressSave = suppressSave;
    }

    @Override
    public void run() {
        InAppController inAppController = controller;
        Activity activity = this.activity;
        View inAppView = view;
        CampaignPayload inAppSelfHandledPayload = campaign;
        boolean suppressSave = this.suppressSave;

        // getRootView climbs from the content view to the top of the window hierarchy, so the
        // in-app sits above the whole content area; the cast requires that top view to be a
        // FrameLayout.
        FrameLayout rootView =
                (FrameLayout) activity.getWindow().
                        getDecorView().findViewById(android.R.id.content).getRootView();
        rootView.addView(inAppView);

        // Set only after the view is attached; nothing in this class clears it.
        inAppController.isInAppShowing = true;

        // Only a positive value schedules a dismiss: 5 seconds becomes a 5 * 1000 = 5000 ms delay,
        // while 0 or a negative value leaves the in-app up until closed some other way.
        if (inAppSelfHandledPayload.getAutoDismissSeconds() > 0) {
            Logger3.info(
                    android.support.v4.media.d_2.f("InApp_5.2.3_InAppController autoDismissInAppIfRequired() :"
                            + " adding auto dismiss to campaign: ")
                            .append(inAppSelfHandledPayload.getCampaignId()).toString());
            // Mode 0 selects the auto-dismiss branch of InAppAsyncTask; the root view is passed so
            // that task can check whether the in-app is still its child.
            inAppController.autoDismissRunnable = new InAppAsyncTask(inAppController, rootView, inAppView,
                    inAppSelfHandledPayload, activity, 0);

            // Stored on the controller before posting, so code holding the controller can reach
            // the pending runnable.
            inAppController.mainHandler.postDelayed(inAppController.autoDismissRunnable, inAppSelfHandledPayload.getAutoDismissSeconds() * 1000);
        }

        if (!suppressSave) {
            Context context = activity.getApplicationContext();

            ConfigurationChangeHandler configurationChangeHandler = ConfigurationChangeHandler.getInstance();
            // Remember the shown in-app; embedded templates are not kept.
            try {
                // Objects.equals tolerates a null template type, which counts as not embedded and
                // is saved.
                if (Objects.equals(inAppSelfHandledPayload.getTemplateType(), "EMBEDDED")) {
                    Logger3.info(configurationChangeHandler.tag + " saveLastInAppShownData() : "
                            + inAppSelfHandledPayload.getCampaignId()
                            + " is an embedded template, not a supported template type.");
                } else {
                    Logger3.info(configurationChangeHandler.tag
                            + " saveLastInAppShownData() : saving last shown in-app data, in-app type:"
                            + android.support.v4.media.a_2.n(inAppSelfHandledPayload.getInAppType())
                            + ", template type: " + inAppSelfHandledPayload.getTemplateType());
                    configurationChangeHandler.lastShownCampaign = inAppSelfHandledPayload;
                    // Read back from the handler so the log shows the value actually stored.
                    CampaignPayload lastShownCampaign = configurationChangeHandler.lastShownCampaign;
                    Logger3.info(configurationChangeHandler.tag + " saveLastInAppShownData() : lastShowCampaign: "
                            + (lastShownCampaign != null ? lastShownCampaign.getCampaignId() : null) + ' ');
                }
            } catch (Exception e) {
                // Any failure while saving clears lastShownCampaign, so no half-saved payload
                // stays behind.
                Logger3.error(configurationChangeHandler.tag + " saveLastInAppShownData() : ", e);
                Logger3.warn(configurationChangeHandler.tag
                        + " saveLastInAppShownData() : exception encountered, resetting data");
                configurationChangeHandler.lastShownCampaign = null;
            }

            String campaignId = inAppSelfHandledPayload.getCampaignId();
            String campaignName = inAppSelfHandledPayload.getCampaignName();
            CampaignContext campaignContext = inAppSelfHandledPayload.getCampaignContext();
            Properties properties = new Properties();
            // Campaign id, name and context are added to the event properties before the event is
            // marked non-interactive and tracked.
            SelectionFragment.addCampaignAttributes(properties, campaignId, campaignName, campaignContext);

            properties.setNonInteractive();
            MoEHelper.getInstance(context).trackEvent("MOE_IN_APP_SHOWN", properties);
            // The task that AppUtils builds for this campaign id with update type 1 runs through
            // the EventTracker singleton, not on this thread.
            EventTracker.getInstance().execute(AppUtils.createInAppUpdateTask(context, 1, inAppSelfHandledPayload.getCampaignId()));

            InAppCampaign shownInApp = new InAppCampaign(inAppSelfHandledPayload.getCampaignId(),
                    inAppSelfHandledPayload.getCampaignName(), null,
                    inAppSelfHandledPayload.getCampaignContext(), 28);

            // Posted rather than run inline, so the render task runs after the work already queued
            // on the main handler.
            inAppController.mainHandler.post(new InAppRenderTask(inAppController, shownInApp, 1));
        }
    }
}
