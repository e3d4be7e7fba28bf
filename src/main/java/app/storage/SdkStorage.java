/*
 * Contract for the state an SDK stores between calls: campaigns and messages, tracked events and
 * their counts, configuration and settings, app, device and user ids, push token data, and
 * assorted flags, counters and timestamps. Callers read and write through these getters and
 * setters rather than through a concrete store, so each implementation decides how and where
 * values are kept and when flush, reset or the clear methods take effect.
 */
package app.storage;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import feature.status.FeatureStatus;
import model.BaseResult;
import model.Campaign;
import model.Config;
import model.Event;
import model.EventType;
import model.Location2;
import model.Message2;
import model.PushPreferences;
import model.Settings2;
import model.Token;
import core.inject.Request2;
import config.SdkConfig;

public interface SdkStorage {

    Campaign getCampaign(String campaignId);

    void setRetryCount(int count);

    void putString(String key, String value);

    void setLastSyncTime(long timeMillis);

    void setPushToken(String token);

    void setOptedOut(boolean disabled);

    /**
     * Event counters are keyed by EventType; getEventCount returns a long while getEventLimit and
     * getEventTotal return int for the same kind of key.
     */
    long getEventCount(EventType type);

    int getEventLimit(EventType type);

    void setLastEventTime(long time);

    /**
     * Declared to throw the checked JSONException, so implementations may parse stored JSON here
     * and every caller must catch or propagate that failure.
     */
    Config getConfig() throws JSONException;

    boolean isFirstLaunch();

    Message2 getMessage(String id);

    boolean isSdkEnabled();

    Location2 getLocation();

    String getAppVersion();

    String getSdkVersion();

    void clearSession();

    void setNotificationsEnabled(boolean enabled);

    PushPreferences getSession();

    String getUserId();

    Set<String> getKeys();

    void setAppId(String appId);

    void setConfig(Config config);

    FeatureStatus getTracker();

    void saveMessage(Message2 message);

    void clearAll();

    String getDeviceId();

    BaseResult getCampaignSet();

    List getPendingMessages();

    int getLaunchCount();

    boolean isDebugMode();

    long getLastSyncTime();

    boolean isTokenRegistered();

    long getLastEventTime();

    /**
     * Takes push preferences, a request and the SDK config and returns a JSONObject; a
     * JSONException raised while assembling it reaches the caller as a checked failure.
     */
    JSONObject buildPayload(PushPreferences androidToken, Request2 identifiers, SdkConfig configuration) throws JSONException;

    void setKeys(java.util.Set<String> keys);

    void clearEvents();

    int getEventTotal(EventType limitType);

    void setSettings(Settings2 settings);

    void setDebugMode(boolean enabled);

    Request2 getRequest();

    void flush();

    void removeMessage(Message2 message);

    long getEventTime(Event event);

    long getFirstLaunchTime();

    Settings2 getSettings();

    void setDeviceId(String deviceId);

    int getCount();

    void saveEvents(List<Event> events);

    void setLaunchCount(int count);

    String getAppId();

    void reset();

    void setFirstLaunchTime(long time);

    long getTokenTime(Token token);

    JSONObject getUserData() throws JSONException;

    List getPendingEvents();

    void clearPendingMessages();

    void saveCampaign(Campaign campaign);

    void setUserId(String id);
}
