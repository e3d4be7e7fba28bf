/*
 * Uploads a three-byte PNG part through DefaultPrescriptionRepository against BackendServer, once
 * with a signed-in token and once with an empty one. repository(token) builds a fresh repository
 * for each upload, so the two calls differ only in the authorization text. The success carries a
 * URL under the server's /uploads/ path, and the failure carries the server's message.
 */
package app.prescription

import app.network.Resource
import app.settings4.ProductDao
import app.warning2.TextProvider
import authdata.AuthService
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.prescription.PrescriptionMultiPartRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

/** A prescription picture goes up as the multipart "images" part and comes back as a URL. */
class PrescriptionUploadTest {
    /**
     * A fresh server on a free port for each test instance; stop() shuts it down after the test.
     */
    private val backend = BackendServer().start(0)
    private val retrofit = Retrofit.Builder().baseUrl(backend.url())
        .addConverterFactory(MoshiConverterFactory.create()).build()

    @After
    fun stop() = backend.stop()

    /**
     * The ProductDao is a dynamic proxy that throws on any call, so the test fails if the upload
     * path reaches the DAO at all.
     */
    private fun repository(token: String) = DefaultPrescriptionRepository(
        // the upload does not touch the cart table
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductDao::class.java)) { _, _, _ -> error("unused") } as ProductDao,
        retrofit.create(PrescriptionApi::class.java),
        object : TextProvider {
            override fun getAccessKey() = ""
            override fun getClientToken() = ""
            // The raw token is returned with no Bearer prefix added here.
            override fun getAuthorization() = token
        })

    /**
     * The form field is named images and the file name is prescription; the body is three bytes
     * typed image/png.
     */
    private fun picture() = PrescriptionMultiPartRequest(MultipartBody.Part.createFormData("images", "prescription",
        byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaTypeOrNull())))

    @Test
    fun uploadGivesTheFileUrlAndAFailureCarriesTheServerMessage() = runBlocking {
        val token = retrofit.create(AuthService::class.java)
            .signIn(SignInRequest(contactNumber = "+923001234567", fcm = "", password = "secret123")).authToken!!

        val uploaded = repository(token).uploadPrescription(picture())
        val url = (uploaded as Resource.Success).data.urls[0]
        // The URL itself is the assertion message, so a failure shows what came back.
        assertTrue(url, url.startsWith(backend.url() + "/uploads/"))

        // With an empty authorization the server refuses, and the repository returns a Failure
        // whose message is the server's text.
        val refused = repository("").uploadPrescription(picture())
        assertEquals("Please sign in to continue", (refused as Resource.Failure).error.message)
    }
}
