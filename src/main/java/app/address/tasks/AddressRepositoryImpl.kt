/*
 * Sends each location request through AddressApi inside callApi, which turns the call into a
 * Resource of the response type. Place details, place search and coverage areas are sent with the
 * access key from the TextProvider. Listing and saving user addresses send its authorization value
 * instead.
 */
package app.address.tasks

import app.warning2.TextProvider
import app.wrappers.Resource
import app.wrappers.callApi
import com.melvotra.shop.data.PlaceModel
import com.melvotra.shop.data.UserAddress
import com.melvotra.shop.data.WareHouseLocationAreas
import com.melvotra.shop.data.remote.request.SearchRequest
import com.melvotra.shop.data.remote.response.BaseResponse

class AddressRepositoryImpl(
    private val service: AddressApi,
    private val authDependency: TextProvider
) : LocationRepository {

    override suspend fun fetchPlace(placeId: String): Resource<PlaceModel> = callApi {
        service.getPlaceDetail(authDependency.getAccessKey(), placeId)
    }

    override suspend fun fetchAddresses(): Resource<List<UserAddress>> = callApi {
        service.getAddresses(authDependency.getAuthorization())
    }

    override suspend fun saveAddress(address: UserAddress): Resource<BaseResponse> = callApi {
        // A null address id throws here, inside the callApi block, before the request is sent.
        service.updateAddress(authDependency.getAuthorization(), address.id!!, address)
    }

    override suspend fun searchPlaces(request: SearchRequest): Resource<List<PlaceModel>> = callApi {
        service.searchPlaces(authDependency.getAccessKey(), request)
    }

    override suspend fun fetchWarehouseAreas(): Resource<WareHouseLocationAreas> = callApi {
        service.getCoverageAreas(authDependency.getAccessKey())
    }
}
