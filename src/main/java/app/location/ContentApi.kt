/*
 * Retrofit endpoints that each GET one content document relative to the configured base URL and
 * return the raw, unparsed body for the caller to read and close; all are suspend functions, so
 * they must be called from a coroutine.
 */
package app.location

import okhttp3.ResponseBody
import retrofit2.http.GET

interface ContentApi {
    @GET("contents/howRewardWorks")
    suspend fun fetchHowRewardWorks(): ResponseBody

    @GET("contents/privacyPolicy")
    suspend fun fetchPrivacyPolicy(): ResponseBody

    @GET("contents/termsAndConditions")
    suspend fun fetchTermsAndConditions(): ResponseBody

    @GET("contents/returnAndCancellationPolicy")
    suspend fun fetchReturnAndCancellationPolicy(): ResponseBody


    @GET("faqs/html")
    suspend fun fetchFaqsHtml(): ResponseBody

    @GET("contents/howSocialRewardWorks")
    suspend fun fetchHowSocialRewardWorks(): ResponseBody
}
