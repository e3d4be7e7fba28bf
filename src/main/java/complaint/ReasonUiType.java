package complaint;

/**
 * The kind of a ticket's complaint reason as ComplaintReasonUiModel holds it: an int code, the
 * position plus one (1 a product reason, 2 a delivery reason, 3 any other, shown with the payment
 * details).
 */
public final class ReasonUiType {
    private static final String[] NAMES = {"PRODUCT", "DELIVERY", "PAYMENT"};

    private ReasonUiType() {
    }

    public static String nameOf(int code) {
        return NAMES[code - 1];
    }
}
