package addcart;

/**
 * The add button's own action: put the bound product into the cart.
 */
public interface StateListener {
    void onAddToCart();
}
