package app.network2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Records each HTTP error that ErrorInterceptor reports with the app's crash reporter, as App does
 * with its own start-up failures.
 */
public final class CrashErrorReporter implements ErrorReporter {
    @Override // app.network2.ErrorReporter
    public final void report(Throwable th2) {
        FirebaseCrashlytics.getInstance().recordException(th2);
    }
}
