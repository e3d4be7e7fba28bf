/*
 * Holds the state the invoice screen renders: product rows, summary rows, the transaction-detail
 * and refund visibility flags, and the formatted wallet refund amount. It behaves as a value
 * class. equals and hashCode cover all six fields, so two models built from equal data compare and
 * hash alike. The no-argument constructor gives a default state whose fields are all non-null.
 */
package app.invoice;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InvoiceUiModel {

    public final List<InvoiceItem> invoiceProductItems;
    public final List<InvoiceListItem> entryListInvoice;
    public final Boolean transactionDetailVisibilityFlag;
    public final String amountAddedToAirLiftWallet;
    public final boolean refundMessageVisibility;
    public final boolean refundViaBankButtonVisibility;

    @SuppressWarnings("unchecked")
    public InvoiceUiModel(
            final List<? extends InvoiceItem> invoiceProductItems,
            final List<? extends InvoiceListItem> entryListInvoice,
            final Boolean transactionDetailVisibilityFlag,
            final String amountAddedToAirLiftWallet,
            final boolean refundMessageVisibility,
            final boolean refundViaBankButtonVisibility
    ) {
        // The unchecked casts do not copy anything. The model shares the caller's list objects, so
        // those lists must not be changed afterwards if the model is meant to stay fixed.
        this.invoiceProductItems = (List<InvoiceItem>) invoiceProductItems;
        this.entryListInvoice = (List<InvoiceListItem>) entryListInvoice;
        this.transactionDetailVisibilityFlag = transactionDetailVisibilityFlag;
        this.amountAddedToAirLiftWallet = amountAddedToAirLiftWallet;
        this.refundMessageVisibility = refundMessageVisibility;
        this.refundViaBankButtonVisibility = refundViaBankButtonVisibility;
    }

    /**
     * Every field is non-null here: empty lists, detail hidden, amount "0.0" and both refund flags
     * off. The main constructor allows nulls for the lists, the flag and the amount.
     */
    public InvoiceUiModel() {
        this(
                new ArrayList<InvoiceItem>(),
                new ArrayList<InvoiceListItem>(),
                Boolean.FALSE,
                "0.0",
                false,
                false
        );
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof InvoiceUiModel)) {
            return false;
        } else {
            final InvoiceUiModel other = (InvoiceUiModel)that;
            // Lists compare element by element through their own equals. Model equality therefore
            // depends on each item class's equals; for example, InvoiceRefundedItem compares only
            // its BilledProduct.
            if (!Intrinsics.areEqual(this.invoiceProductItems, other.invoiceProductItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entryListInvoice, other.entryListInvoice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionDetailVisibilityFlag, other.transactionDetailVisibilityFlag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amountAddedToAirLiftWallet, other.amountAddedToAirLiftWallet)) {
                return false;
            } else if (this.refundMessageVisibility != other.refundMessageVisibility) {
                return false;
            } else {
                return this.refundViaBankButtonVisibility == other.refundViaBankButtonVisibility;
            }

        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31. Nulls add 0 and booleans add 1 or
        // 0, field for field in the same order as equals, so equal models get equal hashes.
        // Example: both lists empty, flag FALSE, amount "0.0" and both booleans false hash the
        // same for every default model.
        int result = this.invoiceProductItems == null ? 0 : this.invoiceProductItems.hashCode();
        result = result * 31 + (this.entryListInvoice == null ? 0 : this.entryListInvoice.hashCode());
        result = result * 31 + (this.transactionDetailVisibilityFlag == null ? 0 : this.transactionDetailVisibilityFlag.hashCode());
        result = result * 31 + (this.amountAddedToAirLiftWallet != null ? this.amountAddedToAirLiftWallet.hashCode() : 0);
        result = result * 31 + (this.refundMessageVisibility ? 1 : 0);
        result = result * 31 + (this.refundViaBankButtonVisibility ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so every item's string form appears inline.
        return "InvoiceUiModel(" +
                "invoiceProductItems=" + this.invoiceProductItems +
                ", entryListInvoice=" + this.entryListInvoice +
                ", transactionDetailVisibilityFlag=" + this.transactionDetailVisibilityFlag +
                ", amountAddedToAirLiftWallet=" + this.amountAddedToAirLiftWallet +
                ", refundMessageVisbility=" + this.refundMessageVisibility +
                ", refundViaBankButtonVisibility=" + this.refundViaBankButtonVisibility + ')';
    }

}
