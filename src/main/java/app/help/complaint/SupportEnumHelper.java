/*
 * Static helpers for support screens. One reads the hosting activity's ViewModelStore from a
 * fragment, one makes a read-only copy of a map, and the rest convert between small integer
 * ordinals, starting at 1, and constant names. refundStateName and refundStateFromName are
 * inverses over 1 to 5, and reasonTypeName and reasonTypeFromName are inverses over 1 to 4.
 * Name-to-number lookups throw IllegalArgumentException on an unknown name, while number-to-name
 * lookups either throw or return the text "null", as noted on each.
 */
package app.help.complaint;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SupportEnumHelper {
    /**
     * Single shared instance; every method here is static, so it carries no state.
     */
    public static final SupportEnumHelper sharedLock = new SupportEnumHelper();

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; the null
     * check puts errorMessage in its error.
     */
    public static ViewModelStore requireActivityViewModelStore(Fragment fragment, String errorMessage) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, errorMessage);
        return viewModelStore;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies before wrapping, so later changes to the argument map do not show through the
        // returned view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * For example 5 gives "EXPIRED"; 0, 6 or any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String refundStateName(int ordinal) {
        switch (ordinal) {
            case 1:
                return "NO_MISSING_ITEMS";
            case 2:
                return "ALC_CONSUMED";
            case 3:
                return "REFUND_REQUESTED";
            case 4:
                return "REQUEST_REFUND";
            case 5:
                return "EXPIRED";
            default:
                throw null;
        }
    }

    public static String valueTypeName(int ordinal) {
        switch (ordinal) {
            case 1:
                return "STRING";
            case 2:
                return "DOUBLE";
            case 3:
                return "INTEGER";
            case 4:
                return "LONG";
            case 5:
                return "BOOLEAN";
            case 6:
                return "FLOAT";
            default:
                throw null;
        }
    }

    /**
     * Same mapping as requestMethodLabel, but an unknown ordinal raises NullPointerException here
     * instead of returning "null".
     */
    public static String requestMethodName(int ordinal) {
        if (ordinal == 1) {
            return "GET";
        }
        if (ordinal == 2) {
            return "POST";
        }
        if (ordinal == 3) {
            return "PUT";
        }
        if (ordinal == 4) {
            return "DELETE";
        }
        throw null;
    }

    public static String reasonTypeName(int ordinal) {
        if (ordinal == 1) {
            return "Delivery";
        }
        if (ordinal == 2) {
            return "Product";
        }
        if (ordinal == 3) {
            return "Payment";
        }
        // Unlike refundStateName, an unknown ordinal returns the four-letter text "null", not a
        // null reference.
        return ordinal == 4 ? "Technical" : "null";
    }

    public static String flexibilityName(int ordinal) {
        if (ordinal == 1) {
            return "INFLEXIBLE";
        }
        if (ordinal == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        }
        return ordinal == 3 ? "FLEXIBLE_LOWER_BOUND" : "null";
    }

    public static String requestMethodLabel(int ordinal) {
        if (ordinal == 1) {
            return "GET";
        }
        if (ordinal == 2) {
            return "POST";
        }
        if (ordinal == 3) {
            return "PUT";
        }
        return ordinal == 4 ? "DELETE" : "null";
    }

    public static int reasonTypeFromName(String str) {
        // A null name throws NullPointerException with "Name is null" before any comparison.
        // Matching is case-sensitive, so "delivery" is rejected with IllegalArgumentException.
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("Delivery")) {
            return 1;
        }
        if (str.equals("Product")) {
            return 2;
        }
        if (str.equals("Payment")) {
            return 3;
        }
        if (str.equals("Technical")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.melvotra.shop.helpandsupport.ReasonType.".concat(str));
    }

    public static int refundStateFromName(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("NO_MISSING_ITEMS")) {
            return 1;
        }
        if (str.equals("ALC_CONSUMED")) {
            return 2;
        }
        if (str.equals("REFUND_REQUESTED")) {
            return 3;
        }
        if (str.equals("REQUEST_REFUND")) {
            return 4;
        }
        if (str.equals("EXPIRED")) {
            return 5;
        }
        throw new IllegalArgumentException("No enum constant com.melvotra.shop.data.RefundState.".concat(str));
    }
}
