/*
 * Receives throwables to record. ErrorInterceptor passes one for each error response.
 */
package app.network2;

public interface ErrorReporter {
    void report(Throwable th2);
}
