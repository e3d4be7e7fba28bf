package models;

import org.json.JSONObject;

/** The gateway's answer to an image lookup for card brands. */
public final class StatusInfo {
    public final JSONObject json;

    public StatusInfo(JSONObject json) {
        this.json = json;
    }

    public static StatusInfo fromJson(JSONObject json) {
        return new StatusInfo(json);
    }
}
