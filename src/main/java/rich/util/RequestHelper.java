/*
 * Builds request parts for the SDK's backend calls. createRequest bundles the app id, the common
 * query parameters and the unique id from a lazily created shared ConfigRepository. baseUri picks
 * an https host from the configured mode's region. buildParams collects device and app fields,
 * adding version name and advertising id only when the user has not opted out. createApiRequest
 * requires a non-empty app id and sends it as a header.
 */
package rich.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.errors.AppIdNotSetException;
import app.repository.ConfigCache;
import app.shared.helpers.AppHelper;
import app.shared.helpers.VersionHelper;
import app.storage.ConfigRemoteSource;
import config.SdkConfig;
import data.ConfigRepository;
import gaid.GaidProvider;
import gaid.GaidResult;
import mode.ModeCodes;
import network.ApiManager;
import push.QueryParams;
import yg.RequestBuilder;
import result.BaseResult;

import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONObject;

public final class RequestHelper {

    public static BaseResult createRequest(Context context) {
        String appId = SdkConfig.getInstance().appId;
        QueryParams params = buildParams(context);
        SdkConfig sdkConfig = SdkConfig.getInstance();
        // Lazily creates the shared repository (double-checked locking)
        ConfigRepository configRepository = AppHelper.repository;
        if (configRepository == null) {
            synchronized (AppHelper.class) {
                configRepository = AppHelper.repository;
                if (configRepository == null) {
                    ApiManager apiManager = new ApiManager(1);
                    ConfigRemoteSource remoteSource = new ConfigRemoteSource(apiManager);
                    ConfigCache localSource = new ConfigCache(context, sdkConfig);
                    configRepository = new ConfigRepository(remoteSource, localSource, sdkConfig);
                }
                // Writes the field back on every pass through the lock, even when another thread
                // had already set it.
                AppHelper.repository = configRepository;
            }
        }
        String uniqueId = configRepository.getUniqueId();
        return new BaseResult(appId, params, uniqueId);
    }

    public static Uri.Builder baseUri() {
        Uri.Builder uriBuilder = new Uri.Builder().scheme("https");

        int region = ModeCodes.getRegionCode(SdkConfig.getInstance().mode);
        String host;

        // Region 0 and any unrecognised code share the first host; only 1 and 2 select the second
        // and third.
        switch (region) {
            case 0:
            default:
                host = "sdk-01.moengage.com";
                break;
            case 1:
                host = "sdk-02.moengage.com";
                break;
            case 2:
                host = "sdk-03.moengage.com";
                break;
        }
        uriBuilder.encodedAuthority(host);
        return uriBuilder;
    }

    public static QueryParams buildParams(Context context) {
        QueryParams params = new QueryParams((JSONObject) null);
        ConfigRepository configRepository = AppHelper.getOrCreateInAppManager(context, SdkConfig.getInstance());
        char[] charTable = CoreUtils.CHAR_TABLE;
        long currentTime = System.currentTimeMillis();
        params.put("os", "ANDROID");
        params.put("app_id", SdkConfig.getInstance().appId);
        // The SDK version is sent as the fixed string "11500".
        params.put("sdk_ver", String.valueOf(11500));
        params.put("unique_id", AppHelper.getOrCreateInAppManager(context, SdkConfig.getInstance()).getUniqueId());
        params.put("device_ts", String.valueOf(currentTime));
        // Offset in milliseconds at the current instant, daylight saving included; for example, a
        // UTC+2 zone sends 7200000.
        params.put("device_tz_offset", String.valueOf(TimeZone.getDefault().getOffset(currentTime)));
        params.put("app_ver", Integer.toString(VersionHelper.getInstance().getVersionInfo(context).code));
        VersionHelper.getInstance();
        // Opted-out users get only the basic fields plus the push entry below: no version name and
        // no advertising id.
        if (!configRepository.getPrivacySettings().optedOut) {
            params.put("app_version_name", VersionHelper.getInstance().getVersionInfo(context).name);
            // Adding GAID information
            if (SdkConfig.getInstance().features.gaidEnabled) {
                String gaid = configRepository.getStoredGaid();
                // A stored advertising id is preferred; GaidProvider is asked only when none is
                // stored, and an error result leaves gaid empty.
                if (CoreUtils.isNullOrEmpty(gaid)) {
                    GaidResult.Info result = GaidProvider.fetch(context);
                    if (!result.isError()) {
                        gaid = result.gaid;
                    }
                }
                // The advertising-id parameter is omitted entirely rather than sent empty.
                if (!CoreUtils.isNullOrEmpty(gaid)) {
                    params.put("moe_gaid", gaid);
                }
            }
        }
        // Added regardless of the opt-out setting.
        params.put("moe_push_ser", configRepository.pushStore.getPushSerialized());
        return params;
    }

    public static RequestBuilder createApiRequest(Uri uri, int method, String appId) throws AppIdNotSetException {
        // TextUtils.isEmpty is true for both null and "", so either throws AppIdNotSetException
        // before any builder is made.
        if (TextUtils.isEmpty(appId)) {
            throw new AppIdNotSetException();
        }
        RequestBuilder builder = new RequestBuilder(uri, method);
        builder.addHeader("MOE-APPKEY", appId);
        // Throws NullPointerException if the SdkConfig singleton is null; the builder is returned
        // unchanged otherwise.
        Objects.requireNonNull(SdkConfig.getInstance());
        return builder;
    }
}
