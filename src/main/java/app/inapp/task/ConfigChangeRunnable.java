/*
 * Re-shows the current in-app campaign after the given activity's configuration changes, using
 * state kept in the ConfigurationChangeHandler singleton. It first cancels the controller's
 * pending auto-dismiss. It then either drops the campaign, when its supported orientations exclude
 * the stored orientation, or rebuilds the view for the new screen size and display mode and
 * re-attaches it. Any exception is caught and passed with the handler's tag to a helper.
 */
package app.inapp.task;

import android.app.Activity;
import android.view.View;

import com.moengage.inapp.internal.InAppController;

import java.util.Objects;

import logger.Logger3;
import payload.CampaignPayload;

public final class ConfigChangeRunnable implements Runnable {
    public final Activity activity;

    @Override
    public void run() {
        // Repeats inline the lazy, double-checked creation used by
        // ConfigurationChangeHandler.getInstance.
        ConfigurationChangeHandler handler = ConfigurationChangeHandler.instance;
        if (handler == null) {
            synchronized (ConfigurationChangeHandler.class) {
                handler = ConfigurationChangeHandler.instance;
                if (handler == null) {
                    handler = new ConfigurationChangeHandler();
                }
                ConfigurationChangeHandler.instance = handler;
            }
        }
        Activity activity = this.activity;
        Logger3.debug(handler.tag + " showInAppOnConfigurationChange() : will try showing in-app campaign: " + handler.currentCampaign);
        try {
            CampaignPayload campaign = handler.currentCampaign;
            if (campaign != null) {
                InAppController controller = InAppController.getInstance();
                CampaignPayload current = handler.currentCampaign;
                String campaignId = current != null ? current.getCampaignId() : null;
                Objects.requireNonNull(controller);
                Logger3.debug("InApp_5.2.3_InAppController removeAutoDismissRunnable() : campaignId: " + campaignId);
                // The old auto-dismiss timer is removed before the orientation check, so it is no
                // longer pending in either branch.
                controller.mainHandler.removeCallbacks(controller.autoDismissRunnable);
                // For an unsupported orientation, the campaign is dropped instead of shown. The
                // showing flag and current campaign are cleared, and orientationChangePending is
                // set.
                if (!OrientationUtils.isOrientationSupported(handler.orientation, campaign.getSupportedOrientations())) {
                    Logger3.warn(handler.tag + " showInAppOnConfigurationChange() : " + campaign.getCampaignId()
                            + " is not supported in current orientation.");
                    InAppController.getInstance().isInAppShowing = false;
                    handler.currentCampaign = null;
                    handler.orientationChangePending = true;
                } else {
                    View view = InAppController.getInstance().buildInAppView(campaign, new ViewCreationMeta(DisplayUtils.getDeviceDimensions(activity), DisplayUtils.getDisplayMode(activity)));
                    if (view != null) {
                        String name = activity.getClass().getName();
                        InAppController currentController = InAppController.getInstance();
                        // The view is attached only if this activity is still the controller's
                        // current one. A null view or a different activity falls through to
                        // clearing the showing flag and campaign.
                        if (name.equals(currentController.getCurrentActivityName())) {
                            InAppController.getInstance().addInAppToViewHierarchy(activity, view, handler.currentCampaign, true);
                            return;
                        }
                    }
                    InAppController.getInstance().isInAppShowing = false;
                    handler.currentCampaign = null;
                }
            }
        } catch (Exception e) {
            android.support.v4.media.a_2.k(new StringBuilder(), handler.tag, " showInAppOnConfigurationChange() : ", e);
        }
    }

    public ConfigChangeRunnable(Activity activity) {
        this.activity = activity;
    }
}
