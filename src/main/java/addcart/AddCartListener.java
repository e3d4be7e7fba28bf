/*
 * Receiver of add-cart events; the button's handlers call it only while it is set on the button.
 */
package addcart;

import com.melvotra.shop.data.Product;

public interface AddCartListener {
    void onProductAdded(Product product);

    void onProductClicked(Product product);

    void bindProduct(Product product, StateListener stateListener);

    void showMessage(String str);
}
