/*
 * Declares a suspending refund request for an order id, whose result is a Resource wrapping a
 * BaseResponse, delivered through the Kotlin continuation.
 */
package app.invoice;

import app.wrappers.Resource;
import com.melvotra.shop.data.remote.response.BaseResponse;
import kotlin.coroutines.Continuation;

public interface InvoiceService {
    Object requestRefund(long id, Continuation<? super Resource<? extends BaseResponse>> continuation);
}
