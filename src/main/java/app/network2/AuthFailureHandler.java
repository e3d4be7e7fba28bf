package app.network2;

/**
 * Called by ErrorInterceptor when a response comes back 401, after the error is reported.
 */
public interface AuthFailureHandler {
    void onUnauthorized();
}
