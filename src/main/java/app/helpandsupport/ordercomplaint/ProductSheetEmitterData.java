/*
 * Pairs a complaint reason with a SubReasonsListener, as a value object whose equals and hashCode
 * compare both fields.
 */
package app.helpandsupport.ordercomplaint;

import app.complaints.ui.SubReasonsListener;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSheetEmitterData {

    public final OrderComplaintReasonUiModel reason;
    public final SubReasonsListener delegate;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProductBSheetEmitterData(reason=");
        builder.append(this.reason);
        builder.append(", delegate=");
        builder.append(this.delegate);
        builder.append(')');
        return builder.toString();
    }

    public ProductSheetEmitterData(OrderComplaintReasonUiModel reason, SubReasonsListener delegate) {
        this.reason = reason;
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductSheetEmitterData)) {
            return false;
        }
        ProductSheetEmitterData that = (ProductSheetEmitterData) other;
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, that.delegate);
    }

    @Override
    public int hashCode() {
        // The hash is the reason's hash times 31 plus the delegate's hash. Both fields must be
        // non-null here, since each is dereferenced.
        return this.delegate.hashCode() + (this.reason.hashCode() * 31);
    }
}
