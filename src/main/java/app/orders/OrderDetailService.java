/*
 * Coroutine-based fetch of one order's details by integer id, with the result wrapped in a
 * Resource.
 */
package app.orders;

import com.melvotra.shop.orders.OrdersApiResponse;

import app.wrappers.Resource;
import kotlin.coroutines.Continuation;

public interface OrderDetailService {
    Object fetchOrderDetail(int i, Continuation<? super Resource<OrdersApiResponse>> continuation);
}
