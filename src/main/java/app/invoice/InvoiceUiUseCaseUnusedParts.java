// Code taken out of InvoiceUiUseCase (the invoice's entry list): the "items not delivered" row.
// Its condition looks the order's payment type up in a table of payment types
// (androidx.activity.result.d_2.b.indexOfValueIgnoreCase, codes 3 and 4): a shrunk name whose
// table appears nowhere in the app (no enum or list of payment types exists; OrderModel.paymentType
// is free text such as "Credit/Debit Card"), so which payment types show the row can't be told.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.invoice;

final class InvoiceUiUseCaseUnusedParts {

    void entries() {
        // Needs a positive not-delivered quantity and a payment type whose index lookup gives 3 or
        // 4. A null payment type is looked up as "".
        if (notDeliveredQuantity > 0 && (androidx.activity.result.d_2.b.indexOfValueIgnoreCase(model.getPaymentType() != null ? model.getPaymentType() : "") == 3 || androidx.activity.result.d_2.b.indexOfValueIgnoreCase(model.getPaymentType() != null ? model.getPaymentType() : "") == 4)) {
            label = invoiceUiUseCase.resourceHandler.getString(R.string.items_not_delivered);
            advanceLabel = invoiceUiUseCase.currencyManager.formatWithSymbol(
                    String.valueOf(notDeliveredItems),
                    model.getLabel(),
                    model.getCounter(),
                    true
            );
            final InvoiceListItem.NotDeliveredItem notDeliveredInvoiceItem = new InvoiceListItem.NotDeliveredItem(label, advanceLabel);
            entryListInvoice.add(notDeliveredInvoiceItem);
        }
    }
}
