/*
 * Every method runs callApi inside withContext on coroutineDispatcher, which defaults to
 * Dispatchers.IO, so the network call never runs on the caller's thread. Each method sends the
 * current authorization from authDependency as the first argument to one profileService method,
 * and returns the Resource built by callApi.
 */
package app.settings3

import app.inapp.core.ShopHelper
import app.network.Resource
import app.network.callApi
import app.warning2.TextProvider
import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.data.remote.response.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher is a constructor argument, so a caller can pass any dispatcher; every method's
 * work runs on it.
 */
class DefaultProfileRepository(
    private val profileService: CustomerApi,
    private val authDependency: TextProvider,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileRepository {

    /**
     * authDependency.getAuthorization() is read again on every call, never cached, and passed as the
     * first argument to each service method.
     */
    override suspend fun fetchCustomer(): Resource<Customer> = withContext(coroutineDispatcher) {
        callApi(
            {
                profileService.getCustomer(authDependency.getAuthorization())
            }
        )
    }

    /**
     * The body calls dismissReferralWelcomePopup and returns its BaseResponse inside a Resource.
     */
    override suspend fun fetchSettings(): Resource<BaseResponse> = withContext(coroutineDispatcher) {
        callApi(
            {
                profileService.dismissReferralWelcomePopup(authDependency.getAuthorization())
            }
        )
    }

    override suspend fun fetchRewards(): Resource<BaseResponse> = withContext(coroutineDispatcher) {
        callApi(
            {
                // The request carries ShopHelper.getUser()?.id, so when there is no current user
                // the id is null and the request is still sent.
                profileService.ignoreProfileReminder(
                    authDependency.getAuthorization(),
                    IgnoreProfileRequest(ShopHelper.getUser()?.id)
                )
            }
        )
    }

    /**
     * The body calls dismissReferralEmailVerifyPopup and returns its BaseResponse inside a
     * Resource.
     */
    override suspend fun fetchPreferences(): Resource<BaseResponse> =
        withContext(coroutineDispatcher) {
            callApi(
                {
                    profileService.dismissReferralEmailVerifyPopup(authDependency.getAuthorization())
                }
            )
        }

    override suspend fun updateProfile(request: ProfileUpdateRequest): Resource<Customer> =
        withContext(coroutineDispatcher) {
            callApi(
                {
                    // The request is forwarded as given, and the result wraps the Customer that
                    // updateCustomer returns.
                    profileService.updateCustomer(authDependency.getAuthorization(), request)
                }
            )
        }
}
