/*
 * Points the Retrofit ApiService at a local backend and turns each call's callback into a value,
 * so an error response and a failed connection can both be checked for what onError receives.
 */
package android.support.v4.media

import app.network.ApiService
import com.melvotra.shop.data.remote.APIError
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/** The callbacks of the address screens: an error response arrives with the backend's message, a failed call with its own. */
class ApiCallbackTest {

    /**
     * The future takes the body on success or the APIError on error; waiting at most ten seconds
     * makes a callback that never fires end in a TimeoutException instead of a hung test.
     */
    private fun <T> outcome(call: Call<T>): Any {
        val result = CompletableFuture<Any>()
        call.enqueue(object : ApiCallback<T>() {
            override fun onSuccess(call: Call<T>, response: Response<T>) { result.complete(response.body()!!) }
            override fun onError(error: APIError) { result.complete(error) }
        })
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun errorResponsesAndFailedCallsReachOnErrorWithTheirMessage() {
        val backend = BackendServer().start(0)
        val api = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(MoshiConverterFactory.create())
            .build().create(ApiService::class.java)

        val refused = outcome(api.getAddresses("")) as APIError
        assertEquals("Please sign in to continue" to 401, refused.message to refused.statusCode)

        // With the server stopped the call cannot connect, so the error carries no status code.
        backend.stop()
        val failed = outcome(api.getAddresses("")) as APIError
        assertTrue(failed.message, failed.statusCode == null && failed.message.contains("connect", ignoreCase = true))
    }
}
