/*
 * Walks one new customer through sign-up, sign-in and a password reset on AuthService against
 * BackendServer. verifyCustomer returns an OTP id, and the test reads that OTP's code back through
 * backend.lastOtp. errorOf turns an expected HttpException into its error body, so the server's
 * message can be matched. verifyOtp runs before register, and changePassword uses the code that
 * forgotPassword just issued.
 */
package authdata

import app.account.AccountStatus
import com.melvotra.shop.auth.models.ChangePasswordRequest
import com.melvotra.shop.auth.models.ForgotPasswordRequest
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.auth.models.SignupRequest
import com.melvotra.shop.auth.models.VerifyCustomerRequest
import com.melvotra.shop.auth.models.VerifyOtpRequest
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer

// At the service level: the auth models and their adapters against the backend
// stand-in, on the paths of authdata.AuthService.
class AuthServiceTest {
    private val backend = BackendServer().start(0)
    /**
     * A plain Moshi with no extra adapters, so the replies are read only through the models' own
     * adapters.
     */
    private val service = Retrofit.Builder()
        .baseUrl(backend.url() + "/")
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(AuthService::class.java)

    @After
    fun stop() = backend.stop()

    /**
     * Expects the call to throw: fail throws AssertionError, which the catch does not take, so a
     * success fails the test, and the "" only gives the try its type.
     */
    private fun errorOf(call: suspend () -> Any): String = try {
        runBlocking { call() }
        fail("expected an error reply")
        ""
    } catch (e: HttpException) {
        // The error body is returned as text so callers can look for the server's message in it.
        e.response()!!.errorBody()!!.string()
    }

    @Test
    fun newCustomerSignsUpWithAnOtpThenSignsInAndResetsAForgottenPassword() = runBlocking {
        val phone = "+923451234567"
        val customer = service.verifyCustomer(VerifyCustomerRequest(contactNumber = phone))
        assertEquals(AccountStatus.LOCAL_SIGNUP, customer.authType)
        val otp = customer.otp!!
        // A wrong code is refused with a message containing "incorrect"; the issued code then
        // verifies the OTP.
        assertTrue(errorOf { service.verifyOtp(VerifyOtpRequest("0000", otp.id)) }.contains("incorrect"))
        service.verifyOtp(VerifyOtpRequest(backend.lastOtp(phone), otp.id))

        val signedUp = service.register(SignupRequest(phone, "ann@example.com", "fcm-1", "Ann Lee", "secret1", null, null))
        assertEquals(phone, signedUp.contactNumber)
        // Ends the sign-up session before the password sign-ins below.
        service.signOutV2("Bearer " + signedUp.authToken)

        assertTrue(errorOf { service.signIn(SignInRequest(contactNumber = phone, fcm = "fcm-1", password = "wrong1")) }
            .contains("Incorrect password"))
        assertEquals("Ann Lee", service.signIn(SignInRequest(contactNumber = phone, fcm = "fcm-1", password = "secret1")).fullName)

        assertEquals(200, service.forgotPassword(ForgotPasswordRequest(phone)).code)
        // lastOtp now gives the code that forgotPassword issued just above, not the sign-up one.
        service.changePassword(ChangePasswordRequest(phone, backend.lastOtp(phone), "newpass1"))
        assertTrue(service.signIn(SignInRequest(contactNumber = phone, fcm = "fcm-1", password = "newpass1")).authToken!!.isNotEmpty())
    }
}
