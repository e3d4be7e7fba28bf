package logger;

import android.util.Log;

/**
 * The engagement SDK's log: each level writes one line to the platform log under one tag.
 */
public final class Logger3 {
    private static final String TAG = "ShopSdk";

    private Logger3() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /**
     * Logs the message together with the cause's stack trace.
     */
    public static void errorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
