/*
 * Applies registration results and reports them. When a register result carries code 0 and its
 * package is already in apps, the stored AppInfo receives the new reg id and secret, the device id
 * and the current version name, and is marked valid. It is then put into PushConfigStore's map and
 * saved as JSON under "hybrid_app_info_" plus the package name. Every register and unregister
 * result, success or not, is then passed to v0_2.x with the command name, result code and extra.
 */
package push;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.v0_2;

import java.util.ArrayList;
import java.util.HashMap;

import core.DeviceIdUtil;
import core.RegisterCommand;
import core.UnregisterCommand;

import org.json.JSONObject;

import logging.Logger2;
import strings.Concat;

public final class PushRegistration {
    /**
     * Raw map from package name to PushConfigStore.AppInfo. register only updates packages already
     * present here; other packages are reported but nothing is stored for them.
     */
    public static HashMap apps = new HashMap();

    static {
        new HashMap();
    }

    public static void register(Context context, RegisterCommand registerCommand) {
        String packageName = registerCommand.packageName;
        // Only code 0 changes stored state; any other code goes straight to the report below.
        if (registerCommand.code == 0) {
            PushConfigStore.AppInfo appInfo = (PushConfigStore.AppInfo) apps.get(packageName);
            if (appInfo != null) {
                String regId = registerCommand.regId;
                String regSec = registerCommand.regSec;
                appInfo.regId = regId;
                appInfo.regSec = regSec;
                appInfo.devId = DeviceIdUtil.getDeviceId(appInfo.context);
                appInfo.versionName = appInfo.currentVersionName();
                appInfo.valid = true;
                PushConfigStore instance = PushConfigStore.getInstance(context);
                // The in-memory map is updated before the preferences are written, so it holds the
                // new values even if serialization fails.
                instance.appInfos.put(packageName, appInfo);
                String serializePushApp;
                try {
                    JSONObject object = new JSONObject();
                    object.put("appId", appInfo.appId);
                    object.put("appToken", appInfo.appToken);
                    object.put("regId", appInfo.regId);
                    object.put("regSec", appInfo.regSec);
                    object.put("devId", appInfo.devId);
                    object.put("vName", appInfo.versionName);
                    object.put("valid", appInfo.valid);
                    object.put("paused", appInfo.paused);
                    object.put("envType", appInfo.envType);
                    object.put("regResource", appInfo.regResource);
                    serializePushApp = object.toString();
                } catch (Throwable e) {
                    Logger2.logError(e);
                    serializePushApp = null;
                }
                String str = Concat.of("hybrid_app_info_", packageName);
                PushConfigStore.getPrefs(instance.context).edit().putString(str, serializePushApp).commit();
            }
        }
        // The list stays null when no reg id came back, so the report gets null rather than an
        // empty list.
        ArrayList arrayList = null;
        if (!TextUtils.isEmpty(registerCommand.regId)) {
            arrayList = new ArrayList();
            arrayList.add(registerCommand.regId);
        }
        v0_2.x("register", arrayList, registerCommand.code, registerCommand.extra, null);
    }

    public static void unregister(UnregisterCommand unregisterCommand) {
        v0_2.x("unregister", null, unregisterCommand.code, unregisterCommand.extra, null);
    }
}
