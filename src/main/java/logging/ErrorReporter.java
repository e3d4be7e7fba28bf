package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Failures the app recovers from (a time or date it could not convert) go to the crash reporter
 * as non-fatal reports.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void reportError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
