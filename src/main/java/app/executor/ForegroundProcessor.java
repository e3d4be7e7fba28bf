package app.executor;

/**
 * Runs the app's background and main-thread work; MainThreadExecutor is the one in use.
 */
public interface ForegroundProcessor {
}
