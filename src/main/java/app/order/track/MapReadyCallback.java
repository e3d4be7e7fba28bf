/*
 * Receives the GoogleMap once it is ready, stores it on OrderTrackingFragment and replays the last
 * ETA status onto it.
 */
package app.order.track;

import com.melvotra.shop.ui.track.OrderEtaStatus;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final OrderTrackingFragment owner;

    public MapReadyCallback(OrderTrackingFragment orderTrackingFragment) {
        this.owner = orderTrackingFragment;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        OrderTrackingFragment owner = this.owner;
        OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        // Stored before the replay, so showEtaStatus is called with the map already set on the
        // fragment.
        owner.googleMap = googleMap;
        // Show a status that arrived before the map was ready.
        OrderEtaStatus etaStatus = owner.lastEtaStatus;
        // Null means there is nothing to replay.
        if (etaStatus != null) {
            owner.showEtaStatus(etaStatus);
        }
    }
}
