package app.startup;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cart row type kept as an int code (1 header, 2 cart item, 3 removable item; 0 stands for
 * none), as CartItemWrapper holds it.
 */
public final class ModeCodes {
    private static final String[] NAMES = {"HEADER", "CART_ITEM", "REMOVE_ITEM"};

    private ModeCodes() {
    }

    /**
     * The position of the type among the three: 0 header, 1 cart item, 2 removable item.
     */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static String nameOf(int code) {
        return NAMES[code - 1];
    }

    /**
     * The null check of a type parameter: code 0 (no type) fails like a null argument.
     */
    public static void checkCode(int code, String paramName) {
        if (code == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
