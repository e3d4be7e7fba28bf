/*
 * Models the title, subtitle and amount rows of the invoice summary as an abstract base with four
 * concrete kinds. EntryItem can replace any of its three values with a default chosen by a
 * bitmask. NotDeliveredItem, FbrNumberItem and DeliveryChargeItem always use an empty subtitle and
 * store their second argument as the amount.
 */
package app.invoice;

public abstract class InvoiceListItem {

    public final String title;
    public final String subTitle;
    public final String entryAmount;

    public InvoiceListItem(final String title, final String subtitle, final String entryAmount) {
        this.title = title;
        this.subTitle = subtitle;
        this.entryAmount = entryAmount;
    }

    public static final class EntryItem extends InvoiceListItem {

        // Set bits of defaultsMask replace the title (1), subtitle (2) and amount (4) with their defaults
        public EntryItem(
                final String string,
                final String subTitle,
                final String amount,
                final int defaultsMask
        ) {
            // Example: mask 10 (binary 1010) has bit 2 set, so the subtitle becomes "" while the
            // title and amount pass through; bit 8 is not tested. Mask 8 keeps all three values as
            // given.
            super(
                    (defaultsMask & 1) != 0 ? "" : string,
                    (defaultsMask & 2) != 0 ? "" : subTitle,
                    (defaultsMask & 4) != 0 ? "0.0" : amount
            );
        }
    }

    public static final class NotDeliveredItem extends InvoiceListItem {
        public NotDeliveredItem(final String string, final String subTitle) {
            super(string, "", subTitle);
        }
    }

    public static final class FbrNumberItem extends InvoiceListItem {
        public FbrNumberItem(final String string, final String subTitle) {
            super(string, "", subTitle);
        }
    }

    public static final class DeliveryChargeItem extends InvoiceListItem {
        public DeliveryChargeItem(final String string, final String subTitle) {
            super(string, "", subTitle);
        }
    }
}
