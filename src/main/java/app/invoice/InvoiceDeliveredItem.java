/*
 * InvoiceItem that wraps a single BilledProduct. Equality, hashing and the text form all delegate
 * to that product.
 */
package app.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceDeliveredItem implements InvoiceItem {

    public final BilledProduct billedProduct;

    public InvoiceDeliveredItem(final BilledProduct billedProduct) {
        this.billedProduct = billedProduct;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof InvoiceDeliveredItem)) return false;
        final InvoiceDeliveredItem otherModel = (InvoiceDeliveredItem) other;
        if (!Intrinsics.areEqual(billedProduct, otherModel.billedProduct)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null billedProduct. Equal wrappers hash alike because equals compares the
        // same product.
        return billedProduct.hashCode();
    }

    @Override
    public String toString() {
        return "InvoiceDeliveredItem(" +
                "billedProduct=" + billedProduct +
        ')';
    }
}
