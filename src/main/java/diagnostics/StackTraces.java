package diagnostics;

import android.util.Log;

/** Stack traces as text for the remote log. */
public final class StackTraces {
    /** The throwable's stack trace; "" for none, and for network-unreachable errors, as the platform log gives it. */
    public static String stackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
