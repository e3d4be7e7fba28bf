/*
 * Retrofit declaration of the auth endpoints. Each suspend function is one HTTP call: Retrofit
 * serializes the @Body request and deserializes the reply into the declared return type. All but
 * changePassword use POST. Sign-out has two routes that take the same header.
 */
package authdata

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
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Phone, OTP and social sign-in endpoints behind AuthRepository. Only the sign-out calls carry the
 * Authorization header; the others run before a session exists.
 */
interface AuthService {

    /**
     * A leading slash makes Retrofit resolve the path against the base URL's host, so any path in
     * the base URL is dropped.
     */
    @POST("/auth/v2/verify-customer")
    suspend fun verifyCustomer(@Body request: VerifyCustomerRequest): VerifyCustomerResponse

    /**
     * The reply is decoded as Otp.
     */
    @POST("/auth/v2/generate-otp")
    suspend fun generateOtp(@Body request: GenerateOtpRequest): Otp

    @POST("/auth/v2/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): BaseResponse

    /**
     * The reply is decoded as SignInResponse.
     */
    @POST("/auth/v2/sign-in")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse

    @POST("/auth/v2/sign-up")
    suspend fun register(@Body request: SignupRequest): SignupResponse

    @POST("/auth/v2/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ForgotPasswordResponse

    /**
     * Sets a new password with the OTP sent by forgotPassword.
     */
    @PUT("/auth/v2/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ForgotPasswordResponse

    /**
     * Retrofit sends the token string unchanged as the header value and adds no scheme prefix of
     * its own.
     */
    @POST("/auth/v2/sign-out")
    suspend fun signOutV2(@Header("Authorization") token: String): BaseResponse

    /**
     * The only route outside /auth/v2. It takes the same header as signOutV2.
     */
    @POST("/auth/logout")
    suspend fun signOutLegacy(@Header("Authorization") token: String): BaseResponse
}
