/*
 * Single callback for a cart action, with no arguments or result.
 */
package app.cart;

public interface CartListener {
    void onCartAction();
}
