package app.warning2;

/**
 * Keeps the id of the shopper's current cart (the time it was started, saved through ShopHelper
 * under KEY_CART_ID and sent with the order).
 */
public interface CartIdDataStore {
    /**
     * Starts a new cart id from the current time.
     */
    void recordTimestamp();

    /**
     * Forgets the saved cart id, so the next order starts a new one.
     */
    void clear();
}
