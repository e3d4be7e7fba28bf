/*
 * Immutable holder for one in-app campaign. It has a non-null id, name and campaign context, plus
 * three optional parts (custom action, self-handled campaign, navigation action), each of which
 * may be null. The full constructor checks the required arguments and assigns every field. The
 * shorter constructor forwards to it, and toString prints every field in declaration order.
 */
package app.inapp;

import app.action.CustomAction;
import app.action.NavigationAction;
import campaign.CampaignContext;
import kotlin.jvm.internal.Intrinsics;

public final class InAppCampaign {

    public final String campaignId;

    public final String campaignName;

    public final CustomAction customAction;

    public final SelfHandledCampaign selfHandledCampaign;

    public final NavigationAction navigationAction;

    public final CampaignContext campaignContext;

    public String toString() {
        StringBuilder builder = new StringBuilder("MoEInAppCampaign(");
        builder.append("campaignId='").append(this.campaignId).append("', ");
        builder.append("campaignName='").append(this.campaignName).append("', ");
        builder.append("customAction=").append(this.customAction).append(", ");
        builder.append("selfHandledCampaign=").append(this.selfHandledCampaign).append(", ");
        builder.append("navigationAction=").append(this.navigationAction).append(", ");
        builder.append("campaignContext=").append(this.campaignContext).append(')');
        return builder.toString();
    }

    public InAppCampaign(String campaignId, String campaignName, CustomAction customAction, SelfHandledCampaign selfHandledCampaign, NavigationAction navigationAction, CampaignContext campaignContext) {
        // Throws before any field is assigned if campaignId, campaignName or campaignContext is
        // null; the three optional arguments are not checked.
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(campaignName, "campaignName");
        Intrinsics.checkNotNullParameter(campaignContext, "campaignContext");

        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.customAction = customAction;
        this.selfHandledCampaign = selfHandledCampaign;
        this.navigationAction = navigationAction;
        this.campaignContext = campaignContext;

    }

    /**
     * Always passes null for selfHandledCampaign and navigationAction, while bit 4 of n decides
     * customAction: n = 4 or 6 drops it to null, and n = 0 or 3 passes it through unchanged.
     */
    public InAppCampaign(String campaignId, String campaignName, CustomAction customAction, CampaignContext campaignContext, int n) {
        this(campaignId, campaignName, (n & 4) != 0 ? null : customAction, null, null, campaignContext);
    }

}
