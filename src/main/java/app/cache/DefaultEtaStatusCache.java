/*
 * Holds the latest order ETA status in memory. It is null until set, and setting null clears it.
 */
package app.cache;

import com.melvotra.shop.ui.track.OrderEtaStatus;

public final class DefaultEtaStatusCache implements EtaStatusCache {
    private OrderEtaStatus status;

    @Override
    public OrderEtaStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(OrderEtaStatus status) {
        this.status = status;
    }
}
