/*
 * Coroutine-based lookup of one complaint order by string key, with the result wrapped in a
 * Resource.
 */
package app.orders;

import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderModel;

import app.wrappers.Resource;
import kotlin.coroutines.Continuation;

public interface ComplaintOrderService {
    Object fetchComplaintOrder(String str, Continuation<? super Resource<ComplaintOrderModel>> continuation);
}
