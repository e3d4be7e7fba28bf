package app.network2;

import app.crash.CrashReporter;

/**
 * Records each HTTP error that ErrorInterceptor reports with the app's crash reporter, as App does
 * with its own start-up failures.
 */
public final class CrashErrorReporter implements ErrorReporter {
    @Override // app.network2.ErrorReporter
    public final void report(Throwable th2) {
        CrashReporter.getInstance().recordException(th2);
    }
}
