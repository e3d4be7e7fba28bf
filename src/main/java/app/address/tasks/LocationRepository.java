/*
 * Declares the location data operations in the form Kotlin suspend functions take when seen from
 * Java. Each method takes a Continuation as its last argument and returns Object, which is either
 * the result or the coroutine suspension marker, and each outcome is wrapped in Resource.
 */
package app.address.tasks;

import app.wrappers.Resource;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.WareHouseLocationAreas;
import com.melvotra.shop.data.remote.request.SearchRequest;
import com.melvotra.shop.data.remote.response.BaseResponse;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface LocationRepository {
  Object fetchPlace(String placeId, Continuation<? super Resource<PlaceModel>> continuation);

  Object fetchAddresses(Continuation<? super Resource<? extends List<UserAddress>>> continuation);

  Object saveAddress(UserAddress address, Continuation<? super Resource<? extends BaseResponse>> continuation);

  Object searchPlaces(SearchRequest request, Continuation<? super Resource<? extends List<PlaceModel>>> continuation);

  Object fetchWarehouseAreas(Continuation<? super Resource<WareHouseLocationAreas>> continuation);
}
