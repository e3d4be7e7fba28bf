package androidx.activity.result;

/**
 * The row type of the orders list kept as an int code, as OrderUiModel holds it: 1 an order in
 * progress, 2 a scheduled one, 3 a previous (finished) one, 4 a section header. The adapter's view
 * types are these codes.
 */
public final class OrderTypes {
    private static final String[] NAMES = {"IN_PROGRESS", "SCHEDULED", "PREVIOUS", "HEADER"};

    private OrderTypes() {
    }

    public static int ordinalOf(int code) {
        return code;
    }

    public static String nameOf(int code) {
        return NAMES[code - 1];
    }
}
