/*
 * Signs in against a local backend for a token and builds ComplaintRepositoryImpl with that token
 * as authorization. It reads the reasons, files a complaint through ComplaintSubmitUseCase, and
 * sends one with an unknown reason id straight to the repository.
 */
package app.complaints

import app.complaints.repository.ComplaintRepositoryImpl
import app.complaints.usecase.ComplaintSubmitUseCase
import app.network.Resource
import app.warning2.TextProvider
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.data.remote.response.BaseResponse
import com.melvotra.shop.ui.complaints.model.ComplaintSubmitRequest
import complaints.ComplaintApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/** The older complaint form reads its reasons and files a complaint about a delivered order. */
class OlderComplaintFormTest {
    /**
     * Each test instance gets its own server, which is stopped after the test.
     */
    private val backend = BackendServer().start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(MoshiConverterFactory.create()).build()

    @After
    fun stop() = backend.stop()

    /**
     * Only the authorization carries a value; the access key and client token stay empty.
     */
    private fun repository(token: String) = ComplaintRepositoryImpl(
        retrofit.create(ComplaintApi::class.java),
        object : TextProvider {
            override fun getAccessKey() = ""
            override fun getClientToken() = ""
            override fun getAuthorization() = token
        })

    @Test
    fun aComplaintAboutADeliveredOrderIsFiledAndAnUnknownReasonIsRefused() = runBlocking {
        // authToken!! makes a sign-in that returns no token fail the test here.
        val token = retrofit.create(AuthService::class.java)
            .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "", password = "secret123")).authToken!!
        val repository = repository(token)

        val reasons = (repository.fetchReasons() as Resource.Success).data!!
        // The reason is looked up by its title, and its first sub-reason is sent with it.
        val late = reasons.first { it.title == "Late delivery" }

        val sent = ComplaintSubmitUseCase(repository).submit(ComplaintSubmitRequest(
            complaintReasonId = late.id, complaintSubReasonId = late.subReasons[0].id, orderNumber = "5001",
            isRating = false, description = "The rider came an hour late")).toList()
        // Collecting the whole flow gives Loading first, then a Success holding the backend's
        // BaseResponse.
        assertSame(Resource.Loading.INSTANCE, sent[0])
        val message = ((sent[1] as Resource.Success).data as BaseResponse).message!!
        assertTrue(message, message.startsWith("We received your complaint. Ticket TCK-"))

        // Called on the repository directly, the unknown reason 99 comes back as a Failure whose
        // error names it.
        val refused = repository.submit(ComplaintSubmitRequest(complaintReasonId = 99, orderNumber = "5001", isRating = false))
        assertEquals("Unknown complaint reason 99", (refused as Resource.Failure).error.message)
    }
}
