package app.invoice;

/**
 * A row of the invoice's product list: a delivered product, a refunded one, or a divider between
 * the two groups.
 */
public interface InvoiceItem {
}
