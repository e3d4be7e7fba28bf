/*
 * Gives each auth request a suspend call that leaves the caller's thread before the network round
 * trip, so a coroutine on the main thread can call any of these directly. Every method has one
 * shape: switch to dispatcher, call the matching AuthService endpoint inside callApi, and return
 * the Resource that callApi builds. The two sign-out methods read the token inside that block on
 * every call, so they send whatever value authDependency holds at that moment.
 */
package authdata

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.auth.models.ChangePasswordRequest
import com.melvotra.shop.auth.models.ForgotPasswordRequest
import com.melvotra.shop.auth.models.ForgotPasswordResponse
import com.melvotra.shop.auth.models.GenerateOtpRequest
import com.melvotra.shop.auth.models.Otp
import com.melvotra.shop.auth.models.SignInRequest
import com.melvotra.shop.auth.models.SignInResponse
import com.melvotra.shop.auth.models.SignupRequest
import com.melvotra.shop.auth.models.SignupResponse
import com.melvotra.shop.auth.models.VerifyCustomerRequest
import com.melvotra.shop.auth.models.VerifyCustomerResponse
import com.melvotra.shop.auth.models.VerifyOtpRequest
import com.melvotra.shop.data.remote.response.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The auth screens' calls to AuthService, each run on the IO dispatcher and wrapped by callApi.
 * Only sign-out sends the session's Authorization value, read from authDependency.
 */
class AuthRepository(
    private val authService: AuthService,
    private val authDependency: TextProvider
) {

    /**
     * Shared by every method. As a private val, callers cannot choose a different dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Resource.Success would carry the VerifyCustomerResponse.
     */
    suspend fun verifyCustomer(request: VerifyCustomerRequest): Resource<VerifyCustomerResponse> =
        withContext(dispatcher) { callApi { authService.verifyCustomer(request) } }

    /**
     * The reply type is Otp, not a generic BaseResponse.
     */
    suspend fun generateOtp(request: GenerateOtpRequest): Resource<Otp> =
        withContext(dispatcher) { callApi { authService.generateOtp(request) } }

    /**
     * Verifying answers only with the plain BaseResponse.
     */
    suspend fun verifyOtp(request: VerifyOtpRequest): Resource<BaseResponse> =
        withContext(dispatcher) { callApi { authService.verifyOtp(request) } }

    suspend fun signIn(request: SignInRequest): Resource<SignInResponse> =
        withContext(dispatcher) { callApi { authService.signIn(request) } }

    /**
     * Named register, but it calls the sign-up endpoint.
     */
    suspend fun register(request: SignupRequest): Resource<SignupResponse> =
        withContext(dispatcher) { callApi { authService.register(request) } }

    suspend fun forgotPassword(request: ForgotPasswordRequest): Resource<ForgotPasswordResponse> =
        withContext(dispatcher) { callApi { authService.forgotPassword(request) } }

    /**
     * Answers with the same ForgotPasswordResponse type as forgotPassword.
     */
    suspend fun changePassword(request: ChangePasswordRequest): Resource<ForgotPasswordResponse> =
        withContext(dispatcher) { callApi { authService.changePassword(request) } }

    /**
     * getAuthorization runs inside the callApi block, on the IO dispatcher, each time sign-out is
     * called.
     */
    suspend fun signOutV2(): Resource<BaseResponse> =
        withContext(dispatcher) { callApi { authService.signOutV2(authDependency.getAuthorization()) } }

    /**
     * Same token source as signOutV2, sent to the older logout route.
     */
    suspend fun signOutLegacy(): Resource<BaseResponse> =
        withContext(dispatcher) { callApi { authService.signOutLegacy(authDependency.getAuthorization()) } }
}
