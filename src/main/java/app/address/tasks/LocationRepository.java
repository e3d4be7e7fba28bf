package app.address.tasks;

import app.wrappers.Resource;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.WareHouseLocationAreas;
import com.melvotra.shop.data.remote.request.SearchRequest;
import com.melvotra.shop.data.remote.response.BaseResponse;

import java.util.List;

/**
 * Every call takes a continuation typed for a Resource result and returns a bare Object.
 */
public interface LocationRepository {
  Object fetchPlace(String placeId, km.d_2<? super Resource<PlaceModel>> continuation);

  Object fetchAddresses(km.d_2<? super Resource<? extends List<UserAddress>>> continuation);

  Object saveAddress(UserAddress address, km.d_2<? super Resource<? extends BaseResponse>> continuation);

  Object searchPlaces(SearchRequest request, km.d_2<? super Resource<? extends List<PlaceModel>>> continuation);

  Object fetchWarehouseAreas(km.d_2<? super Resource<WareHouseLocationAreas>> continuation);
}
