/*
 * Holds one untyped handler whose kind is fixed by the constructor's mode. It is a Bundle for
 * key-value strings, a log tag for parsing campaign JSON, or a TemplateBuilder loaded by
 * reflection for rendering notification templates. getInstance builds one shared instance in the
 * loader mode. showTemplate, checkTemplateSupport and isHandlerLoaded delegate to that builder and
 * return false when it could not be loaded. Each method casts handler to the type its mode
 * implies, so call a method only on an instance built in the matching mode.
 */
package template;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import campaign.CampaignLimits;
import campaign.CampaignPayload;
import campaign.TriggerCondition;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logger.Logger3;

import kotlin.jvm.internal.Intrinsics;

import meta.MetaData;

import payload.NotificationPayload;

public final class TemplateManager {
    /**
     * Volatile, so a thread that sees a non-null instance also sees its fully built handler. The
     * double-checked locking in getInstance depends on this.
     */
    public static volatile TemplateManager instance;
    /**
     * Holds a Bundle in mode 2 and a String tag in mode 4. In any other mode it holds a
     * TemplateBuilder, or null if loading failed.
     */
    public Object handler;

    // Mode 2 holds a Bundle, mode 4 a log tag for response parsing; any other mode loads the rich notification handler.
    public TemplateManager(int mode) throws IllegalAccessException, InstantiationException {
        if (mode != 2) {
            if (mode != 4) {
                try {
                    // Loading by name lets the template module be absent. The class needs an
                    // accessible no-argument constructor and must implement TemplateBuilder;
                    // otherwise the catch runs.
                    this.handler = (TemplateBuilder) Class.forName("com.moengage.richnotification.internal.RichNotificationHandlerImpl").newInstance();
                } catch (Exception e) {
                    // handler stays null, and the delegate methods treat that as no template
                    // support.
                    Logger3.error("PushBase_5.3.00_RichNotificationManager loadHandler() : Rich notification module not found.");
                }
                return;
            } else {
                this.handler = "RTT_1.2.00_ResponseParser";
                return;
            }
        }
        this.handler = new Bundle();
    }

