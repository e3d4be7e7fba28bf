/*
 * Suspending ETA lookup by order id; by Kotlin's convention it returns the Resource or a
 * suspension marker.
 */
package app.order.track;

import com.melvotra.shop.ui.track.OrderEtaStatus;

import app.wrappers.Resource;
import kotlin.coroutines.Continuation;

public interface OrderEtaService {
    Object fetchEta(Long orderId, Continuation<? super Resource<OrderEtaStatus>> continuation);
}
