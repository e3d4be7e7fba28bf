/*
 * Declares the Retrofit suspend calls behind address selection: coverage areas, place search and
 * place detail send an "access-key" client token, while reading and patching the customer's saved
 * addresses send an Authorization header that may be null. Each call suspends until the response
 * body is converted to its declared type.
 */
package app.address.tasks

import com.melvotra.shop.data.PlaceModel
import com.melvotra.shop.data.UserAddress
import com.melvotra.shop.data.WareHouseLocationAreas
import com.melvotra.shop.data.remote.request.SearchRequest
import com.melvotra.shop.data.remote.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressApi {

    @GET("/settings/coverage-area")
    suspend fun getCoverageAreas(@Header("access-key") clientToken: String): WareHouseLocationAreas

    /**
     * The search text goes in the request body as a SearchRequest, and the matches come back as a
     * plain list.
     */
    @POST("/location/search")
    suspend fun searchPlaces(
        @Header("access-key") clientToken: String,
        @Body searchRequest: SearchRequest
    ): List<PlaceModel>

    /**
     * Method: GET
     * Path: '/customers/addresses'
     */
    @GET("/customers/addresses")
    suspend fun getAddresses(@Header("Authorization") token: String?): List<UserAddress>

    @GET("/location/search/{placeId}")
    suspend fun getPlaceDetail(
        @Header("access-key") clientToken: String,
        @Path("placeId") placeId: String,
    ): PlaceModel

    /**
     * Method: PATCH
     * Path: '/customers/addresses/{addressId}'
     */
    @PATCH("/customers/addresses/{addressId}")
    suspend fun updateAddress(
        @Header("Authorization") token: String?,
        @Path("addressId") addressId: Long,
        @Body body: UserAddress
    ): BaseResponse
}
