package app.di2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;

/**
 * Checks the device and the installed app before the host screen may be used. Each check answers
 * Blocked with its own error code, shown to the user, or Unblocked.
 */
public final class EnvironmentChecker implements BlockStateSource {
    public static final int CLONE_APP = 1;
    public static final int EMULATOR = 2;
    public static final int ROOTED_DEVICE = 3;
    public static final int RELEASE_DEBUGGABLE = 4;

    public static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/su", "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su",
            "/system/app/Superuser.apk"};

    public final Context context;

    public EnvironmentChecker(Context context) {
        this.context = context;
    }

    /** A copy run by a "dual app" or cloning tool keeps its data under another user or package. */
    @Override
    public BlockResult isCloneApp() {
        String dataDir = context.getApplicationInfo().dataDir;
        String packageName = context.getPackageName();
        if (dataDir != null && dataDir.startsWith("/data/")) {
            boolean ownUser = dataDir.equals("/data/data/" + packageName)
                    || dataDir.equals("/data/user/0/" + packageName);
            if (!ownUser) {
                return new BlockResult.Blocked(CLONE_APP);
            }
        }
        return BlockResult.Unblocked.INSTANCE;
    }

    @Override
    public BlockResult isEmulator() {
        boolean emulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
        return emulator ? new BlockResult.Blocked(EMULATOR) : BlockResult.Unblocked.INSTANCE;
    }

    @Override
    public BlockResult isRootedDevice() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return new BlockResult.Blocked(ROOTED_DEVICE);
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return new BlockResult.Blocked(ROOTED_DEVICE);
            }
        }
        return BlockResult.Unblocked.INSTANCE;
    }

    /** The app is shipped as a release, so a debuggable install has been tampered with. */
    @Override
    public BlockResult isReleaseDebuggableApp() {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? new BlockResult.Blocked(RELEASE_DEBUGGABLE) : BlockResult.Unblocked.INSTANCE;
    }
}