    /**
     * Turns a JSON array of campaign objects into CampaignPayload entries and skips any entry that
     * fails to parse. Only entries with status "active" get a type, trigger, limits, timestamps
     * and payload; others keep just the id, status and raw object. Example: three entries where
     * the second is active but lacks expiry give a two-element list.
     */
    public final List parseCampaigns(JSONArray campaignsArray) throws JSONException {
        CampaignPayload campaignPayload;
        // Sized to the input length, the most entries the result can hold.
        ArrayList arrayList = new ArrayList(campaignsArray.length());
        int length = campaignsArray.length();
        for (int i = 0; i < length; i++) {
            // This is outside the try, so a non-object element throws JSONException out of the
            // whole call instead of being skipped.
            JSONObject jsonObject = campaignsArray.getJSONObject(i);
            Intrinsics.checkNotNullExpressionValue(jsonObject, "campaignsArray.getJSONObject(index)");
            try {
                String string = jsonObject.getString("campaign_id");
                Intrinsics.checkNotNullExpressionValue(string, "triggerJson.getString(RESPONSE_ATTR_CAMPAIGN_ID)");
                String string2 = jsonObject.getString("status");
                Intrinsics.checkNotNullExpressionValue(string2, "triggerJson.getString(RESPONSE_ATTR_STATUS)");
                campaignPayload = new CampaignPayload(string, string2, jsonObject);
                if (Intrinsics.areEqual(string2, "active")) {
                    String string3 = jsonObject.getString("type");
                    Intrinsics.checkNotNullExpressionValue(string3, "triggerJson.getString(RESPONSE_ATTR_CAMPAIGN_TYPE)");
                    campaignPayload.type = string3;
                    String string4 = jsonObject.getString("trigger_event_name");
                    Intrinsics.checkNotNullExpressionValue(string4, "triggerJson.getString(RESPONSE_ATTR_EVENT_NAME)");
                    JSONObject condition = jsonObject.getJSONObject("condition");
                    Intrinsics.checkNotNullExpressionValue(condition, "triggerJson.getJSONObject(RESPONSE_ATTR_CONDITION)");
                    campaignPayload.triggerCondition = new TriggerCondition(string4, condition);
                    String string5 = jsonObject.getString("type");
                    Intrinsics.checkNotNullExpressionValue(string5, "triggerJson.getString(RESPONSE_ATTR_CAMPAIGN_TYPE)");
                    campaignPayload.type = string5;
                    String string6 = jsonObject.getString("trigger_event_name");
                    Intrinsics.checkNotNullExpressionValue(string6, "triggerJson.getString(RESPONSE_ATTR_EVENT_NAME)");
                    JSONObject condition2 = jsonObject.getJSONObject("condition");
                    Intrinsics.checkNotNullExpressionValue(condition2, "triggerJson.getJSONObject(RESPONSE_ATTR_CONDITION)");
                    campaignPayload.triggerCondition = new TriggerCondition(string6, condition2);
                    // priority is the only optional limit and defaults to 3. Every other limit key
                    // must be present, or the entry is dropped.
                    CampaignLimits campaignLimits = new CampaignLimits(jsonObject.getLong("max_times"), jsonObject.getLong("show_delay"), jsonObject.getLong("min_delay_between_notifications"), jsonObject.getBoolean("should_support_offline"), jsonObject.getLong("max_sync_delay"), jsonObject.optLong("priority", 3), jsonObject.getBoolean("should_ignore_dnd"));
                    campaignPayload.campaignLimits = campaignLimits;
                    campaignPayload.lastUpdated = jsonObject.getLong("last_updated");
                    campaignPayload.expiry = jsonObject.getLong("expiry");
                    // optJSONObject gives null when payload is missing or is not an object, so
                    // payload may be null.
                    campaignPayload.payload = jsonObject.optJSONObject("payload");
                }
            } catch (Exception e) {
                // handler is cast to String here, so the prefix is the tag held by a mode 4
                // instance.
                Logger3.error((String) handler + " jsonToTriggerMessage() : ", e);
                // Setting this to null makes the check below skip the entry instead of adding a
                // half-filled one.
                campaignPayload = null;
            }
            if (campaignPayload != null) {
                arrayList.add(campaignPayload);
            }
        }
        return arrayList;
    }

    public static TemplateManager getInstance() {
        try {
            // The outer check avoids taking the lock once the instance exists. The inner check
            // stops two threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized (TemplateManager.class) {
                    if (instance == null) {
                        // Mode 0 takes the loader branch, so the shared instance tries to load the
                        // template module.
                        instance = new TemplateManager(0);
                    }
                }
            }
            return instance;
        } catch (Throwable thrown) {
            // Passes the throwable on unwrapped. Writing throw lets the compiler treat the method
            // as ending here.
            throw rethrow(thrown);
        }
    }

    public final boolean showTemplate(Context context, MetaData metaData) {
        TemplateBuilder templateBuilder = (TemplateBuilder) handler;
        // A null handler means the module did not load, so no template is shown.
        if (templateBuilder == null) {
            return false;
        }
        return templateBuilder.buildTemplate(context, metaData);
    }

    public final boolean isHandlerLoaded() {
        // In loader mode this is true exactly when the reflective load succeeded.
        return (TemplateBuilder) this.handler != null;
    }

    public final boolean checkTemplateSupport(Context context, NotificationPayload notificationPayload) {
        Object handler = this.handler;
        // With no builder loaded, no payload counts as supported.
        if (((TemplateBuilder) handler) == null) {
            return false;
        }
        return ((TemplateBuilder) handler).isTemplateSupported(context, notificationPayload);
    }

    public final void putBundleString(String key, String value) {
        // A null value throws here before it reaches the Bundle; the key is not checked.
        Intrinsics.checkNotNullParameter(value, "value");
        ((Bundle) this.handler).putString(key, value);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at this point. T is inferred as
        // RuntimeException at the call site, so callers need not declare the checked exception.
        throw (T) thrown;
    }
}
