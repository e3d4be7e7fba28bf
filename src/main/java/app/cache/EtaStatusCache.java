package app.cache;

import com.melvotra.shop.ui.track.OrderEtaStatus;

/**
 * The last ETA status of the tracked order; null when none is tracked.
 */
public interface EtaStatusCache {
    OrderEtaStatus getStatus();

    void setStatus(OrderEtaStatus status);
}
