/*
 * Declares the REST endpoints for auth, customer profile, wallet, addresses, notifications,
 * orders, location search and product suggestions as Retrofit calls. Each method returns an
 * unstarted Call that the caller must execute or enqueue, and each Call can run only once.
 * Customer routes send an Authorization header, while settings, location and suggestion routes
 * send an access-key header instead.
 */
package app.network

import com.melvotra.shop.data.Customer
import com.melvotra.shop.data.ForgotPassword
import com.melvotra.shop.data.Notification
import com.melvotra.shop.data.OTPModel
import com.melvotra.shop.data.PlaceModel
import com.melvotra.shop.data.Referral
import com.melvotra.shop.data.TransferAlcs
import com.melvotra.shop.data.User
import com.melvotra.shop.data.UserAddress
import com.melvotra.shop.data.WareHouseLocationAreas
import com.melvotra.shop.data.remote.request.ChangePwdRequest
import com.melvotra.shop.data.remote.request.ForgotPassRequest
import com.melvotra.shop.data.remote.request.LoginRequest
import com.melvotra.shop.data.remote.request.OTPRequest
import com.melvotra.shop.data.remote.request.ProfileUpdateRequest
import com.melvotra.shop.data.remote.request.RatingRequest
import com.melvotra.shop.data.remote.request.RegisterRequest
import com.melvotra.shop.data.remote.request.ResendOtpRequest
import com.melvotra.shop.data.remote.request.SearchRequest
import com.melvotra.shop.data.remote.request.SuggestProductRequest
import com.melvotra.shop.data.remote.request.TokenRequest
import com.melvotra.shop.data.remote.request.UpdatePassRequest
import com.melvotra.shop.data.remote.response.BaseResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit leaves a header out of the request when its argument is null, so the nullable token
 * parameters send no header at all rather than an empty one.
 */
interface ApiService {

    /**
     * The device token is a non-null String here, so it is always sent with a login.
     */
    @POST("/auth/login")
    fun login(
        @Header("device_token") deviceToken: String,
        @Body body: LoginRequest?
    ): Call<User?>

    /**
     * Like login, register takes the same device token header and returns the user.
     */
    @POST("/auth/register")
    fun register(
        @Header("device_token") deviceToken: String,
        @Body body: RegisterRequest?
    ): Call<User?>

    @POST("/auth/forgotpassword")
    fun forgotPassword(@Body body: ForgotPassRequest?): Call<ForgotPassword?>

    @POST("/auth/resetPassword")
    fun updatePassword(@Body body: UpdatePassRequest?): Call<ForgotPassword?>

    /**
     * Unlike the other auth routes, changing the password needs the Authorization token, and it
     * uses PUT.
     */
    @PUT("/auth/changePassword")
    fun changePassword(@Header("Authorization") token: String?, @Body body: ChangePwdRequest?): Call<BaseResponse?>

    @POST("/auth/verifyotp")
    fun verifyOtp(@Body body: OTPRequest?): Call<OTPModel?>

    @POST("/auth/sendotp")
    fun sendOtp(@Body body: ResendOtpRequest?): Call<BaseResponse?>

    @PUT("/customers")
    fun updateCustomer(@Header("Authorization") token: String?, @Body body: ProfileUpdateRequest?): Call<Customer?>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path,
     * whereas paths starting with / replace that path. The two forms only hit the same route when
     * the base URL has no path.
     */
    @GET("customers/referral")
    fun getReferral(
        @Header("Authorization") token: String?,
    ): Call<Referral?>

    /**
     * This POST sends no body, only the token. The transfer list comes back from the same path via
     * GET below.
     */
    @POST("/customers/wallet/transfer-alc")
    fun createAlcTransfer(
        @Header("Authorization") token: String?,
    ): Call<TransferAlcs?>

    @GET("/customers/wallet/transfer-alc")
    fun getTransferAlcs(@Header("Authorization") token: String?): Call<TransferAlcs?>

    /**
     * Both the list and its elements are nullable, so callers must handle null entries.
     */
    @GET("/customers/addresses")
    fun getAddresses(@Header("Authorization") token: String?): Call<List<UserAddress?>?>

    @POST("/customers/addresses")
    fun addAddress(@Header("Authorization") token: String?, @Body body: UserAddress?): Call<BaseResponse?>

    /**
     * PATCH and PUT share this path and body type. The server decides how each treats fields left
     * unset.
     */
    @PATCH("/customers/addresses/{addressId}")
    fun partialUpdateAddress(
        @Header("Authorization") token: String?,
        @Path("addressId") addressId: Long,
        @Body body: UserAddress?
    ): Call<BaseResponse?>

    @PUT("/customers/addresses/{addressId}")
    fun updateAddress(
        @Header("Authorization") token: String?,
        @Path("addressId") addressId: Long,
        @Body body: UserAddress?
    ): Call<BaseResponse?>

    @DELETE("/customers/addresses/{addressId}")
    fun deleteAddress(@Header("Authorization") token: String?, @Path("addressId") addressId: Long): Call<BaseResponse?>

    /**
     * Coverage areas are read with the access-key header, not a customer token.
     */
    @GET("/settings/coverage-area")
    fun getCoverageArea(@Header("access-key") token: String?): Call<WareHouseLocationAreas?>

    /**
     * This call sends up to three headers alongside the token body, and any header passed as null
     * is dropped.
     */
    @POST("/customers/token")
    fun registerDeviceToken(
        @Header("Authorization") token: String?,
        @Header("access-key") accessKey: String?,
        @Header("ad_id") advId: String?,
        @Body tokenRequest: TokenRequest?
    ): Call<BaseResponse?>

    /**
     * The current FCM token travels as a header on a GET, next to the customer and access-key
     * headers.
     */
    @GET("/customers/notifications")
    fun getNotifications(@Header("Authorization") authorization: String?,
                         @Header("access-key") accessKey: String?,
                         @Header("fcm") lastUpdatedFCMToken: String?): Call<List<Notification?>?>

    /**
     * Like getReferral, this path has no leading slash and is resolved relative to the base URL.
     */
    @PUT("orders/{orderId}/cancel")
    fun cancelOrder(
        @Header("Authorization") token: String?,
        @Path("orderId") orderId: Long
    ): Call<BaseResponse?>


    /**
     * The response type argument is non-nullable here, unlike the other routes.
     */
    @POST("/orders/rating")
    fun rateOrder(
        @Header("Authorization") token: String?,
        @Body ratingRequest: RatingRequest?
    ): Call<BaseResponse>

    /**
     * The search criteria go in a POST body, and the result is a list that may contain null
     * places.
     */
    @POST("/location/search")
    fun searchPlaces(@Header("access-key") accessKey: String?,
                     @Body searchRequest: SearchRequest?): Call<List<PlaceModel?>?>

    @POST("/products/suggestProduct")
    fun suggestProduct(
        @Header("access-key") accessKey: String?,
        @Body suggestProductRequest: SuggestProductRequest?
    ): Call<BaseResponse?>

    @GET("/location/search/{placeId}")
    fun getPlaceById(
        @Header("access-key") accessKey: String?,
        @Path("placeId") placeId: String?): Call<PlaceModel?>


}
