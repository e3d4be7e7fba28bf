/*
 * Wraps one BilledProduct as a refunded-product entry in the invoice item list, with equality,
 * hash and string form all taken from that product alone.
 */
package app.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceRefundedItem implements InvoiceItem {

    public final BilledProduct billedProduct;

    public InvoiceRefundedItem(final BilledProduct billedProduct) {
        this.billedProduct = billedProduct;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof InvoiceRefundedItem)) {
            return false;
        } else {
            final InvoiceRefundedItem other = (InvoiceRefundedItem)that;
            // Two items are equal exactly when their products are equal, which keeps equals
            // consistent with hashCode below.
            if (!Intrinsics.areEqual(this.billedProduct, other.billedProduct)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.billedProduct.hashCode();
    }

    @Override
    public String toString() {
        return "InvoiceRefundedItem(billedProduct=" + this.billedProduct + ')';
    }


}
