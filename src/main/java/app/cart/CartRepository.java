/*
 * Cart data operations: add, remove, clear, a one-off fetch and a live product stream, plus an
 * order request that yields delivery charges. Methods that take a Continuation are Kotlin suspend
 * functions seen from Java, and their Object result is either the value or the coroutine
 * suspension marker.
 */
package app.cart;

import app.checkout.DeliveryChargesQueryModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import app.wrappers.Resource;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.TieredDeliveryCharges;

import java.util.List;

public interface CartRepository extends CartStateSource {
    Object addProduct(Product product, Continuation<? super Unit> continuation2);

    Object removeProduct(Product product, Continuation<? super Unit> continuation2);

    Object clearCart(Continuation<? super Unit> continuation2);

    Object fetchProducts(Continuation<? super Resource<? extends List<Product>>> continuation2);

    Flow<List<Product>> observeProducts();

    Flow<TieredDeliveryCharges> placeOrder(DeliveryChargesQueryModel deliveryChargesQueryModel);
}
