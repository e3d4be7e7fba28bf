/*
 * Turns an OrderModel into an InvoiceUiModel for the invoice screen, on a flow base class that is
 * given the IO dispatcher. execute hands the order to InvoicePreparationExecuteCoroutine. The
 * static buildInvoiceUi sets the refund visibility flags and the wallet amount, splits the line
 * items into delivered and refunded product rows separated by a divider, and builds the ordered
 * summary rows. It reads the mutable fields showTax and fbrEnabled, which gate the tax and FBR
 * rows, and relies on getTaxLabel, getDiscountAmount and toBilledProduct for the derived values.
 */
package app.invoice;

import kotlinx.coroutines.flow.Flow;

import app.help.complaint.SupportEnumHelper;
import app.currency.CurrencyFormatter;
import extensions.StockExtensionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import app.settings4.ShopDataSource;
import app.usecase.CoroutineFlowBase;
import app.warning2.ResourceProvider;
import app.wrappers.Resource;
import com.melvotra.shop.R;
import com.melvotra.shop.data.AppliedFee;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.Tax;
import com.melvotra.shop.shared.AppSettingsV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class InvoiceUiUseCase extends CoroutineFlowBase<OrderModel, InvoiceUiModel> {
    public final ResourceProvider resourceHandler;
    public final CurrencyFormatter currencyManager;
    public final ShopDataSource settingsRepository;
    public final Mutex mutex;
    public Resource<AppSettingsV2> appSettings;
    /**
     * When false, buildInvoiceUi leaves out the GST row even if the order has a GST tax.
     */
    public boolean showTax;
    /**
     * When false, buildInvoiceUi leaves out the FBR number row even if the order carries an FBR
     * invoice number.
     */
    public boolean fbrEnabled;

    public InvoiceUiUseCase(
            final ResourceProvider resourceHandler,
            final CurrencyFormatter currencyManager,
            final ShopDataSource settingsRepository
    ) {
        super(Dispatchers.getIO());
        this.resourceHandler = resourceHandler;
        this.currencyManager = currencyManager;
        this.settingsRepository = settingsRepository;
        // Mutex(false) creates the lock in the unlocked state.
        mutex = MutexKt.Mutex(false);
    }

    /**
     * Hands this use case and the order to InvoicePreparationExecuteCoroutine; invoking it
     * produces the flow of models.
     */
    @Override
    public Flow<InvoiceUiModel> execute(final OrderModel parameters) {
        return new InvoicePreparationExecuteCoroutine(this, parameters).invoke();
    }

    /**
     * Static, so it takes the use case explicitly. It reads showTax, fbrEnabled, the resource
     * handler and the currency formatter from it, so the flags must be set before the call.
     */
    public static InvoiceUiModel buildInvoiceUi(
            final InvoiceUiUseCase invoiceUiUseCase,
            final OrderModel model
    ) {
        boolean transactionDetailVisibility;
        double amountToAddToAirliftWallet;
        transactionDetailVisibility = false;
        amountToAddToAirliftWallet = 0;
        // Transaction details are shown when refundedAlc is positive, or failing that, when the
        // transaction details record a positive wallet refund.
        if (model.getRefundedAlc() != null && model.getRefundedAlc() > 0) {
            transactionDetailVisibility = true;
        } else if (model.getTransactionDetails() != null &&
                model.getTransactionDetails().getRefundAddedToWallet() > 0) {
            transactionDetailVisibility = true;
        }

        // A positive refundedAlc takes priority. Otherwise the transaction-details value is used
        // as is, even when it is zero. Example: refundedAlc 0 with refundAddedToWallet 150 gives
        // 150, while refundedAlc 40 gives 40 whatever the details say.
        if (model.getRefundedAlc() != null && model.getRefundedAlc() > 0) {
            amountToAddToAirliftWallet = model.getRefundedAlc();
        } else if (model.getTransactionDetails() != null) {
            amountToAddToAirliftWallet = model.getTransactionDetails().getRefundAddedToWallet();
        }

        final List<InvoiceItem> invoiceProductItems = new ArrayList<>();
        final List<InvoiceListItem> entryListInvoice = new ArrayList<>();
        final List<InvoiceItem> actualProductsList = new ArrayList<>();
        final List<InvoiceItem> returnProductList = new ArrayList<>();

        List<Product> lineItems = model.getLineItems();
        if (lineItems != null) {
            // Each product is stamped with the order's precision and currency label first, because
            // toBilledProduct reads both back from the product when it formats prices.
            for (Product i : lineItems) {
                i.setDecimalPrecision(model.getCounter());
                i.setCurrencySymbol(model.getLabel());
            }
        }


        List<Product> lineItemsActual = model.getLineItems();
        if (lineItemsActual != null) {
            // One product can produce both rows. Example: quantity 5, returned 2 and refund 1 give
            // a delivered row (5 − 2 = 3 > 0) and a refunded row (1 + 2 = 3 > 0). A product with
            // quantity 3 and returned 3 produces only the refunded row.
            for (Product product : lineItemsActual) {
                if ((product.getQuantity() - (product.getReturnedQuantity() == null ? 0 : product.getReturnedQuantity())) > 0) {
                    final BilledProduct billedProduct = invoiceUiUseCase.toBilledProduct(product);
                    actualProductsList.add(new InvoiceDeliveredItem(billedProduct));
                }
                if ((product.getRefundQuantity() == null ? 0 : product.getRefundQuantity()) + (product.getReturnedQuantity() == null ? 0 : product.getReturnedQuantity()) > 0) {
                    final BilledProduct billedProduct = invoiceUiUseCase.toBilledProduct(product);
                    returnProductList.add(new InvoiceRefundedItem(billedProduct));
                }
            }
        }

        actualProductsList.addAll(invoiceProductItems);
        // The divider, labelled with the refunded row count, sits between the delivered and
        // refunded rows, and is added only when at least one refunded row exists.
        if (returnProductList.size() > 0) {
            final String description = invoiceUiUseCase.resourceHandler.getFormattedString(R.string.items_refunded, returnProductList.size());
            final InvoiceDividerItem invoiceDividerItem = new InvoiceDividerItem(description);
            actualProductsList.add(invoiceDividerItem);
        }
        actualProductsList.addAll(returnProductList);

        // The FBR row, when present, is the first summary row, and needs both the flag and a
        // non-empty invoice number.
        if (invoiceUiUseCase.fbrEnabled && model.getFbrInvoiceNumber() != null && model.getFbrInvoiceNumber().length() > 0) {
            final String label = invoiceUiUseCase.resourceHandler.getString(R.string.fbr_number);
            final String oval = model.getFbrInvoiceNumber() != null ? model.getFbrInvoiceNumber() : "";
            final InvoiceListItem.FbrNumberItem fbrnumber = new InvoiceListItem.FbrNumberItem(label, oval);
            entryListInvoice.add(fbrnumber);
        }

        String label = invoiceUiUseCase.resourceHandler.getString(R.string.payment_method);
        String advanceLabel = model.getPaymentType() != null ? model.getPaymentType() : "";
        // Mask 10 blanks only the subtitle, keeping the label and the payment type; the same mask
        // is used for most rows below.
        final InvoiceListItem.EntryItem paymentDetails = new InvoiceListItem.EntryItem(label, null, advanceLabel, 10);
        entryListInvoice.add(paymentDetails);
        label = invoiceUiUseCase.resourceHandler.getString(R.string.sub_total);
        advanceLabel = invoiceUiUseCase.currencyManager.formatWithSymbol(
                String.valueOf(model.getSubTotal()),
                model.getLabel(),
                model.getCounter(),
                false
        );
        final InvoiceListItem.EntryItem subtotalItem = new InvoiceListItem.EntryItem(label, null, advanceLabel, 10);
        entryListInvoice.add(subtotalItem);

        label = invoiceUiUseCase.resourceHandler.getString(R.string.delivery_charges);
        // The shipping total is parsed as a double. Zero shows the free label in a
        // DeliveryChargeItem, and any other value shows a formatted amount in an EntryItem. A
        // total that does not parse makes parseDouble throw.
        advanceLabel = (Double.parseDouble(model.getShippingTotal()) == 0.0) ?
                invoiceUiUseCase.resourceHandler.getString(R.string.free) :
                invoiceUiUseCase.currencyManager.formatWithSymbol(
                        model.getShippingTotal(),
                        model.getLabel(),
                        model.getCounter(),
                        false
                );
        final InvoiceListItem deliveryItem;
        if (Double.parseDouble(model.getShippingTotal()) == 0.0) {
            deliveryItem = new InvoiceListItem.DeliveryChargeItem(label, advanceLabel);
        } else {
            deliveryItem = new InvoiceListItem.EntryItem(label, null, advanceLabel, 10);
        }
        entryListInvoice.add(deliveryItem);

        if (model.getFees() != null) {
            for (AppliedFee fee : model.getFees()) {
                label = fee.getName();
                // Fee amounts go through formatDouble, without the order's currency label or
                // precision, unlike the other amounts here.
                advanceLabel = invoiceUiUseCase.currencyManager.formatDouble(fee.getAmount(), false);
                final InvoiceListItem.EntryItem feeItem = new InvoiceListItem.EntryItem(label, null, advanceLabel, 10);
                entryListInvoice.add(feeItem);
            }
        }

        // Only a strictly positive discount adds a row; getDiscountAmount is called once for the
        // test and once again for the formatted value.
        if (invoiceUiUseCase.getDiscountAmount(model) > 0) {
            label = invoiceUiUseCase.resourceHandler.getString(R.string.discount_applied);
            advanceLabel = invoiceUiUseCase.currencyManager.formatWithSymbol(
                    String.valueOf(invoiceUiUseCase.getDiscountAmount(model)),
                    model.getLabel(),
                    model.getCounter(),
                    false
            );
            final InvoiceListItem.EntryItem discountItem = new InvoiceListItem.EntryItem(label, null, advanceLabel, 10);
            entryListInvoice.add(discountItem);
        }

        if (model.getPaidByWallet() != null && model.getPaidByWallet() > 0) {
            label = invoiceUiUseCase.resourceHandler.getString(R.string.airlift_wallet_label);
            // Unlike every other summary amount, the wallet amount is formatted with the last flag
            // set to true.
            advanceLabel = invoiceUiUseCase.currencyManager.formatWithSymbol(
                    String.valueOf(model.getPaidByWallet()),
                    model.getLabel(),
                    model.getCounter(),
                    true
            );
            final InvoiceListItem.EntryItem walletItem = new InvoiceListItem.EntryItem(label, null, advanceLabel, 10);
            entryListInvoice.add(walletItem);
        }

        final double notDeliveredItems = (model.getReturnItemsPrice() == null ? 0.0 : model.getReturnItemsPrice()) + (model.getUnavailableItemsPrice() == null ? 0.0 : model.getUnavailableItemsPrice());
        final int notDeliveredQuantity = (model.getReturnItemsQuantity() == null ? 0 : model.getReturnItemsQuantity()) + (model.getUnavailableItemsQuantity() == null ? 0 : model.getUnavailableItemsQuantity());


        // Both branches require an inactive status and together cover both values of isScheduled,
        // so the delivered-of-total row is added exactly when isActive returns false.
        if ((!model.isScheduled() && !model.isActive(model.getStatus()))
                || (model.isScheduled() && !model.isActive(model.getStatus())) ) {
            String deliveredLabel = invoiceUiUseCase.resourceHandler.getString(R.string.items_delivered);
            String deliveredAdvLabel = invoiceUiUseCase.resourceHandler.getString(R.string.delivered_items_by_total_items);

            // The template is filled with the delivered count and then the total item count, for
            // example 4 and 6.
            deliveredAdvLabel = String.format(deliveredAdvLabel, model.getItemsDelivered(), model.getTotalItems());
            final InvoiceListItem.EntryItem deliveredItem = new InvoiceListItem.EntryItem(deliveredLabel, null, deliveredAdvLabel, 10);
            entryListInvoice.add(deliveredItem);
        }

        // getTaxLabel returns "" when there is no usable GST tax, so the tax row needs both
        // showTax and a non-empty label.
        label = invoiceUiUseCase.getTaxLabel(model);
        if (invoiceUiUseCase.showTax && label.length() > 0) {
            String inclusiveOfTaxes = invoiceUiUseCase.resourceHandler.getString(R.string.incl_tax);
            advanceLabel = label != null ? label : "";
            final InvoiceListItem.EntryItem tax = new InvoiceListItem.EntryItem(inclusiveOfTaxes, null, advanceLabel, 10);
            entryListInvoice.add(tax);
        }

        label = invoiceUiUseCase.resourceHandler.getString(R.string.total_bill);
        final String subTitle = invoiceUiUseCase.resourceHandler.getString(R.string.inc_of_taxes);
        advanceLabel = invoiceUiUseCase.currencyManager.formatWithSymbol(
                model.getTotal(),
                model.getLabel(),
                model.getCounter(),
                false
        );
        // Mask 8 sets none of the three tested bits, so the total row keeps its inc-of-taxes
        // subtitle along with its label and amount.
        final InvoiceListItem.EntryItem totalBill = new InvoiceListItem.EntryItem(label, subTitle, advanceLabel, 8);
        entryListInvoice.add(totalBill);

        final Boolean finalTrasactionDetailVisibility = transactionDetailVisibility;
        final String string = String.valueOf(amountToAddToAirliftWallet);
        // The double is first turned into text by String.valueOf, so 150 reaches formatNumber as
        // "150.0".
        final String formattedAmount = invoiceUiUseCase.currencyManager.formatNumber(string, false);
        boolean refundMessageVisibility = false;

        // The refund message shows unless SupportEnumHelper maps the refund state to 4 or 1; a
        // null state is looked up as the empty string.
        if(SupportEnumHelper.refundStateFromName( model.getRefundState() != null ? model.getRefundState() : "") != 4 && SupportEnumHelper.refundStateFromName( model.getRefundState() != null ? model.getRefundState() : "") != 1){
            refundMessageVisibility = true;
        }

        boolean refundViaBankButton = false;
        // The bank refund button needs all of these: a state of exactly REQUEST_REFUND, no
        // positive refundedAlc, a positive wallet refund in the transaction details, and a payment
        // type matching "Credit/Debit Card" ignoring case.
        if(model.getRefundState() != null && model.getRefundState().equals("REQUEST_REFUND")){
            if((model.getRefundedAlc() == null || model.getRefundedAlc() <= 0) && model.getTransactionDetails() != null &&
                    model.getTransactionDetails().getRefundAddedToWallet() > 0 &&
                    model.getPaymentType() != null && StringsKt.equals(model.getPaymentType(), "Credit/Debit Card", true)){
                refundViaBankButton = true;
            }
        }

        return new InvoiceUiModel(
                actualProductsList,
                entryListInvoice,
                finalTrasactionDetailVisibility,
                formattedAmount,
                refundMessageVisibility,
                refundViaBankButton
        );
    }

    /**
     * Finds the first tax whose label, lower-cased with Locale.US so the device locale cannot
     * change the case mapping, equals "gst". It returns the order's currency label, a space and
     * that tax's value, so label L with value 17 gives "L 17". It returns "" when there are no
     * taxes, no GST entry, or a null GST value.
     */
    public String getTaxLabel(final OrderModel model) {
        final Iterable<Tax> taxes = model.getTaxes();
        String taxVal = null;

        if (taxes != null) {
            Tax gstTax = null;
            for (Tax candidate : taxes) {
                if (candidate.getLabel().toLowerCase(Locale.US).equals("gst")) {
                    gstTax = candidate;
                    break;
                }
            }
            if (gstTax != null) {
                taxVal = gstTax.getValue();
            }
        }

        if (taxVal != null) {
            final String text = model.getLabel() + " " + taxVal;
            if (text != null) {
                return text;
            }
        }

        return "";
    }

    public double getDiscountAmount(final OrderModel model) {
        if (model.getDiscountTotal().length() == 0) {
            return 0;
        }
        String discountTotalText = model.getDiscountTotal();
        return StockExtensionsKt.toDoubleOrDefault(discountTotalText);
    }

    /**
     * Builds the display strings for one product. The currency symbol falls back to the
     * formatter's local symbol when the product has none. The delivered count is quantity minus
     * returned, and the refunded count is refund plus returned. Example: price "10", quantity 5,
     * returned 2 and refund 1 give an item total of 3 × 10 = 30.0 and a refunded amount of "30.0",
     * with quantity strings for 3 and 3.
     */
    public BilledProduct toBilledProduct(final Product product) {
        String currencySymbol = product.getCurrencySymbol();
        if (currencySymbol == null) {
            currencySymbol = currencyManager.localSymbol;
        }
        final int decimalPrecision = product.getDecimalPrecision();
        final int totalItems = product.getQuantity() - (product.getReturnedQuantity() == null ? 0 : product.getReturnedQuantity().intValue());
        final double itemTotal = totalItems * StockExtensionsKt.toDoubleOrDefault(product.getPrice() != null ? product.getPrice() : "0");
        final long totalReturnedItems = (product.getRefundQuantity() == null ? 0 : product.getRefundQuantity()) + (product.getReturnedQuantity() == null ? 0 : product.getReturnedQuantity());
        final String totalRefundedItemsAmount = String.valueOf(totalReturnedItems * StockExtensionsKt.toDoubleOrDefault(product.getPrice()));
        return new BilledProduct(
                product.getName() == null ? "" : product.getName(),
                currencyManager.formatWithSymbol(
                        product.getPrice() == null ? "" : product.getPrice(),
                        currencySymbol,
                        decimalPrecision,
                        false
                ),
                currencyManager.formatWithSymbol(
                        String.valueOf(itemTotal),
                        currencySymbol,
                        decimalPrecision,
                        false
                ),
                resourceHandler.getFormattedString(R.string.x_quantity, totalItems),
                product.getWeight() != null && product.getWeight().length() > 0,
                product.getWeight() == null ? "" : product.getWeight(),
                product.getImage(),
                resourceHandler.getFormattedString(R.string.x_quantity, totalReturnedItems),
                currencyManager.formatWithSymbol(
                        totalRefundedItemsAmount,
                        currencySymbol,
                        decimalPrecision,
                        false
                )
        );
    }

}
