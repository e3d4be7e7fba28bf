/*
 * recordTimestamp passes the current wall-clock time in milliseconds to ShopHelper.saveCartId.
 * clear removes KEY_CART_ID from the generic preferences without waiting for the write.
 */
package app.warning2;

import app.inapp.core.ShopHelper;

/**
 * Stores the current time through ShopHelper.
 */
public final class TimeStamperImpl implements CartIdDataStore {
    @Override
    public void recordTimestamp() {
        long timestamp = System.currentTimeMillis();
        ShopHelper.saveCartId(timestamp);
    }

    @Override
    public void clear() {
        ShopHelper.getGenericPreferences().edit().remove("KEY_CART_ID").apply();
    }
}
