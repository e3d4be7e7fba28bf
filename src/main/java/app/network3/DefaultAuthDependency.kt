package app.network3

import app.inapp.core.ShopHelper
import app.warning2.TextProvider
import com.melvotra.shop.common.Keys

/**
 * The credentials the repositories send: access key and client token are both the app's access key
 * (the "access-key" header), authorization is the Authorization value of the signed-in user,
 * "Bearer " and the stored auth token, the form AccessTokenAuthenticator refreshes and retries.
 * With no token stored the Authorization value is empty.
 */
class DefaultAuthDependency : TextProvider {

    override fun getAccessKey(): String = Keys.accessKey()

    override fun getClientToken(): String = Keys.accessKey()

    override fun getAuthorization(): String {
        val token = ShopHelper.getAuthToken()
        return if (token.isEmpty()) "" else "Bearer $token"
    }
}
