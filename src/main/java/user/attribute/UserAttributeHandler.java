/*
 * Builds JSON payloads for API requests and for batches of remote logs, and turns user attributes
 * into events queued for sync. trackCustomAttribute2 chooses how to build the attribute payload
 * from the attribute's type and value, then hands the payload to syncAttribute. syncAttribute
 * wraps the payload in a user-attribute event and tracks it on an event processor shared through
 * SdkInstanceHolder, creating that processor on first use. An immediate data sync is requested
 * only for the unique-id attribute.
 */
package user.attribute;

import app.compliance.MoEDispatcher;
import app.compliance.SdkInstanceHolder;
import app.image.pipeline.EventProcessor;
import app.rewards.ui.ViewStateHelper;
import logger.Logger3;
import rich.util.BundleUtils;
import text.search.StringUtils;
import json.PayloadBuilder;
import settings.AppSettings;
import model.DevicePreferences;
import model.Event;
import model.LogBatch;
import model.LogEntry;
import model.RequestMeta;
import model.UserAttribute;
import network.ApiRequest;

import android.content.Context;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Abstraction to sync/log user-attribute and generate the payload **/
public final class UserAttributeHandler {

    public final String tag;

    public UserAttributeHandler(int mode) {
        // The mode picks the log tag: 1 gives "Core_ApiManager", and any other value, such as 0,
        // gives "Core_UserAttributeHandler".
        if (mode != 1) {
            tag = "Core_UserAttributeHandler";
            return;
        }
        tag = "Core_ApiManager";
    }

    /** Adds the meta block and the query params to the request payload. **/
    public final JSONObject buildRequestJson(ApiRequest request) throws JSONException {
        // An existing payload is filled in place, so the request body's own object gains the meta
        // and query_params keys. Only a null payload is replaced by a fresh object.
        JSONObject payload = request.body.payload;
        if (payload == null) {
            payload = new JSONObject();
        }
        RequestMeta meta = request.body.meta;
        JSONObject metaJson = new JSONObject();
        // JSONObject.put returns the same object, so metaWithIds is metaJson, and dev_pref ends up
        // inside the meta block.
        JSONObject metaWithIds = metaJson.put("bid", (String) meta.batchId).put("request_time", (String) meta.requestTime);
        JSONObject preferencesJson = new JSONObject();
        // The flags are inverted. For example, isPushOptedOut true gives push_p false, so each
        // value means the feature is permitted.
        preferencesJson.put("push_p", !((DevicePreferences) meta.devicePreferences).isPushOptedOut);
        preferencesJson.put("in_app_p", !((DevicePreferences) meta.devicePreferences).isInAppOptedOut);
        preferencesJson.put("e_t_p", !((DevicePreferences) meta.devicePreferences).isEventTrackingOptedOut);
        metaWithIds.put("dev_pref", preferencesJson);
        payload.put("meta", metaJson);
        payload.put("query_params", request.body.queryParams);
        return payload;
    }

    /** Converts the batch of remote logs to the request payload, skipping logs that fail to convert. **/
    public final JSONObject buildLogsJson(LogBatch batch) throws JSONException {
        JSONObject logsJson = new JSONObject();
        logsJson.put("query_params", (JSONObject) batch.requestParams.queryParams);
        JSONArray logsArray = new JSONArray();
        // Each entry is converted on its own. One that throws is logged and dropped, and the loop
        // continues with the next entry.
        for (LogEntry entry : batch.logs) {
            JSONObject entryJson;
            try {
                JSONObject lakeFields = new JSONObject();
                lakeFields.put("msg", entry.message.text);
                if (!BundleUtils.isNullOrEmpty(entry.message.trace)) {
                    lakeFields.put("trace", entry.message.trace);
                }
                entryJson = new JSONObject();
                entryJson.put("log_type", entry.logType);
                entryJson.put("sent_time", entry.sentTime);
                entryJson.put("lake_fields", lakeFields);
            } catch (Exception e) {
                android.support.v4.media.a_2.k(new StringBuilder(), tag, " remoteLogToJson() : ", e);
                entryJson = null;
            }
            // Only non-null, non-empty entry objects are appended. The "logs" key is always
            // written, even as an empty array.
            if (entryJson != null && entryJson.length() != 0) {
                logsArray.put(entryJson);
            }
        }
        logsJson.put("logs", logsArray);
        return logsJson;
    }

    /**
     * Builds the payload for the attribute.
     * <p>
     * Once payload is generated queues the event for sync
     *
     * @param attribute instance of {@link UserAttribute} to be tracked
     */
    public void trackCustomAttribute2(final Context context, final UserAttribute attribute) {
        JSONObject payload;
        AppSettings properties;
        // The branch is chosen by the enum constant's position, so reordering the type's constants
        // changes which branch runs.
        switch (attribute.type.ordinal()) {
            // generic attribute
            case 2:
                properties = new AppSettings();
                properties.addAttribute(attribute.name, attribute.value);
                payload = ((PayloadBuilder) properties.payload).build();

                break;

            // date attribute, given as a Date or as epoch millis
            case 1:
                // A Date value takes the same AppSettings path as a generic attribute. A Long is
                // treated as epoch milliseconds through addDateEpoch. Any other value type, such
                // as a String, is logged and nothing is queued.
                if (attribute.value instanceof Date) {
                    properties = new AppSettings();
                    properties.addAttribute(attribute.name, attribute.value);
                    payload = ((PayloadBuilder) properties.payload).build();

                } else if (attribute.value instanceof Long) {
                    PayloadBuilder builder = new PayloadBuilder();
                    builder.addDateEpoch(attribute.name, ((Number) attribute.value).longValue());
                    payload = builder.build();

                } else {
                    ViewStateHelper.logMessage(new StringBuilder(), tag, " trackCustomAttribute() : Not a valid date type");
                    return;
                }

                break;
            default:
                ViewStateHelper.logMessage(new StringBuilder(), tag, " trackCustomAttribute() : Not a valid custom attribute.");
                return;
        }

        // This is reached only after a payload has been built. The invalid-type branches return
        // before it.
        this.syncAttribute(context, payload);
    }

    /** Queues the attribute event and triggers a sync once the unique id is set. **/
    public final void syncAttribute(Context context, JSONObject payload) {
        Event event = new Event("EVENT_ACTION_USER_ATTRIBUTE", payload);
        EventProcessor processor = SdkInstanceHolder.eventProcessor;
        // The processor is lazily created. It is read again under the class lock so that one
        // stored by another thread in the meantime is reused.
        if (processor == null) {
            synchronized (SdkInstanceHolder.class) {
                processor = SdkInstanceHolder.eventProcessor;
                if (processor == null) {
                    processor = new EventProcessor(context);
                }
                SdkInstanceHolder.eventProcessor = processor;
            }
        }
        // The event is always tracked before the data point is checked.
        processor.track(event);
        String dataPoint = event.dataPoint;
        // Only an attribute whose data point carries the unique-id marker requests an immediate
        // sync. Other attributes stay queued.
        if (StringUtils.contains(dataPoint, "USER_ATTRIBUTE_UNIQUE_ID", false)) {
            Logger3.log(tag + " syncIfRequired() Unique Id set, So will try to send data");
            MoEDispatcher.getInstance(context).syncData();
        }
    }
}
