/*
 * Value object for a campaign the app renders itself: a non-null payload string, a dismiss
 * interval and a cancellable flag. The equals, hashCode and toString methods are all built from
 * those same three fields, so equal objects always share a hash.
 */
package app.inapp;

import kotlin.jvm.internal.Intrinsics;

public final class SelfHandledCampaign {
    public final String payload;
    public final long dismissInterval;
    public final boolean cancellable;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelfHandledCampaign)) {
            return false;
        } else {
            SelfHandledCampaign campaign = (SelfHandledCampaign) other;
            return Intrinsics.areEqual(this.payload, campaign.payload) && this.dismissInterval == campaign.dismissInterval && this.cancellable == campaign.cancellable;
        }
    }

    public int hashCode() {
        String payload = this.payload;
        int result = (payload != null ? payload.hashCode() : 0) * 31;
        long interval = this.dismissInterval;
        // Folds the 64-bit interval into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does; for interval 1L << 32 the fold gives 1, so the result is
        // (payloadHash * 31 + 1) * 31 + (cancellable ? 1 : 0).
        return (result + (int) (interval ^ interval >>> 32)) * 31 + (this.cancellable ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SelfHandledCampaign(");
        builder.append("payload=").append(this.payload).append(", ");
        builder.append("dismissInterval=").append(this.dismissInterval).append(", ");
        builder.append("isCancellable=").append(this.cancellable).append(")");
        return builder.toString();
    }

    public SelfHandledCampaign(String payload, long dismissInterval, boolean isCancellable) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.dismissInterval = dismissInterval;
        this.cancellable = isCancellable;
    }

}
