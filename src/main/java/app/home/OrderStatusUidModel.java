package app.home;

import app.util.BundleStringHelper;

/**
 * Value holder for an order-status row. Equality and hash cover all four fields, including the
 * tracking callback.
 */
public final class OrderStatusUidModel {
    public final String orderId;
    public final String etaTimeData;
    public final String statusMsg;
    public final rm.a_2<gm.n_2> actionLiveTracking;

    @Override
    public final int hashCode() {
        // Calls hashCode on actionLiveTracking directly, so it must be non-null even though the
        // constructor checks only the three strings.
        return this.actionLiveTracking.hashCode() + BundleStringHelper.combineHash(this.statusMsg, BundleStringHelper.combineHash(this.etaTimeData, this.orderId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.d_2.f("OrderStatusUidModel(orderId=");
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

    public OrderStatusUidModel(String orderId, String etaTimeData, String statusMsg, rm.a_2<gm.n_2> actionLiveTracking) {
        sm.i_2.e(orderId, "orderId");
        sm.i_2.e(etaTimeData, "etaTimeData");
        sm.i_2.e(statusMsg, "statusMsg");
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
        if (!sm.i_2.a(this.orderId, orderStatusUidModel.orderId)) {
            return false;
        }
        if (!sm.i_2.a(this.etaTimeData, orderStatusUidModel.etaTimeData)) {
            return false;
        }
        if (!sm.i_2.a(this.statusMsg, orderStatusUidModel.statusMsg)) {
            return false;
        }
        // Compares the callback too. Two models with identical text but different callback
        // instances are unequal.
        if (!sm.i_2.a(this.actionLiveTracking, orderStatusUidModel.actionLiveTracking)) {
            return false;
        }
        return true;
    }
}
