/*
 * The calls a products list makes on its view, on top of cart listening: show products, handle a
 * group click with its position and screen name, and fetch a group as a suspending call.
 */
package app.products.coroutines;

import addcart.AddCartListener;
import kotlin.coroutines.Continuation;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import kotlin.Unit;

import java.util.List;

public interface ProductsListView extends AddCartListener {
    void showProducts(List<Product> products);

    void onProductGroupClicked(ProductGroup productGroup, int position, String screenName);

    Object fetchProductGroup(ProductGroup productGroup, Continuation<? super Unit> continuation);
}
