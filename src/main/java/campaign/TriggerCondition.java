package campaign;

import org.json.JSONObject;

/**
 * The event that triggers a campaign and the condition its attributes must meet.
 */
public final class TriggerCondition {
    public final String eventName;
    public final JSONObject condition;

    public TriggerCondition(String eventName, JSONObject condition) {
        this.eventName = eventName;
        this.condition = condition;
    }
}
