/*
 * Holds the inputs for rendering an HTML in-app campaign: the host activity, the HTML payload, and
 * the display mode and device dimensions copied from the view-creation meta.
 */
package app.inapp.task;

import android.app.Activity;
import android.widget.RelativeLayout;

import engine.InAppEngine;
import payload.DeviceDimensions;
import payload.HtmlCampaignPayload;

public final class HtmlViewEngine extends InAppEngine {
    public final Activity activity;
    public final HtmlCampaignPayload payload;
    public final ViewCreationMeta viewCreationMeta;

    public final String tag = "InApp_5.2.2_HtmlViewEngine";
    public final int displayMode;

    /**
     * Neither final nor set in the constructor. KeyListener passes it as the view to dismiss, and
     * CreateWebViewTask hands it to the JsBridge, so it needs a value before either uses it.
     */
    public RelativeLayout layout;
    public final DeviceDimensions deviceDimensions;

    public HtmlViewEngine(Activity activity, HtmlCampaignPayload htmlCampaignPayload, ViewCreationMeta viewCreationMeta) {
        super(activity, htmlCampaignPayload, viewCreationMeta);
        this.activity = activity;
        this.payload = htmlCampaignPayload;
        this.viewCreationMeta = viewCreationMeta;
        this.displayMode = viewCreationMeta.displayMode;
        DeviceDimensions deviceDimensions = viewCreationMeta.deviceDimensions;
        this.deviceDimensions = deviceDimensions;
    }
}
