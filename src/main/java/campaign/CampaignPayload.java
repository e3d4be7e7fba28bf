package campaign;

import org.json.JSONObject;

/**
 * A triggered campaign as the server sends it: id, status and raw JSON, and for an active one its
 * type, trigger, limits, dates and payload.
 */
public final class CampaignPayload {
    public final String campaignId;
    public final String status;
    public final JSONObject campaignJson;
    public String type;
    public TriggerCondition triggerCondition;
    public CampaignLimits campaignLimits;
    public long lastUpdated;
    public long expiry;
    public JSONObject payload;

    public CampaignPayload(String campaignId, String status, JSONObject campaignJson) {
        this.campaignId = campaignId;
        this.status = status;
        this.campaignJson = campaignJson;
    }
}
