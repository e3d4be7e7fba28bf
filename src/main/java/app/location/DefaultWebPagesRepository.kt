/*
 * Fetches content pages as strings through ContentApi, switching each call onto the injected
 * dispatcher and wrapping the body read in callApi so callers get a Resource<String>. The class
 * holds no state beyond its two constructor values.
 */
package app.location

import app.wrappers.Resource
import app.wrappers.callApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultWebPagesRepository(
    private val api: ContentApi,
    private val dispatcher: CoroutineDispatcher
) : ContentRepository {
    /**
     * The useSocial flag only picks which endpoint is called; both branches read the body the same
     * way.
     */
    override suspend fun loadHowRewardsWorkContent(useSocial: Boolean): Resource<String> = withContext(dispatcher) {
        callApi {
            if (useSocial) api.fetchHowSocialRewardWorks().string() else api.fetchHowRewardWorks().string()
        }
    }

    override suspend fun loadPrivacyPolicyContent(): Resource<String> = withContext(dispatcher) {
        callApi { api.fetchPrivacyPolicy().string() }
    }

    override suspend fun loadFaqsContent(): Resource<String> = withContext(dispatcher) {
        callApi { api.fetchFaqsHtml().string() }
    }

    override suspend fun loadReturnPolicyContent(): Resource<String> = withContext(dispatcher) {
        callApi { api.fetchReturnAndCancellationPolicy().string() }
    }

    override suspend fun loadTermsConditionsContent(): Resource<String> = withContext(dispatcher) {
        callApi { api.fetchTermsAndConditions().string() }
    }
}
