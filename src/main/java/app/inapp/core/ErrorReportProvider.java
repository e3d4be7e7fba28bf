/*
 * Serves two roles: as an injection provider that builds a SelectionFragment from an app module's
 * context and three other providers, and as a record of a throwable.
 */
package app.inapp.core;

import android.content.Context;

import app.diagnostics.StackTraceConverter;

import core.inject.Provider;

// Built either from four providers, or from a throwable whose message, class name,
// converted stack trace and cause chain are captured in the same fields.
public final class ErrorReportProvider implements Provider {
    public final Object stackTraceConverter;
    public final Provider parent;
    public final Object parent1;
    public final Object parent2;

    public ErrorReportProvider(Provider stackTraceConverter, Provider parent1, Provider parent2, Provider parent) {
        this.stackTraceConverter = stackTraceConverter;
        this.parent1 = parent1;
        this.parent2 = parent2;
        this.parent = parent;
    }

    /**
     * Fills the same four fields with message, class name and converted stack trace; create is
     * only usable on instances from the provider constructor.
     */
    public ErrorReportProvider(Throwable throwable, StackTraceConverter converter) {
        this.stackTraceConverter = throwable.getLocalizedMessage();
        this.parent1 = throwable.getClass().getName();
        this.parent2 = converter.convert(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recurses down the cause chain, one nested instance per cause; the innermost instance has
        // a null parent.
        this.parent = cause != null ? new ErrorReportProvider(cause, converter) : null;
    }

    @Override
    public final Object create() {
        // Each call resolves all three providers again, in the order PackStore, SyncScheduler,
        // DeepLinkNavigator.
        Context context = ((AppModule) stackTraceConverter).provideContext();
        Object packStore = ((Provider) parent1).create();
        Object syncScheduler = ((Provider) parent2).create();
        Object deepLink = parent.create();
        return new SelectionFragment(context, (PackStore) packStore, (SyncScheduler) syncScheduler, (DeepLinkNavigator) deepLink);
    }
}
