package app.auth

import android.content.Context

/**
 * Keeps the session tokens in the user preferences ("shared_pref_data"), where the auth token is
 * read back as "auth_token" and the refresh token as "key_refresh_token".
 */
class TokenStore(private val context: Context) {

    fun saveTokens(authToken: String, refreshToken: String) {
        context.getSharedPreferences("shared_pref_data", Context.MODE_PRIVATE).edit()
            .putString("auth_token", authToken)
            .putString("key_refresh_token", refreshToken)
            .apply()
    }
}
