/*
 * InvoiceItem that carries only a non-null text label and compares by that text.
 */
package app.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceDividerItem implements InvoiceItem {

    public final String dividerText;

    public InvoiceDividerItem(final String dividerText) {
        // Rejecting null here lets hashCode call dividerText.hashCode() without a check.
        Intrinsics.checkNotNullParameter(dividerText, "dividerText");
        this.dividerText = dividerText;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof InvoiceDividerItem)) return false;
        final InvoiceDividerItem otherModel = (InvoiceDividerItem) other;
        if (!Intrinsics.areEqual(dividerText, otherModel.dividerText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal texts give equal hashes, which keeps this consistent with equals.
        return dividerText.hashCode();
    }

    @Override
    public String toString() {
        return "InvoiceDividerItem(" +
                "dividerText=" + dividerText +
        ')';
    }
}
