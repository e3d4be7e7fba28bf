/*
 * Immutable value holding an order's id, ETA text and status message plus a no-argument
 * live-tracking callback. Its equals, hashCode and toString work field by field, so two instances
 * with the same values compare equal.
 */
package app.home;

import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderStatusUidModel {
    public final String orderId;
    public final String etaTimeData;
    public final String statusMsg;
    /**
     * Unlike the three strings, this callback is not null-checked in the constructor.
     */
    public final Function0<Unit> actionLiveTracking;

    @Override
    public final int hashCode() {
        // Passes orderId.hashCode()*31 and etaTimeData to BundleStringHelper.combineHash, feeds
        // that result and statusMsg into a second call, then adds actionLiveTracking.hashCode().
        // Because this dereferences actionLiveTracking, hashCode throws NullPointerException when
        // the callback is null, while equals and toString accept null.
        return this.actionLiveTracking.hashCode() + BundleStringHelper.combineHash(this.statusMsg, BundleStringHelper.combineHash(this.etaTimeData, this.orderId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderStatusUidModel(orderId=");
        sb.append(this.orderId);
        sb.append(", etaTimeData=");
        sb.append(this.etaTimeData);
        sb.append(", statusMsg=");
        sb.append(this.statusMsg);
        sb.append(", actionLiveTracking=");
        sb.append(this.actionLiveTracking);
        sb.append(')');
        return sb.toString();
    }

    public OrderStatusUidModel(String orderId, String etaTimeData, String statusMsg, Function0<Unit> actionLiveTracking) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(etaTimeData, "etaTimeData");
        Intrinsics.checkNotNullParameter(statusMsg, "statusMsg");
        this.orderId = orderId;
        this.etaTimeData = etaTimeData;
        this.statusMsg = statusMsg;
        this.actionLiveTracking = actionLiveTracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderStatusUidModel)) {
            return false;
        }
        OrderStatusUidModel orderStatusUidModel = (OrderStatusUidModel) obj;
        if (!Intrinsics.areEqual(this.orderId, orderStatusUidModel.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.etaTimeData, orderStatusUidModel.etaTimeData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMsg, orderStatusUidModel.statusMsg)) {
            return false;
        }
        // Callbacks compare through Intrinsics.areEqual, which handles null on either side and
        // otherwise uses the callback's own equals.
        if (!Intrinsics.areEqual(this.actionLiveTracking, orderStatusUidModel.actionLiveTracking)) {
            return false;
        }
        return true;
    }
}
