package app.cart;

import app.checkout.DeliveryChargesQueryModel;
import app.coroutines.Continuation2;
import app.flow.Flow;
import app.kotlin.Unit;
import app.wrappers.Resource;

import com.melvotra.shop.data.Product;

import java.util.List;

/**
 * Cart storage. Most methods take a Continuation2 and return Object, suspend-style.
 */
public interface CartRepository extends CartStateSource {
    Object addProduct(Product product, Continuation2<? super Unit> continuation2);

    Object clearCart(Continuation2<? super Unit> continuation2);

    Object fetchProducts(Continuation2<? super Resource<? extends List<Product>>> continuation2);

    Flow<List<Product>> observeProducts();

    /**
     * Unlike the other writes, placeOrder takes no continuation.
     */
    Object placeOrder(DeliveryChargesQueryModel deliveryChargesQueryModel);
}
