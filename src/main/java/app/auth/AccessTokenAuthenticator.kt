/*
 * Lets OkHttp recover from a 401 by refreshing the access token and retrying the request.
 * authenticate runs on OkHttp's thread and blocks on a coroutine. It serializes refreshes through
 * refreshMutex so that concurrent failures share one refresh. withBearerToken builds each retried
 * request.
 */
package app.auth

import app.inapp.core.ShopHelper
import app.wrappers.callApi
import app.wrappers.getOrNull
import app.wrappers.isSuccess
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    val tokenRefreshApi: TokenRefreshApi,
    val tokenStore: TokenStore
) : Authenticator {

    /**
     * Shared by all calls on this instance, so a second 401 waits here until the first refresh
     * ends.
     */
    val refreshMutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Taken from the sent request, so a token replaced by another caller before or while this
        // one waited is detected below.
        val current_access_token = response.request.header("Authorization")?.removePrefix("Bearer ")
        val current_requested_access_token = response.request.header("Authorization")
        // Returning null makes OkHttp give up and deliver the 401, so requests without a Bearer
        // header are never retried.
        if (current_requested_access_token?.startsWith("Bearer ") != true) return null
        // A 401 answering an already retried request stops here, so a rejected new token cannot
        // loop.
        if (response.priorResponse?.code == 401) return null

        return runBlocking {
            refreshMutex.withLock {
                val latest_access_token = ShopHelper.getAuthToken()
                // Refresh only if no other request has replaced the token in the meantime
                if (current_access_token == latest_access_token) {
                    val refresh_token = ShopHelper.getUserPreferences().getString("key_refresh_token", "") ?: ""
                    val access_token = ShopHelper.getAuthToken()
                    val result = callApi {
                        tokenRefreshApi.refreshToken(
                            RefreshTokenRequest(refresh_token, access_token)
                        )
                    }
                    // A failed refresh, or a success with no body, returns null and the 401
                    // stands.
                    if (result.isSuccess()) {
                        val tokens = result.getOrNull()
                        if (tokens != null) {
                            tokenStore.saveTokens(tokens.authToken, tokens.refreshToken)
                        }
                        tokens?.let { withBearerToken(response.request, it.authToken) }
                    } else {
                        null
                    }
                } else {
                    // Example: requests A and B both fail with T1. A refreshes to T2, then B finds
                    // T2 here and retries with it without a second refresh.
                    withBearerToken(response.request, latest_access_token)
                }
            }
        }
    }

    fun withBearerToken(request: Request, access_token: String): Request {
        return request.newBuilder().header("Authorization", "Bearer $access_token")
            .build()
    }
}
