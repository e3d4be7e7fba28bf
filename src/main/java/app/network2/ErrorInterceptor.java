/*
 * OkHttp interceptor that passes each request through unchanged and then inspects the response.
 * Any error status is reported as an Exception. A 401 also triggers the auth-failure handler. The
 * response is always returned to the caller, so error statuses are observed but never turned into
 * thrown exceptions.
 */
package app.network2;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInterceptor implements Interceptor {
    public final AuthFailureHandler authFailureHandler;
    public final ErrorReporter errorReporter;

    /**
     * Takes the reporter first, which is the reverse of the field declaration order.
     */
    public ErrorInterceptor(ErrorReporter errorReporter, AuthFailureHandler authFailureHandler) {
        this.errorReporter = errorReporter;
        this.authFailureHandler = authFailureHandler;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        String str;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        // Matches every status from 400 upward. For example, 404 and 500 are reported and 399 is
        // not.
        if (response.code() > 399) {
            ErrorReporter errorReporter = this.errorReporter;
            StringBuilder sb = new StringBuilder();
            // peekBody copies the body without consuming it, so downstream code can still read it.
            // Long.MAX_VALUE places no size limit on the copy.
            sb.append(response.peekBody(Long.MAX_VALUE).string());
            okhttp3.Response networkResponse = response.networkResponse();
            if (networkResponse != null) {
                str = networkResponse.toString();
            } else {
                // A response with no network part leaves str null, and StringBuilder then appends
                // the text "null".
                str = null;
            }
            sb.append(str);
            errorReporter.report(new Exception(sb.toString()));
            if (response.code() == 401) {
                this.authFailureHandler.onUnauthorized();
            }
        }
        return response;
    }
}
