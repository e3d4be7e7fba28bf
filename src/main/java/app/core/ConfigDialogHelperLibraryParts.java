// Code taken out of ConfigDialogHelper because nothing in the app calls it: merged library code (MoEngage
// SDK config parsing and campaign columns, Glide's identity transcoder, HMS core lookup, the
// resource lock of ResourcesCompat). Kept here as it stood; this file is not compiled (see README, files
// left out of the build).
package app.core;

import app.compat.ResourceCompat;
import app.image.config.TranscodeOptions;
import app.image.pipeline.Resource;
import app.inapp.core.IntMapper;
import app.internal.NamedMarker;
import app.json.JsonArrays;
import app.log.Logger2;
import app.logging.LogLevels;
import app.remoteconfig.RemoteSdkConfig;
import app.sdkconfig.SdkConfig;
import app.sdkconfig.SdkConfigDefaults;
import app.util.ReflectionUtils;
import sdk.bridge.BitmapTranscoder;
    /**
     * Eleven column names, starting with the row id; an array built from them keeps this order.
     */
    public static final String[] CAMPAIGN_COLUMNS = {"_id", "campaign_id", "type", "status", "state", "priority",
            "last_updated_time", "template_type", "deletion_time", "last_received_time", "campaign_meta"};
    /**
     * Two named markers that code using them can hold in place of a real value, one for null and
     * one for not-yet-set.
     */
    public static final NamedMarker NULL_STATE = new NamedMarker("NULL");
    public static final NamedMarker UNINITIALIZED_STATE = new NamedMarker("UNINITIALIZED");
    /**
     * Writes size question marks joined by commas, with no trailing comma: size 3 gives "?,?,?",
     * size 1 gives "?", and size 0 or less leaves the builder untouched.
     */
    public static void appendPlaceholders(StringBuilder builder, int size) {
        for (int index = 0; index < size; ++index) {
            builder.append("?");
            // Only the last index skips the comma, which is what keeps the list from ending in
            // ",".
            if (index < size - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Identity transcode: the same resource object comes back, with no copy and no use of the
     * options.
     */
    @Override
    public Resource transcode(Resource resource, TranscodeOptions options) {
        return resource;
    }

    /**
     * Identity mapping: every input int is returned as is.
     */
    @Override
    public int map(int i) {
        return i;
    }

        Object lock = ResourceCompat.LOCK;
    /**
     * Reads each setting under its short JSON key, falling back to the default literal when the
     * key is absent, and hands all 27 values to RemoteSdkConfig positionally.
     */
    public RemoteSdkConfig parseConfig(JSONObject object) {
        String appStatus = object.optString("a_s", "allowed");
        // Each optString result passes through NullChecks, labelled with the text of the
        // expression that produced it.
        NullChecks.checkExpression(appStatus, "configJson.optString(RES\u2026PP_STATE, STATUS_ALLOWED)");
        String inAppStatus = object.optString("i_s", "allowed");
        NullChecks.checkExpression(inAppStatus, "configJson.optString(RES\u2026PP_STATE, STATUS_ALLOWED)");
        String geofenceStatus = object.optString("g_s", "allowed");
        NullChecks.checkExpression(geofenceStatus, "configJson.optString(RES\u2026EO_STATE, STATUS_ALLOWED)");
        String inboxStatus = object.optString("in_s", "blocked");
        NullChecks.checkExpression(inboxStatus, "configJson.optString(\n  \u2026TUS_BLOCKED\n            )");
        String dataTrackingStatus = object.optString("d_t", "blocked");
        NullChecks.checkExpression(dataTrackingStatus, "configJson.optString(\n  \u2026TUS_BLOCKED\n            )");
        String miPushStatus = object.optString("mi_p_s", "blocked");
        NullChecks.checkExpression(miPushStatus, "configJson.optString(\n  \u2026TUS_BLOCKED\n            )");
        String periodicFlushStatus = object.optString("p_f_s", "allowed");
        NullChecks.checkExpression(periodicFlushStatus, "configJson.optString(\n  \u2026TUS_ALLOWED\n            )");
        String remoteLogStatus = object.optString("s_log", "blocked");
        NullChecks.checkExpression(remoteLogStatus, "configJson.optString(\n  \u2026TUS_BLOCKED\n            )");
        HashSet defaultFlushEvents = SdkConfigDefaults.DEFAULT_FLUSH_EVENTS;
        // The numbers are stored here exactly as read, with no scaling; toSettings decides which
        // ones are multiplied.
        long dataSyncRetryInterval = object.optLong("d_s_r_i", 1800L);
        long periodicFlushTime = object.optLong("p_f_t", 60L);
        int eventBatchCount = object.optInt("e_b_c", 30);
        long customIdExpiry = object.optLong("cid_ex", 2419200000L);
        long messageSyncTime = object.optLong("m_s_t", 10800L);
        // optJSONArray yields null when the key is missing or is not an array, so toStringSet must
        // accept a null array.
        Set blockedEvents = JsonArrays.toStringSet(object.optJSONArray("b_e"), false);
        Set flushEvents = JsonArrays.toStringSet(object.optJSONArray("f_e"), false);
        long userAttributeCacheTime = object.optLong("u_a_c_t", 1800L);
        Set trackingWhitelistEvents = JsonArrays.toStringSet(object.optJSONArray("d_t_w_e"), false);
        Set blockedUniqueIdRegex = JsonArrays.toStringSet(object.optJSONArray("b_uid_r"), false);
        long dtSyncTime = object.optLong("dt_s_t", 10800L);
        long sessionInactiveDuration = object.optLong("s_i_d", 1800L);
        Set sourceExtras = JsonArrays.toStringSet(object.optJSONArray("src_ext"), false);
        String encryptionKey = object.optString("d_e_k", SdkConfigDefaults.DEFAULT_ENCRYPTION_KEY);
        NullChecks.checkExpression(encryptionKey, "configJson.optString(\n  \u2026RYPTION_KEY\n            )");
        String logLevel = object.optString("log_level", "no_log");
        NullChecks.checkExpression(logLevel, "configJson.optString(\n  \u2026T_LOG_LEVEL\n            )");
        Set blockedUserAttributes = JsonArrays.toStringSet(object.optJSONArray("b_ua"), false);
        String cardStatus = object.optString("c_s", "blocked");
        NullChecks.checkExpression(cardStatus, "configJson.optString(\n  \u2026TUS_BLOCKED\n            )");
        String inAppStatsStatus = object.optString("in_st_s", "blocked");
        NullChecks.checkExpression(inAppStatsStatus, "configJson.optString(\n  \u2026TUS_BLOCKED\n            )");
        // The only set read with true as the second toStringSet argument; all the others pass
        // false.
        Set pushTokenWhitelist = JsonArrays.toStringSet(object.optJSONArray("pt_w_o"), true);
        // The argument order must match RemoteSdkConfig's constructor exactly, since every status
        // is a String and most durations are long, so a swap would still compile.
        return new RemoteSdkConfig(appStatus, inAppStatus, geofenceStatus, inboxStatus, dataTrackingStatus,
                miPushStatus, periodicFlushStatus, remoteLogStatus, dataSyncRetryInterval, periodicFlushTime,
                eventBatchCount, customIdExpiry, messageSyncTime, blockedEvents, flushEvents, userAttributeCacheTime,
                trackingWhitelistEvents, blockedUniqueIdRegex, dtSyncTime, sessionInactiveDuration, sourceExtras,
                encryptionKey, logLevel, blockedUserAttributes, cardStatus, inAppStatsStatus, pushTokenWhitelist);
    }

    /**
     * Turns the parsed config into SdkConfig: status strings become booleans through parseState,
     * some durations are multiplied by 1000, and two event sets are widened with built-in
     * defaults.
     */
    public SdkConfig toSettings(RemoteSdkConfig _this) {
            HashSet defaultFlushEvents = SdkConfigDefaults.DEFAULT_FLUSH_EVENTS;
            // The defaults are copied into a new set before the config's flush events are added,
            // so the shared default set is never mutated; the result is the union of both.
            HashSet defaultStartBlockedEvents = new HashSet<>(defaultFlushEvents);
            defaultStartBlockedEvents.addAll(_this.flushEvents);
            HashSet defaultTrackingEvents = SdkConfigDefaults.DEFAULT_TRACKING_WHITELIST_EVENTS;
            // Same union, here of the default tracking whitelist with the configured one.
            HashSet defaultStopBlockedEvents = new HashSet<>(defaultTrackingEvents);
            defaultStopBlockedEvents.addAll(_this.trackingWhitelistEvents);
            // parseState throws IllegalStateException for any status that is neither "allowed" nor
            // "blocked", so one bad value fails the whole conversion.
            boolean isSdkAllowed = this.parseState(_this.appStatus);
            boolean isDefaultServerAllowed = this.parseState(_this.inAppStatus);
            boolean isAutoInAllowed = this.parseState(_this.geofenceStatus);
            boolean isDeleteDataAllowed = this.parseState(_this.inboxStatus);
            boolean isForceMiaAllowed = this.parseState(_this.dataTrackingStatus);
            boolean isDebugAllowed = this.parseState(_this.miPushStatus);
            boolean isMiaAllowed = this.parseState(_this.periodicFlushStatus);
            boolean isSchemaInternalAllowed = this.parseState(_this.remoteLogStatus);
            // These three values are passed through unscaled, unlike the ones below.
            long custom_uid_expire_duration = _this.dataSyncRetryInterval;
            long revive_worker_interval = _this.periodicFlushTime;
            int enableCaches = _this.eventBatchCount;
            // Multiplied by 1000 as a long: the default 10800 becomes 10,800,000.
            long initial_delay = _this.messageSyncTime * (long)1000;
            long valuel = _this.customIdExpiry;
            Set initialStartBlockedEvents = _this.blockedEvents;
            // With the default 1800, this gives 1,800,000.
            long hiddenStartInfo = _this.userAttributeCacheTime * (long)1000;
            Set filterStopOrigins = _this.blockedUniqueIdRegex;
            long minUidTime = _this.dtSyncTime * (long)1000;
            long maxUidTime = _this.sessionInactiveDuration * (long)1000;
            Set whiteListKeys = _this.sourceExtras;
            String defaultSamplingStatus = _this.encryptionKey;
            // A log level name missing from the map falls back to 0.
            Integer mappedLevel = LogLevels.LEVEL_BY_NAME.get(_this.logLevel);
            if (mappedLevel == null) {
                mappedLevel = 0;
            }
            NullChecks.checkExpression(mappedLevel, "LOG_TYPE_TO_LEVEL_MAPPIN\u2026Level] ?: LogLevel.NO_LOG");
            int logLevelValue = mappedLevel;
            Set dropBlockedEvents = _this.blockedUserAttributes;
            boolean getChannelSessionId = this.parseState(_this.cardStatus);
            boolean readyWebViewStatus = this.parseState(_this.inAppStatsStatus);
            Set msgInfo = _this.pushTokenWhitelist;
            // The order is positional: valuel (from customIdExpiry) comes before initial_delay
            // (from messageSyncTime), which is the reverse of the order they were declared in
            // above.
            SdkConfig settings = new SdkConfig(isSdkAllowed, isDefaultServerAllowed, isAutoInAllowed, isDeleteDataAllowed, isForceMiaAllowed, isDebugAllowed, isMiaAllowed, isSchemaInternalAllowed, custom_uid_expire_duration, revive_worker_interval, enableCaches, valuel, initial_delay, initialStartBlockedEvents, defaultStartBlockedEvents, hiddenStartInfo, defaultStopBlockedEvents, filterStopOrigins, minUidTime, maxUidTime, whiteListKeys, defaultSamplingStatus, logLevelValue, dropBlockedEvents, getChannelSessionId, readyWebViewStatus, msgInfo);
            return settings;
        }

        // "allowed" -> true, "blocked" -> false, anything else is rejected.
        public boolean parseState(String _this) {
            boolean result;
            // The switch picks a case by hashCode and then confirms it with equals, so a string
            // that only shares the hash still ends at the throw. A null argument fails earlier, at
            // hashCode.
            switch(_this.hashCode()) {
                case -911343192:
                    if (_this.equals("allowed")) {
                        result = true;
                        break;
                    }
                // A first case whose equals check fails falls through into this throw.
                default:
                    throw new IllegalStateException("Invalid State");
                case -21437972:
                    if (_this.equals("blocked")) {
                        result = false;
                        break;
                    }
                    throw new IllegalStateException("Invalid State");
            }
            return result;
        }

        /**
         * Returns 1 only when the HMS core service is installed and the EMUI API level property
         * parses to 9 or more; every other path returns 6.
         */
        public static int getHmsCoreStatus(Context context) {
                try {
                    // getServiceInfo throws rather than returning null when the component is
                    // absent, and the outer catch turns that into the 6 result.
                    if (context.getPackageManager().getServiceInfo(
                            new ComponentName("com.huawei.hwid", "com.huawei.hms.core.service.HMSCoreService"),
                            PackageManager.GET_META_DATA) != null) {
                        boolean supportsEmui9 = false;
                        //supports EMUI 9+
                        try {
                            // SystemProperties.get is called through reflection with "" as the
                            // fallback, so an unset property counts as unsupported.
                            String versionProp = (String) ReflectionUtils.invokeStatic("android.os.SystemProperties", "get", "ro.build.hw_emui_api_level", "");
                            // A non-numeric value makes parseInt throw; the inner catch logs it
                            // and leaves supportsEmui9 false.
                            if (!TextUtils.isEmpty(versionProp) && Integer.parseInt(versionProp) >= 9) supportsEmui9 = true;
                        }
                        catch (Exception throwable) {
                            Logger2.d(throwable);
                        }
                        if (supportsEmui9) return 1;
                    }
                }
                catch (Exception e) {
                }

            return 6;
        }

    /**
     * Closes a possibly null Closeable: null is ignored, and any exception thrown by close is
     * swallowed, so the caller never sees a failure.
     */
    public static  void closeQuietly(Closeable _this) {
        if (_this != null) {
            try {
                _this.close();
            } catch (Exception e) {
            }
        }

    }

