/*
 * Retrofit suspend call that posts a refresh request and returns new tokens.
 */
package app.auth

import retrofit2.http.Body
import retrofit2.http.POST

interface TokenRefreshApi {
    @POST("/auth/v2/refresh-token")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): RefreshTokenResponse
}
